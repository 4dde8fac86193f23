/*
 * Carries out a share for a chosen target type and opens a share screen from a routed bundle.
 * ShareBottomDialog calls the instance action: types 1 and 2 go to WeChat through
 * TencentShareUtils, 3 to QQ, 4 copies the URL with a toast, 6 opens an SMS composer, and any
 * other type sends a plain-text chooser intent. QQ outcomes are shown here as toasts, while WeChat
 * outcomes are not handled here. The static action wraps the title and content in a Post for
 * ShareActivity.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.forum.Post;
import com.taltevo.android.sdk.share.ShareContent;
import com.taltevo.android.sdk.share.tencent.TencentShareUtils;
import com.taltevo.android.utils.AppUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareUtils {

    /**
     * Reached through the share/default route. requestCode must be a decimal integer string, since
     * Integer.valueOf throws NumberFormatException on null or non-numeric text. Title and
     * shareContent become the subject and content of a Post serialized to JSON under
     * key_post_item, and every bundle entry is passed on to ShareActivity.
     */
    @Router("share/default")
    public static void action(Context context, Bundle data) {
        Intent intent = new Intent(context, ShareActivity.class);
        data.putInt("key_action_type", Integer.valueOf(data.getString("requestCode")));

        Post post = new Post();
        PostDTO postDTO = new PostDTO();
        post.setPostDTO(postDTO);

        postDTO.setSubject(data.getString("title"));
        postDTO.setContent(data.getString("shareContent"));
        data.putString("key_post_item", GsonHelper.toJson(post));
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * The message is prefilled through the sms_body extra. If no installed app handles smsto:,
     * nothing is started.
     */
    public void composeMmsMessage(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:"));
        intent.putExtra("sms_body", message);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The file provider authority is the package name plus .fileprovider, which has to match a
     * provider the app declares. Every QQ outcome except a warning shows a toast.
     */
    public void shareToQQ(final Activity context, String shareTitle, String shareText, String url, String imgUrl) {

        String appName = AppUtils.getAppName(context);
        ShareContent content = new ShareContent();
        content.title = shareTitle;
        content.summary = shareText;
        content.url = url;
        content.imageUrl = imgUrl;
        content.appName = appName;
        TencentShareUtils.shareToQQ(context, context.getPackageName() + ".fileprovider", new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastManager.showToastShort(context, R.string.share_success);
            }

            @Override
            public void onError(UiError uiError) {
                ToastManager.showToastShort(context, R.string.share_failed);
            }

            @Override
            public void onCancel() {
                ToastManager.showToastShort(context, R.string.canceled);
            }

            @Override
            public void onWarning(int i) {
            }
        }, content);
    }

    /**
     * The last argument is true only for type 1, Moments; any other type, such as 2, passes false.
     */
    public void toWeChatShare(final Activity activity, final int type, String shareTitle, String shareText, String url, String imgUrl) {
        ShareContent content = new ShareContent();
        content.title = shareTitle;
        content.summary = shareText;
        content.url = url;
        content.imageUrl = imgUrl;
        TencentShareUtils.shareToWeChat(activity, content, type == 1);
    }

    /**
     * Copy link copies the URL rather than the text, and SMS sends only subContent, without the
     * URL.
     */
    public void action(Activity activity, boolean showStat, int shareId, int type, String channel, String shareTitle, String subContent, String url, String imgUrl) {
        if (type == ShareBottomDialog.POST_SHARE_TO_MOMENTS || type == ShareBottomDialog.POST_SHARE_TO_WECHAT) {
            toWeChatShare(activity, type, shareTitle, subContent, url, imgUrl);
        } else if (type == ShareBottomDialog.POST_SHARE_TO_QQ) {
            shareToQQ(activity, shareTitle, subContent, url, imgUrl);
        } else if (type == ShareBottomDialog.POST_SHARE_TO_COPY_LINK) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", url);
            clipboard.setPrimaryClip(clip);
            ToastManager.showToastShort(activity, R.string.copy_success);
        } else if (type == ShareBottomDialog.POST_SHARE_TO_SMS) {
            composeMmsMessage(activity, subContent);
        } else {
            // The chooser text is formatted from a string resource with the flavor name, title and
            // URL. Request code 1 delivers the result to the activity, not to the dialog.
            String text = activity.getString(R.string.dialog_share_item_content, activity.getString(R.string.flavor_vi), shareTitle, url);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivityForResult(intent, 1);
        }
    }
}
