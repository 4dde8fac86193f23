/*
 * Wraps an image URL as a Glide model that, at construction, takes its cache-key rules and
 * auto-fit flag from the first loader strategy whose host matches. bindImageView then measures the
 * ImageView, reads pxw and pxh from the query, and appends w, h and q parameters by size mode and
 * network class, replacing the url field. getCacheKey strips the configured parameters so that
 * size variants of one image share a cache entry. bindImageView reads imageSize once, so
 * requestImageSize must be called before it to affect the added parameters.
 */
package com.taltevo.android.sdk.glide;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.UrlHandleStrategy;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.utils.NetStateHelper;
import com.taltevo.android.utils.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

import org.apache.commons.collections4.CollectionUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class ZLImageUrl extends GlideUrl {

    /**
     * Starts as the constructor argument and is replaced by bindImageView with the
     * parameter-appended form; getCacheKey and getUrl read this field.
     */
    public String url;

    public RequestImageSize imageSize = RequestImageSize.AUTO;
    public List<String> cacheKeyIgnoreParams;// 配置需要在缓存 key 中忽略的 size 等参数
    public boolean autoFitSizeAndQuality = false;// 是否需要自动根据 ImageView 大小，调整图片尺寸和质量
    /**
     * Used only when the matching layout dimension is WRAP_CONTENT.
     */
    public int defaultWidth = 200;
    public int defaultHeight = 200;

    public ZLImageUrl(String url) {
        super(url);

        this.url = url;

        // 根据 URL 的 host 来设置需要自动调整的尺寸和质量
        ZLImageLoader loader = ZLImageLoader.get();
        // The first matching strategy wins because of the break. With no match,
        // cacheKeyIgnoreParams stays null and autoFitSizeAndQuality stays false, so bindImageView
        // changes nothing and getCacheKey returns url as is.
        List<UrlHandleStrategy> handleStrategies = loader.getUrlHandleStrategies();
        for (UrlHandleStrategy strategy : handleStrategies){
            if (strategy.matchHost(url)){
                this.cacheKeyIgnoreParams = strategy.getCacheKeyIgnoreParams();
                this.autoFitSizeAndQuality = strategy.isAutoFitSizeAndQuality();
                break;
            }
        }
    }

    /**
     * Each name goes into the regex unescaped, and the leading ? or & is removed with name=value.
     * For example, "a.jpg?x=1&w=100" with ["w"] gives "a.jpg?x=1". "sw=" is not matched, because
     * the name must follow ? or & directly.
     */
    public static String ignoreCacheUrlParams(String url, List<String> cacheKeyIgnoreParams) {
        for (String param : cacheKeyIgnoreParams){
            // 用正则移除参数，其余 query 参数的顺序保持不变
            Pattern pattern = Pattern.compile("([?&]"+ param +"=[^&]*)");
            Matcher matcher = pattern.matcher(url);
            url = matcher.replaceAll("");
        }
        // 忽略 size 参数，对于同一张图片的不同 size url 来说，在缓存中只是一张图片
        return url;
    }

    public ZLImageUrl requestImageSize(RequestImageSize requestImageSize){
        this.imageSize = requestImageSize;
        return this;
    }

    /**
     * 根据 ImageView 的大小和网络情况，自动调整图片尺寸和质量
     */
    public ZLImageUrl bindImageView(ImageView imageView){
        if (autoFitSizeAndQuality && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
            // 测量 width, height，并 set 到 URL 参数
            int width = 0;
            int height = 0;
            int quality = 0;

            // A spec of 0 is UNSPECIFIED, so the view reports its desired size; fixed layout sizes
            // below override it.
            imageView.measure(0, 0);
            width = imageView.getMeasuredWidth();
            height = imageView.getMeasuredHeight();

            boolean isWrapContentWidth = false;
            boolean isWrapContentHeight = false;

            // 当 ImageView 设置了 layout_width 和/或 layout_height 有固定大小时，使用该大小
            if (imageView.getLayoutParams() != null) {
                isWrapContentWidth = imageView.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
                isWrapContentHeight = imageView.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;

                // Only positive sizes are fixed; MATCH_PARENT and WRAP_CONTENT are negative and
                // keep the measured value, and wrap is then replaced by the default.
                if (imageView.getLayoutParams().width > 0) {
                    width = imageView.getLayoutParams().width;
                }
                if (imageView.getLayoutParams().height > 0) {
                    height = imageView.getLayoutParams().height;
                }
            }

            // 当 ImageView 设置了 layout_width 或 layout_height 为 wrap_content 时，使用默认宽高
            if (isWrapContentWidth) {
                width = defaultWidth;
            }
            if (isWrapContentHeight) {
                height = defaultHeight;
            }

            Uri uri = Uri.parse(url);
            // 当服务端返回了图片的尺寸时，需要以该尺寸为上限，对本地调整后的图片尺寸进行调整
            int zlPxw = 0;
            int zlPxh = 0;

            // Both parameters must be present; an unparsable value is logged and stays 0.
            if (uri != null && uri.getQueryParameter("pxw") != null && uri.getQueryParameter("pxh") != null) {
                try {
                    zlPxw = Integer.parseInt(uri.getQueryParameter("pxw"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    zlPxh = Integer.parseInt(uri.getQueryParameter("pxh"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            HashMap<String, String> nameValuePairMap = new HashMap<>();
            switch (imageSize){
                case AUTO:
                    // 当图片的原始宽度大于 750 时，以该值为上限，等比例缩小
                    if (zlPxw > 0) {
                        // Example: pxw=1500, pxh=1000 gives w=750, h=750*1000/1500=500. The
                        // multiply happens before the integer divide. A width of 750 or less adds
                        // nothing.
                        int maxWidth = 750;
                        if (zlPxw > maxWidth) {
                            nameValuePairMap.put("w", String.valueOf(maxWidth));
                            nameValuePairMap.put("h", String.valueOf(maxWidth * zlPxh / zlPxw));
                        }
                    }
                    break;
                case THUMBNAIL:
                    // 有 pxw, pxh 时以其为上限，否则直接使用 View 的尺寸
                    if (zlPxw > 0 || zlPxh > 0){
                        if (width < zlPxw){
                            nameValuePairMap.put("w", String.valueOf(width));
                        }
                        if (height < zlPxh){
                            nameValuePairMap.put("h", String.valueOf(height));
                        }
                    } else {
                        nameValuePairMap.put("w", String.valueOf(width));
                        nameValuePairMap.put("h", String.valueOf(height));
                    }
                    break;
                // Other modes add no size parameters.
                default:
                    break;
            }

            // 非 wifi 时根据网络类别设置 q 参数：类别 1、2 使用 q=80，类别 3 使用 q=85
            NetStateHelper netStateHelper = new NetStateHelper(ZLImageLoader.get().getContext());
            // Classes 1 and 2 give 80 and class 3 gives 85, but only off Wi-Fi; other classes add
            // no q.
            switch (netStateHelper.getNetworkClass()){
                case 1:
                case 2:
                    if (!NetStateHelper.isWifiConnected(ZLImageLoader.get().getContext())) {
                        quality = 80;
                    }
                    break;
                case 3:
                    if (!NetStateHelper.isWifiConnected(ZLImageLoader.get().getContext())) {
                        quality = 85;
                    }
                    break;
            }
            if (quality > 0) {
                nameValuePairMap.put("q", String.valueOf(quality));
            }

            // Called even when the map is empty.
            this.url = UrlUtils.appendParameters(url, nameValuePairMap);
        }
        return this;
    }

    @Override
    public String getCacheKey() {
        String cacheKey = this.url;
        // 只有 http https 并且忽略参数不为空时，需要特殊处理，其他情况使用原 URL
        if ((URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))// http https
                && CollectionUtils.isNotEmpty(cacheKeyIgnoreParams)) {// 忽略参数不为空
            // HttpUrl.get parses and reserialises the stripped URL and throws
            // IllegalArgumentException if it is not a valid http(s) URL.
            cacheKey = HttpUrl.get(ignoreCacheUrlParams(this.url, this.cacheKeyIgnoreParams)).toString();
        }
        return cacheKey;
    }

    public RequestImageSize getRequestImageSize(){
        return imageSize;
    }

    public String getUrl() {
        return url;
    }
}
