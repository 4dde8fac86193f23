// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): QQ is not reachable here, so a share reports onCancel.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}
