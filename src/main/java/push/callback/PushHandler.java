package push.callback;

import android.content.Context;

import listener.PushCallback;
import message.PushMessage;

/**
 * Each implementation handles only the message types it knows and ignores the rest.
 */
public interface PushHandler {

    /**
     * 负责将服务器返回的消息包装成响应的消息对象，并完成回调
     * @param context 上下文
     * @param message 消息对象
     * @param callback 回调对象
     */
    void dispatch(Context context, PushMessage message, PushCallback callback);
}
