package collect;

import android.text.TextUtils;

import java.util.Map;

/**
 * A request whose headers, params, bodies and URL are set directly on public fields; the getters
 * return them unchanged.
 */
public final class RequestParams extends BaseRequest {
    public Map<String, String> headers = null;
    public Map<String, String> params = null;
    public String bodyText = "";
    public byte[] bodyBytes = null;
    public String url = null;

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        return params;
    }

    @Override
    public final String getBodyText() {
        return bodyText;
    }

    @Override
    public final byte[] getBodyBytes() {
        return bodyBytes;
    }

    @Override
    public final String getUrl() {
        // Falls back to the base URL when url is null or empty.
        return (!TextUtils.isEmpty(url)) ? url : super.getUrl();
    }
}
