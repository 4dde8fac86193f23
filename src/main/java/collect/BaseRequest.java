package collect;

import java.util.Map;

/**
 * A request to send: headers, form params, a text or byte body, and the URL.
 */
public abstract class BaseRequest {

    public abstract Map<String, String> getHeaders();

    public abstract Map<String, String> getParams();

    public abstract String getBodyText();

    public abstract byte[] getBodyBytes();

    /** The base URL; none is set here. */
    public String getUrl() {
        // Returns null unless a subclass overrides it, so a caller needs a null check.
        return null;
    }
}
