/*
 * Helpers for the forum topic list. They build the filtered-topics request URL, choose a default
 * scope filter, get a scene token, and load and size images. createRequest edits the URL as a
 * string, adding or replacing parameters. It then rebuilds the URL through parseQueryParams, which
 * stores the parameters in a map. The rebuilt URL goes to a ListFilterTopicsRequest.
 * getDefaultScope reads the communityId out of each filter's action URL and compares it with the
 * current community.
 */
package com.taltevo.android.forum.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.forum.InformationType;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.forum.ListFilterTopicsRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.customsp.rest.ui.forum.TopicFilterDTO;
import com.taltevo.rest.launchpadbase.AppContext;

import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.text.StringsKt;

public class ForumUtils {

    /**
     * Splits on '?' and parses only the text between the first and second '?'. It splits that on
     * '&', then each piece on '='. For "p?x=1&y&z=", the result is {x=1, y="", z=""}. Values are
     * not decoded. Text after a second '=' is dropped, and for a repeated key the last value wins.
     */
    public static Map<String, String> parseQueryParams(String url) {
        HashMap<String, String> param = new HashMap<>();
        url = url.trim();
        String[] actions = url.split("[?]");
        // If there is no '?' or nothing follows it, an empty map is returned.
        String queryParams = (url.length() > 1 && actions.length > 1 && actions[1] != null) ? actions[1] : null;
        if (null == queryParams) {
            return param;
        }

        actions = queryParams.split("[&]");
        for (String action : actions) {
            String[] pairs = action.split("[=]");
            if (pairs.length > 1) {
                param.put(pairs[0], pairs[1]);
            } else {
                // Empty pieces, as from "a=1&&b=2", add no entry.
                if (!"".equals(pairs[0])) {
                    param.put(pairs[0], "");
                }
            }
        }

        return param;
    }

    public static ListFilterTopicsRequest createRequest(FragmentActivity activity, String url, Long communityId, InformationType categoryId, long forumEntryId, String tag, Long pageAnchor, Long appId, RestCallback restCallback) {

        /**
         * step1.
         * 替换url中的communityId
         */
        if (communityId != null) {
            // If communityId is missing it is appended; if it is last, its value runs to the end.
            int index = url.indexOf("communityId");
            if (index < 0) {
                url += "&communityId=" + communityId;
            } else {
                int nextIndex = url.indexOf("&", index);
                if (nextIndex < 0) {
                    nextIndex = url.length();
                }
                // Replaces only the first "communityId" segment up to the next '&'. With
                // communityId 9, "p?communityId=5&x=1" becomes "p?communityId=9&x=1".
                url = url.substring(0, index) + "communityId=" + communityId + url.substring(nextIndex, url.length());
            }
        }

        /**
         * setp2.
         * 增加或修改分类id
         */
        if (categoryId != null) {
            if (categoryId.getType() != 0) {
                // Appending is enough to change an existing categoryId, because parseQueryParams
                // keeps the last value of a repeated key. A type of 0 leaves the URL's categoryId
                // as it was.
                url += "&categoryId=" + categoryId.getType();
            }
        }

        if (forumEntryId != 0L) {
            url += "&forumEntryId=" + forumEntryId;
        }

        if (appId != null && appId > 0L) {
            url += "&appId=" + appId;
        }

        if (!TextUtils.isEmpty(tag)) {
            //特殊处理url转义编码
            try {
                // The tag is encoded here because the rebuild below encodes only keys and copies
                // values unchanged.
                tag = URLEncoder.encode(tag, "UTF-8");
                url += "&tag=" + tag;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        /**
         * step3.
         * 重新生成url
         */
        StringBuilder builder = new StringBuilder();

        // 解析url
        String urlPath;
        url = url.trim();
        String[] actions = url.split("[?]");
        // The path is the text before the first '?'; the query is rebuilt from the parsed map
        // below.
        urlPath = (url.length() > 0 && actions.length > 1 && actions[0] != null) ? actions[0] : null;
        builder.append(urlPath).append("?");

        // Parameters come back from a HashMap, so their order in the rebuilt URL need not match
        // the input.
        Map<String, String> param = parseQueryParams(url);
        try {
            for (Map.Entry<String, String> entry : param.entrySet()) {
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=").append(entry.getValue()).append("&");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 拼装完毕
        String subUrl = builder.toString();

        // This drops the trailing '&' from subUrl, then sends the result as the request URL.
        ListFilterTopicsRequest request = new ListFilterTopicsRequest(activity, StringsKt.dropLast(subUrl, 1), pageAnchor);
        // Sets the request id to 13 and attaches the caller's callback before the request is
        // returned to the caller.
        request.setId(13);
        request.setRestCallback(restCallback);
        return request;
    }

    /**
     * 取默认选择的圈
     */
    public static TopicFilterDTO getDefaultScope(List<TopicFilterDTO> scopeFilterDTOS) {
        // Returns null for a null or empty list. Otherwise it returns the last item whose
        // defaultFlag is above 0. Failing that, it looks at the children of the first item with
        // leafFlag 0: the child whose action URL has the current communityId, else the first
        // child. If no such child exists, it returns null.
        TopicFilterDTO scopeFilterDTO = null;
        if (scopeFilterDTOS != null && scopeFilterDTOS.size() != 0) {
            //有标为默认的圈
            for (TopicFilterDTO item : scopeFilterDTOS) {
                // There is no break here, so when several items are flagged, the last one wins.
                if (item.getDefaultFlag().byteValue() > 0) {
                    scopeFilterDTO = item;
                }
            }

            List<TopicFilterDTO> items = new ArrayList<>();

            //添加第一个叶子级的圈
            for (int i = 0; i < scopeFilterDTOS.size(); i++) {
                TopicFilterDTO item = scopeFilterDTOS.get(i);
                // Only items after the first leafFlag-0 item are checked as its children, and the
                // outer loop stops after that item.
                if (item.getLeafFlag() != null && item.getLeafFlag().byteValue() == 0) {
                    for (int j = i + 1; j < scopeFilterDTOS.size(); j++) {
                        TopicFilterDTO subItem = scopeFilterDTOS.get(j);
                        if (subItem.getParentId().longValue() == item.getId().longValue()) {
                            items.add(subItem);
                        }
                    }
                    break;
                }
            }

            //没有标为默认的圈时，返回当前社区的圈，否则返回第一个
            if (items.size() > 0 && scopeFilterDTO == null) {
                for (TopicFilterDTO filterDTO : items) {
                    if (filterDTO.getActionUrl() != null) {
                        String actionUrl = filterDTO.getActionUrl();
                        // If there is no '?', indexOf gives -1, so the whole action URL is
                        // scanned.
                        actionUrl = actionUrl.substring(actionUrl.indexOf("?") + 1);
                        String[] actionArray = actionUrl.split("&");
                        String communityStr = "";

                        for (String str : actionArray) {
                            if (str.contains("communityId")) {
                                // A piece such as "communityId=42" yields "42", which is compared
                                // with the current community id as a string.
                                communityStr = str.replace("communityId=", "");
                                break;
                            }
                        }
                        if (communityStr.equals(String.valueOf(CommunityHelper.getCommunityId()))) {
                            scopeFilterDTO = filterDTO;
                            break;
                        }
                    }
                }

                if (scopeFilterDTO == null) {
                    scopeFilterDTO = items.get(0);
                }
            }
        }
        return scopeFilterDTO;
    }

    public static String getSceneToken() {
        String sceneToken;

        // Launchpad type 0 builds the token from app context 1's community, organization and
        // family ids; any other type uses the no-argument token.
        if (ContextHelper.getCurrentLaunchpadType() == 0) {
            AppContext appContext = ContextHelper.getAppContext(1);
            sceneToken = SceneHelper.getToken(appContext.getCommunityId(), appContext.getOrganizationId(), appContext.getFamilyId());
        } else {
            sceneToken = SceneHelper.getToken();
        }

        return sceneToken;
    }

    public static void loadGlideInto(Context context, String imgUrl, ImageView imageView) {
        // Uses sdk_color_107 as the placeholder when the caller gives none.
        loadGlideInto(context, imgUrl, imageView, R.color.sdk_color_107);
    }

    public static void loadGlideInto(Context context, String imgUrl, ImageView imageView, int placeholderId) {
        // PREFER_RGB_565 decodes without alpha at 2 bytes per pixel, and no transform or animation
        // is applied.
        RequestOptions priority = new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.IMMEDIATE)
                .dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        RequestOptions requestOptions = priority.placeholder(placeholderId);// 图片加载出来前，显示的图片

        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 按照给定的宽度，以图片宽高比例调整最终显示的大小
     * {@code url} 检测图片在服务器的url，如果存在pxw,pxh属性，则以该pxw,pxh作为宽高比计算最终显示的大小
     */
    public static void measureBigPictureSize(String url, ImageView imageView, int width) {
        // maxHeight equals width, so an image without a size hint is laid out as a width-by-width
        // square.
        measureBigPictureSize(url, imageView, width, width);
    }

    public static void measureBigPictureSize(String url, ImageView imageView, int width, int maxHeight) {
        boolean scaled = false;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        int pxw, pxh;
        pxw = 0;
        pxh = 1;

        Uri uri = Uri.parse(url);
        try {
            // If either parameter is missing or not an integer, the exception is swallowed and the
            // parsed values stay as they were.
            String w = uri.getQueryParameter("pxw");
            String h = uri.getQueryParameter("pxh");
            pxw = Integer.valueOf(w);
            pxh = Integer.valueOf(h);
        } catch (Exception ex) {

        }

        if (pxw > 0 && pxh > 0) {
            // 较长的一边缩放到 width，保持宽高比
            double factor = (1.0 * width) / Math.max(pxw, pxh);
            int scaledWidth = (int) (factor * pxw);
            int scaledHeight = (int) (factor * pxh);

            // Without layout params, neither branch changes the view.
            if (layoutParams != null) {
                layoutParams.width = scaledWidth;
                layoutParams.height = scaledHeight;
                imageView.setLayoutParams(layoutParams);
                scaled = true;
            }
        }

        // Fallback when there is no usable size hint: the view gets width by maxHeight.
        if (!scaled && layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = maxHeight;
            imageView.setLayoutParams(layoutParams);
        }
    }
}
