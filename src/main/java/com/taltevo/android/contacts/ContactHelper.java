/*
 * Static helpers for contact screens. One picks a cached contact map or a network load. Another
 * builds a watermark string from a contact's name and the tail of its token, and two more store
 * and read that string. The rest paint the string as a repeating diagonal text tile behind a view.
 * loadContactList only chooses the source, and the listener does the actual loading. The two
 * painting methods draw the tile the same way: one sets it at once, the other waits until the view
 * has a height and then fixes its layout size.
 */
package com.taltevo.android.contacts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.taltevo.android.R;
import com.taltevo.android.cache.ContactCache;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.user.SceneContactV2DTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactHelper {
    /**
     * Does nothing for a null activity or request. When online it goes straight to
     * loadFromNetWord. When offline it looks up the map cached under the request's API key and
     * stops after loadFromLocal if that map has any entries. The listener must not be null,
     * because it is called without a check.
     */
    public static void loadContactList(Activity activity, RestRequestBase request,
                                       LoadContactListListener listener) {
        if (activity == null || request == null) {
            return;
        }

        String cacheKey = request.getApiKey();
        if (!NetHelper.isNetworkConnected(activity)) {
            Map<String, List<Contact>> dataMap = ContactCache.getDataMap(activity, cacheKey);
            if (dataMap != null && dataMap.size() > 0) {
                listener.loadFromLocal(dataMap);
                return;
            }

            // The network state is read a second time; if still offline, the listener gets an
            // empty map, and control still goes on to loadFromNetWord below.
            if (!NetHelper.isNetworkConnected(activity)) {
                listener.loadFromLocal(new HashMap<>());
            }
        }

        listener.loadFromNetWord(request);
    }

    /**
     * Joins the name with at most the last four characters of the token, skipping either one when
     * it is null. Example: "Ann" and "123456789" give "Ann6789", "Ann" and "12" give "Ann12", and
     * two nulls give "".
     */
    public static String parseWaterMarkText(SceneContactV2DTO dto) {
        String contactName = dto.getContactName();
        String contactToken = dto.getContactToken();
        StringBuilder watermarkBuilder = new StringBuilder();

        if (contactName != null) {
            watermarkBuilder.append(contactName);
        }
        if (contactToken != null) {
            int length = contactToken.length();
            //从末尾开始截取4位拼接
            if (length > 4) {
                watermarkBuilder.append(contactToken.substring(length - 4, length));
            } else {
                watermarkBuilder.append(contactToken);
            }
        }

        return watermarkBuilder.toString();
    }


    /** 保存当前用户的通讯录水印文字 */
    public static void saveWaterMarkText(Context context, String text) {
        // The context argument is not passed on; the text goes straight to ContactPreferences,
        // where getWaterMarkText reads it back.
        ContactPreferences.saveWatermark(text);
    }

    public static String getWaterMarkText(Activity activity) {
        return ContactPreferences.getWatermark();
    }

    /**
     * Null or empty text becomes "", drawn in sdk_color_003 on a white background, using the
     * layout-aware variant below.
     */
    public static void setWaterMarkText(String text, View view) {
        setWaterMarkText(Utils.isNullString(text) ? "" : text, view, view.getContext().getResources().getColor(R.color.sdk_color_white), view.getContext().getResources().getColor(R.color.sdk_color_003));
    }

    /**
     * Draws one tile and sets it as the background at once, leaving the layout params alone so the
     * view keeps its own sizing.
     */
    public static void setWaterMarkTextByMatch(String text, final View view, int bgColor, int textColor) {
        text = Utils.isNullString(text) ? "" : text;
        TextPaint paint = new TextPaint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, view.getResources().getDisplayMetrics()));

        float strWidth = paint.measureText(text);

        // Pads the text width by one text size on each side. Example: text 100px wide at 42px size
        // (14sp at density 3) gives width 184.
        int width = (int) (strWidth + 2 * paint.getTextSize());
        // The height makes the tile's diagonal rise at 30 degrees: 184 * tan(30°) = 106.2,
        // truncated to 106. Empty text still gives a positive size from the padding alone.
        int height = (int) (width * Math.tan(Math.toRadians(30)));

        // 生成背景图
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(bgColor);

        Path path = new Path();
        // The path runs from bottom-left to top-right, so the text reads upward along the
        // diagonal.
        path.moveTo(0, height);
        path.lineTo(width, 0);

        // The horizontal offset centres the text on the diagonal: sqrt(184² + 106²) = 212.4, and
        // (212.4 - 100) / 2 = 56.2px from the start.
        canvas.drawTextOnPath(text, path, (float) ((Math.sqrt((double) width * width + height * height) - strWidth) / 2), 0, paint);

        // 设置图片到背景
        final BitmapDrawable drawable = new BitmapDrawable(bitmap);
        // REPEAT on both axes tiles the bitmap across the whole view. Setting the target density
        // draws it at the pixel size it was measured in, instead of rescaling it.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        drawable.setDither(true);
        drawable.setTargetDensity(view.getResources().getDisplayMetrics());
        view.setBackgroundDrawable(drawable);
    }


    /**
     * Same tile as setWaterMarkTextByMatch, but it is applied only once the view has a height.
     * After that the view's current width and height are written into its layout params.
     */
    public static void setWaterMarkText(String text, final View view, int bgColor, int textColor) {
        text = Utils.isNullString(text) ? "" : text;
        TextPaint paint = new TextPaint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, view.getResources().getDisplayMetrics()));

        float strWidth = paint.measureText(text);

        int width = (int) (strWidth + 2 * paint.getTextSize());
        int height = (int) (width * Math.tan(Math.toRadians(30)));

        // 生成背景图
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(bgColor);

        Path path = new Path();
        path.moveTo(0, height);
        path.lineTo(width, 0);

        canvas.drawTextOnPath(text, path, (float) ((Math.sqrt((double) width * width + height * height) - strWidth) / 2), 0, paint);

        // 设置图片到背景
        final BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        drawable.setDither(true);
        drawable.setTargetDensity(view.getResources().getDisplayMetrics());

        // Already laid out: set the background, then pin the layout params to the measured size,
        // so a later measure keeps this size and does not take it from the tile.
        if (view.getHeight() > 0) {
            int newHeight = view.getHeight();
            int newWidth = view.getWidth();
            view.setBackgroundDrawable(drawable);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = newHeight;
            layoutParams.width = newWidth;
            view.setLayoutParams(layoutParams);
        } else {
            // Not laid out yet: wait for layout passes. The listener removes itself on the first
            // pass that reports a positive height, so it applies once; passes with height 0 leave
            // it registered.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (view.getHeight() > 0) {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int newHeight = view.getHeight();
                        int newWidth = view.getWidth();
                        view.setBackgroundDrawable(drawable);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = newHeight;
                        layoutParams.width = newWidth;
                        view.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Callbacks for loadContactList: loadFromLocal gets the cached map, which may be empty, and
     * loadFromNetWord gets the original request to run.
     */
    public interface LoadContactListListener {
        void loadFromLocal(Map<String, List<Contact>> dataMap);

        void loadFromNetWord(RestRequestBase request);
    }
}
