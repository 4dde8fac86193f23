/*
 * Runs a short-lived, title-less activity that shares either web content, passed field by field,
 * or a forum post, passed as JSON, and then finishes. onResume performs the share only once.
 * Action types 1 and 2 go to WeChat through TencentShareUtils; any other type opens a plain-text
 * ACTION_SEND intent, and its result closes the activity. The WeChat outcome arrives as a local
 * broadcast that shareResultReceiver maps to a status code. The code is republished as an EventBus
 * ShareEvent and as a local EH_LOCAL_ACTION_WX_SHARE broadcast, and then the activity finishes. A
 * touch on the content view also finishes it.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostEmbedViewType;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.sdk.share.ShareContent;
import com.taltevo.android.sdk.share.tencent.TencentShareUtils;
import com.taltevo.android.sdk.widget.dialog.model.ShareEvent;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.link.LinkDTO;
import com.taltevo.rest.poll.PollShowResultResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class ShareActivity extends BaseFragmentActivity {
    /**
     * These three keys are also used as extras on the outgoing result broadcast, so listeners read
     * the id, channel and status with them.
     */
    public static final String KEY_ID = "share_id_key";
    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_STATUS = "share_status_key";
    /**
     * STATUS_CODE_SUCCESS equals WeChat's success code 0, which the receiver passes through
     * unchanged.
     */
    public static final int STATUS_CODE_SUCCESS = 0;
    public static final int STATUS_CODE_ERROR = -1;
    public static final int STATUS_CODE_CANCEL = -3;
    /**
     * Values 1 and 2 select WeChat, with 1 passing true to TencentShareUtils. Any other value,
     * including the default 0 when the extra is absent, uses the plain-text send intent.
     */
    public int actionType;
    public String postItem;
    /**
     * Set on the first onResume so that later resumes, such as returning from the share target, do
     * not launch the share again.
     */
    public boolean resumed = false;
    public boolean isWebShare = false;
    public Item shareItem;
    /**
     * Filled only in the web-share path. For posts, shareId stays 0 and shareChannel stays null,
     * and those are the values the result broadcast carries.
     */
    public int shareId;
    public String shareChannel;

    /**
     * Starts the web-content variant. shareType becomes actionType, and every field travels as an
     * extra that onCreate reads back.
     */
    public static void action(Context context, boolean isWeb, int shareId, int shareType,
                              String channel, String title, String subContent, String contentUrl,
                              String imgUrl) {
        Intent intent = new Intent(context, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_web", isWeb);
        bundle.putInt(KEY_ID, shareId);
        bundle.putInt("key_action_type", shareType);
        bundle.putString(KEY_CHANNEL, channel);
        bundle.putString("key_title", title);
        bundle.putString("key_subcontent", subContent);
        bundle.putString("key_content_url", contentUrl);
        bundle.putString("key_img_url", imgUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Starts the post variant. postItem must be JSON that GsonHelper can read as a Post; otherwise
     * parsePostItem yields an Item with every field null.
     */
    public static void action(Context context, int actionType, String postItem) {
        Intent intent = new Intent(context, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("key_action_type", actionType);
        bundle.putString("key_post_item", postItem);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public BroadcastReceiver shareResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            if (!intent.getAction().equals(EHAction.EH_LOCAL_ACTION_WX_CALLBACK)) {
                return;
            }

            // WeChat result codes: 0 ok, -2 user cancel, -4 denied
            int errorCode = intent.getIntExtra("_wxapi_baseresp_errcode", -2);
            switch (errorCode) {
                case 0:
                    broadcastShareResult(ShareActivity.this, shareId, shareChannel, 0);
                    break;
                case -2:
                    broadcastShareResult(ShareActivity.this, shareId, shareChannel, STATUS_CODE_CANCEL);
                    break;
                case -4:
                    broadcastShareResult(ShareActivity.this, shareId, shareChannel, STATUS_CODE_ERROR);
                    ToastManager.show(ShareActivity.this, R.string.share_failed);
                    break;

                // Other codes send no result at all, but the activity still finishes below.
                default:
                    break;
            }
            finish();
        }
    };

    /**
     * Publishes the result on two channels: a ShareEvent for EventBus subscribers, and a local
     * broadcast carrying id, channel and status. activity is used only as the Context for
     * LocalBroadcastManager.
     */
    public static void broadcastShareResult(ShareActivity activity, int shareId, String channel, int resultCode) {
        EventBus.getDefault().post(new ShareEvent(resultCode));
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_WX_SHARE);
        intent.putExtra(KEY_ID, shareId);
        intent.putExtra(KEY_CHANNEL, channel);
        intent.putExtra(KEY_STATUS, resultCode);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before any content view is installed, which is
        // why it comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Registered here, before onResume starts a share, so the WeChat callback can be caught.
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(shareResultReceiver,
                new IntentFilter(EHAction.EH_LOCAL_ACTION_WX_CALLBACK));

        Bundle bundle = getIntent().getExtras();
        // With no extras, every value takes its default: actionType 0, postItem null and
        // isWebShare false. onResume then simply finishes.
        if (null == bundle) {
            bundle = new Bundle();
        }
        actionType = bundle.getInt("key_action_type", 0);
        postItem = bundle.getString("key_post_item");
        isWebShare = bundle.getBoolean("key_is_web", false);
        if (isWebShare) {
            shareItem = new Item();
            shareId = bundle.getInt(KEY_ID, 0);
            shareItem.title = bundle.getString("key_title");
            shareItem.subContent = bundle.getString("key_subcontent");
            // Long text is cut to its first 1024 characters; for example, a 1500-character summary
            // keeps only characters 0 to 1023.
            if (!TextUtils.isEmpty(shareItem.subContent) && shareItem.subContent.length() > 1024) {
                shareItem.subContent = shareItem.subContent.substring(0, 1024);
            }
            shareItem.contentUrl = bundle.getString("key_content_url");
            shareItem.imgUrl = bundle.getString("key_img_url");
            shareChannel = bundle.getString(KEY_CHANNEL);
        }
        // 按外部取消
        View view = findViewById(android.R.id.content);
        if (null != view) {
            // Any touch on the content view ends the activity. Returning true consumes the event.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    finish();
                    return true;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shareResultReceiver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used for every ACTION_SEND launch. The activity finishes
        // whatever resultCode the target returns.
        if (requestCode == 1) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            return;
        }
        resumed = true;
        String shareContent;
        // The web path returns early, so postItem is never consulted when isWebShare is set.
        if (isWebShare && null != shareItem) {
            if (actionType == 1 || actionType == 2) {
                shareToWeChat(shareItem, actionType);
            } else {
                shareContent = buildShareText(shareItem.title, shareItem.contentUrl);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareContent);
                startActivityForResult(intent, 1);
            }
            return;
        }
        if (postItem == null) {
            finish();
            return;
        }
        if (actionType == 1 || actionType == 2) {
            shareToWeChat(parsePostItem(postItem), actionType);
        } else {
            Item item = parsePostItem(postItem);
            shareContent = buildShareText(item.title, item.contentUrl);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Returns an Item with every field null if the JSON does not parse or has no post DTO.
     * Otherwise it takes title, text, share URL and poster image from the DTO, fills in text or
     * image according to the embed type, and cuts the text to 1024 characters.
     */
    public final Item parsePostItem(String postItem) {
        Item item = new Item();
        Post post = GsonHelper.fromJson(postItem, Post.class);
        if (post == null) {
            return item;
        }
        if (post.getPostDTO() == null) {
            return item;
        }
        item.title = post.getPostDTO().getSubject();
        item.subContent = post.getPostDTO().getContent();
        item.contentUrl = post.getPostDTO().getShareUrl();
        AttachmentDTO attachmentDTO = Post.getPoster(post.getPostDTO());
        if (attachmentDTO != null) {
            item.imgUrl = attachmentDTO.getContentUrl();
        }
        PostEmbedViewType poseEmbedViewType = PostEmbedViewType.fromCode(post.getEmbedViewType());
        switch (poseEmbedViewType) {
            case NONE: {
                if (TextUtils.isEmpty(item.subContent)) {
                    // For posts with no embed, empty text is replaced by the creator's nickname
                    // and formatted creation time.
                    item.subContent = getString(R.string.format_publisher_and_release_time, post.getPostDTO().getCreatorNickName(), DateUtils.formatTimeForComment(post.getPostDTO().getCreateTime().getTime(), this));
                }
                break;
            }
            case POLL: {
                PollShowResultResponse pollShowResultResponse =
                        PostEmbeddedJsonHelper.fromEmbeddedJson(post, PollShowResultResponse.class);
                // The stop-time fallback is used only when the poll parses and has at least one
                // item. Otherwise the text stays as it was, possibly empty.
                if (pollShowResultResponse != null
                        && pollShowResultResponse.getPoll() != null
                        && CollectionUtils.isNotEmpty(pollShowResultResponse.getItems())) {
                    if (TextUtils.isEmpty(item.subContent)) {
                        SimpleDateFormat sdf;
                        String timeString = pollShowResultResponse.getPoll().getStopTime();
                        Date date = DateUtils.changeString2DateDetail(timeString);
                        if (date != null) {
                            // The year is dropped when the stop time falls in the current year. A
                            // stop time that does not parse gives an empty string inside the
                            // abort_time text.
                            if (DateUtils.isSameYear(date, Calendar.getInstance().getTime())) {
                                sdf = new SimpleDateFormat("MM-dd HH:mm");
                            } else {
                                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            }
                            timeString = sdf.format(date);
                        } else {
                            timeString = "";
                        }
                        item.subContent = getString(R.string.abort_time, timeString);
                    }

                }
                break;
            }
            case LINK: {
                if (TextUtils.isEmpty(item.subContent)) {
                    item.subContent = getString(R.string.format_publisher_and_release_time,
                            post.getPostDTO().getCreatorNickName(), DateUtils.formatTimeForComment(post.getPostDTO().getCreateTime().getTime(), this));
                }
                // A link post without a poster image borrows the cover URI from its embedded link
                // JSON.
                if (TextUtils.isEmpty(item.imgUrl)) {
                    LinkDTO linkDTO = PostEmbeddedJsonHelper.fromEmbeddedJson(post, LinkDTO.class);
                    if (linkDTO != null) {
                        item.imgUrl = linkDTO.getCoverUri();
                    }
                }
                break;
            }
            default:{

                break;
            }
        }
        if (!TextUtils.isEmpty(item.subContent) && item.subContent.length() > 1024) {
            item.subContent = item.subContent.substring(0, 1024);
        }
        return item;
    }

    /**
     * Fills dialog_share_item_content with the flavor_vi string, the title and the URL, in that
     * order.
     */
    public final String buildShareText(String title, String url) {
        return getString(R.string.dialog_share_item_content, getString(R.string.flavor_vi), title, url);
    }

    public final void shareToWeChat(Item item, int actionType) {
        ShareContent shareContent = new ShareContent();
        shareContent.title = item.title;
        shareContent.summary = item.subContent;
        shareContent.url = item.contentUrl;
        shareContent.imageUrl = item.imgUrl;
        // actionType 1 passes true and 2 passes false. Callers send only these two values here.
        TencentShareUtils.shareToWeChat(this, shareContent, actionType == 1);
    }

    /**
     * All four fields may be null, for instance when post parsing fails early. Being an inner
     * class, each Item holds a reference to its activity.
     */
    public class Item {
        public String title;
        public String subContent;
        public String contentUrl;
        public String imgUrl;

        /**
         * Lists all four fields by name, with their values in single quotes.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Item{");
            sb.append("title='").append(title).append('\'');
            sb.append(", subContent='").append(subContent).append('\'');
            sb.append(", contentUrl='").append(contentUrl).append('\'');
            sb.append(", imgUrl='").append(imgUrl).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}
