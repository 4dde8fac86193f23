/*
 * Supplies ImageViews to a NineGridView for a moment's pictures and loads each through Glide at
 * the cell size. A single picture uses the moment's big-picture width and height, while two or
 * more share a square side computed from the screen width. getView sizes the view, builds a load
 * url through OAAssociateUtils wrapped in a GlideIgnoreParametersUrl, then starts the load with
 * requestListener attached. That listener records failed or slow loads in DebugPicList from
 * startTime, loadUrl, orgUrl and cacheKey, which every getView call overwrites, so an entry holds
 * the values of the latest getView call made before the callback ran.
 */
package com.taltevo.android.oa.associates.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.taltevo.android.oa.associates.bean.DebugPic;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.android.oa.associates.utils.DebugPicList;
import com.taltevo.android.oa.associates.utils.OAAssociateUtils;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.sdk.glide.GlideApp;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {

    private final int width;
    private final int height;
    private Context context;
    private List<String> picUrls;
    private String loadUrl;
    private List<String> ignoreParameters;
    private RequestOptions options;
    private DrawableTransitionOptions transitionOptions;
    /**
     * Overwritten on every getView call; it always refers to the most recently bound cell.
     */
    private ImageView imageView;
    private long startTime;
    private String orgUrl;
    private String cacheKey;
    private boolean bigPic;

    public NineImageAdapter(Context context, RequestOptions options,
                            DrawableTransitionOptions transitionOptions, MomentDisposeDTO info) {
        this.context = context;
        this.picUrls = info.getPicUrlList();

        //计算九宫格单张图片的边长
        int small = (DensityUtils.displayWidth(context) - DensityUtils.dp2px(context, 4.0f) * 2 - DensityUtils.dp2px(context, 65.0f))
                / 3;

        // The grid side is the display width minus two 4dp gaps and 65dp, divided by three; on a
        // 1080px screen where 4dp is 12px and 65dp is 195px, (1080 − 24 − 195) / 3 = 287px.
        // Exactly one url selects the big-picture size, and a null list falls back to the grid
        // size.
        bigPic = picUrls != null && picUrls.size() == 1;
        //加载大图的时候的设置参数  与加载九宫格图片参数不同
        this.width = bigPic ? info.getBigPicWidth() : small;
        this.height = bigPic ? info.getBigPicHeight() : small;

        // The decoded image is sized to the same width and height given to each cell's layout
        // params.
        this.options = options.override(this.width, this.height);
        this.transitionOptions = transitionOptions;
        //忽略地址重定向的参数
        this.ignoreParameters = info.getIgnoreParameters();
    }

    @Override
    public int getCount() {
        return picUrls == null ? 0 : picUrls.size();
    }

    @Override
    public String getItem(int index) {
        // Returns null when there are no urls or the index is at or past the end of the list.
        return picUrls != null && index < picUrls.size() ? picUrls.get(index) : null;
    }

    @Override
    public View getView(int index, View convertView) {
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //指定宽高
            convertView = imageView;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            convertView.setLayoutParams(layoutParams);
        } else {
            imageView = (ImageView) convertView;
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            // A recycled view may carry another size, such as a big single-picture cell reused in
            // a grid, so its layout params are rewritten only when width or height differ.
            boolean isOldUi = layoutParams.width == width && layoutParams.height == height;
            if (!isOldUi) {
                //加载大图 与 九宫格图不通 通过cell复用   不会在调用  超尺寸  加载创建 的方法
                layoutParams.width = width;
                layoutParams.height = height;
                convertView.setLayoutParams(layoutParams);
            }
        }

        // Unlike getItem, this reads the list directly, so index must lie inside picUrls.
        orgUrl = picUrls.get(index);
        startTime = System.currentTimeMillis();
        loadUrl = OAAssociateUtils.getLoadUrl(orgUrl,width, height);
        // 重定向 解析
        GlideIgnoreParametersUrl url = new GlideIgnoreParametersUrl(ignoreParameters, loadUrl);
        cacheKey = url.getCacheKey();

        // Cancels any load still pending on a recycled view so an earlier picture cannot land in
        // this cell.
        GlideApp.with(context)
                .clear(convertView);

        GlideApp.with(context)
                .load(url)
                .apply(options)
                .transition(transitionOptions)
                .addListener(requestListener)
                .into((ImageView) convertView);

        return convertView;
    }

    private RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Any exception while building the debug entry is printed and not rethrown, so logging
            // does not interfere with the image load.
            try {
                // A null exception gives an empty message.
                String text = e == null ? "" : e.getMessage();
                long endTime = System.currentTimeMillis();
                String date = DebugPicList.getDateStr(startTime) + " ~ " + DebugPicList.getDateStr(endTime);
                DebugPic debugPic = new DebugPic();
                debugPic.setUrl(loadUrl);
                debugPic.setOrgUrl(orgUrl);
                debugPic.setCacheKey(cacheKey);
                debugPic.setDateStr(date);
                debugPic.setMessage(text);
                DebugPicList.addDebugPic(debugPic);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            // Returning false leaves Glide to run its usual failure handling on the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            try {
                long endTime = System.currentTimeMillis();
                long times = endTime - startTime;
                // Only loads that took more than 1000 ms are logged; faster loads leave
                // DebugPicList untouched.
                if (times > 1000L) {
                    String date = DebugPicList.getDateStr(startTime) + " ~ " + DebugPicList.getDateStr(endTime);

                    DebugPic debugPic = new DebugPic();
                    debugPic.setTimes(times);
                    debugPic.setUrl(loadUrl);
                    debugPic.setOrgUrl(orgUrl);
                    debugPic.setCacheKey(cacheKey);
                    debugPic.setDateStr(date);

                    DebugPicList.addDebugPic(debugPic);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning false lets Glide set the drawable on the view as usual.
            return false;
        }
    };
}
