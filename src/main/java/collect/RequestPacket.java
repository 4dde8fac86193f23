package collect;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * A binary request: appKey, package name, app version and carrier id as strings, then the time,
 * then the body length and the body.
 */
public final class RequestPacket {

    public Context appContext;
    public String appKey;
    public String packageName;
    public String appVersion;
    public String body;

    /**
     * Returns an empty array if any write fails.
     */
    public final byte[] toBytes() {
        byte[] result = new byte[0];
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            StringUtils2.writeString(stream, this.appKey);
            StringUtils2.writeString(stream, this.packageName);
            StringUtils2.writeString(stream, this.appVersion);
            StringUtils2.writeString(stream, String.valueOf(TelephonyInfo.getSimCarrierId(this.appContext)));

            int seconds = 0;
            try {
                // For example, 1,700,000,000 seconds is written as 0x65 0x53 0xF1 0x00.
                seconds = (int) (System.currentTimeMillis() / 1000L);
            } catch (Throwable ignored) {
            }

            // current time in seconds, big-endian
            stream.write(new byte[]{(byte) (seconds >> 24 & 255), (byte) (seconds >> 16 & 255), (byte) (seconds >> 8 & 255), (byte) (seconds & 255)});

            // two-byte length prefix of the body, zero when there is none
            byte[] lengthBytes;
            if (TextUtils.isEmpty(this.body)) {
                lengthBytes = new byte[]{0, 0};
            } else {
                byte[] bodyBytes = StringUtils2.encodeUtf8(this.body);
                if (bodyBytes != null) {
                    // The length counts UTF-8 bytes, so multi-byte characters make it larger than
                    // body.length().
                    lengthBytes = StringUtils2.int16ToBytes(bodyBytes.length);
                } else {
                    lengthBytes = new byte[]{0, 0};
                }
            }

            stream.write(lengthBytes);
            stream.write(StringUtils2.encodeUtf8(this.body));
            result = stream.toByteArray();
        } catch (Throwable t) {
            ErrorLogger.log(t, "se", "tds");
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * appVersion must be non-empty and at most 256 characters. The application context is kept,
     * not the context passed in.
     */
    public RequestPacket(Context context, String appKey, String packageName, String appVersion) throws ParamException {
        if (TextUtils.isEmpty(appVersion) || appVersion.length() > 256) {
            throw new ParamException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
        } else {
            this.appContext = context.getApplicationContext();
            this.appKey = appKey;
            this.packageName = packageName;
            this.appVersion = appVersion;
        }
    }

    public final void setBody(String body) throws ParamException {
        // The body must be non-empty and at most 65,535 bytes when encoded as UTF-8.
        if (TextUtils.isEmpty(body) || body.getBytes(Charset.forName("UTF-8")).length > 65535) {
            throw new ParamException("无效的参数 - IllegalArgumentException");
        }

        this.body = body;
    }
}
