package com.taltevo.android.volley.vendor.tools;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VolleyUtils {

    /**
     * A header value must be plain ASCII: other characters (e.g. a Chinese app name in the User-Agent) are URL-encoded.
     */
    public static String getValueEncoded(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Control characters and everything from DEL up are encoded as UTF-8 percent escapes.
            // For example, é becomes %C3%A9; printable ASCII passes through.
            if (c <= '\u001f' || c >= '\u007f') {
                try {
                    sb.append(URLEncoder.encode(String.valueOf(c), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    sb.append('?');
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * True when the url points at the app's own server or content server.
     */
    public static boolean isTaltevoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Hosts compare without regard to case; a url without a host never matches.
        return host.equalsIgnoreCase(hostOf(NetworkSdkPreferences.getServerBase(VolleyTrigger.getContext())))
                || host.equalsIgnoreCase(hostOf(NetworkSdkPreferences.getContentServer(VolleyTrigger.getContext())));
    }

    private static String hostOf(String server) {
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        // A scheme is added because a bare "host:8080" would otherwise parse with the host as its
        // scheme and have no host.
        return Uri.parse(server.contains("://") ? server : "http://" + server).getHost();
    }

    /**
     * Asks the server for a picture no larger than the given width or height (null: no bound), using the
     * pxw/pxh size the url carries. RAW, and urls of other hosts, are left as they are.
     */
    public static String fitImageDisplay(Activity activity, String url, NetworkImageView.Config config, Integer width, Integer height) {
        // A null config counts as AUTO, not RAW.
        if (!isTaltevoUrl(url) || (config != null && config.getType() == NetworkImageView.Config.RAW)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        int w = 0;
        int h = 0;
        try {
            // A missing or non-numeric pxw or pxh resets both to 0, so a half-known size is
            // treated as no size.
            w = Integer.parseInt(uri.getQueryParameter("pxw"));
            h = Integer.parseInt(uri.getQueryParameter("pxh"));
        } catch (NumberFormatException e) {
            w = 0;
            h = 0;
        }
        int fitW = 0;
        int fitH = 0;
        if (w > 0 && h > 0) {
            // The width bound is checked first; the height bound applies only when the width
            // already fits. Example: pxw=1200, pxh=800, width 600 gives w=600 and h=400.
            if (width != null && width > 0 && w > width) {
                fitW = width;
                fitH = width * h / w;
            } else if (height != null && height > 0 && h > height) {
                fitH = height;
                fitW = height * w / h;
            }
        } else if (width != null || height != null) {
            fitW = width != null ? width : 0;
            fitH = height != null ? height : 0;
        }
        if (fitW <= 0 && fitH <= 0) {
            return url;
        }
        // Appended after any existing query, so the url's own parameters, pxw and pxh included,
        // stay in place.
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? "&" : "?");
        if (fitW > 0) {
            sb.append("w=").append(fitW);
        }
        if (fitH > 0) {
            sb.append(fitW > 0 ? "&" : "").append("h=").append(fitH);
        }
        return sb.toString();
    }
}
