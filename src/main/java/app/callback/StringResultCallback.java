package app.callback;

/**
 * 返回字符串结果的回调
 */
public interface StringResultCallback {
    /**
     * 成功时
     */
    void onSuccess(String value);

    /**
     * 失败时
     */
    void onError(Throwable error);
}
