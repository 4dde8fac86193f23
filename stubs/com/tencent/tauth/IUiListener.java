// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): QQ is not reachable here, so a share reports onCancel.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
