/*
 * Shows a bottom sheet grid of share targets built from fragment arguments and hands the chosen
 * target to ShareUtils. newInstance packs the title, text, URL, image and per-target flags into a
 * Bundle. onCreate reads them back, strips markup from the text, tags the URL with shareType=App
 * and builds the items list that the grid adapter renders. A click maps the item type to a channel
 * string, and that field is shared with the cancel button and the WeChat callback receiver.
 * Outcomes go out as local broadcasts with the share id, channel and a status code; the receiver
 * is registered in onCreate and unregistered in onDestroy.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

public class ShareBottomDialog extends BottomSheetDialogFragment {

    /**
     * Item type codes carried by Item.type and passed to ShareUtils.action, which routes 1 and 2
     * to WeChat, 3 to QQ, 4 to the clipboard, 6 to SMS and any other value to the system send
     * chooser.
     */
    public static final int POST_SHARE_TO_MOMENTS = 1;
    public static final int POST_SHARE_TO_WECHAT = 2;
    public static final int POST_SHARE_TO_QQ = 3;
    public static final int POST_SHARE_TO_COPY_LINK = 4;
    public static final int POST_SHARE_TO_CONTACTS = 5;
    public static final int POST_SHARE_TO_SMS = 6;
    public static final int POST_OTHER = -1;
    public static final int POST_TRANSPOND = 0;

    //状态
    public static final String KEY_STATUS = "share_status_key";
    /**
     * Extra keys of the status broadcast: the id is under KEY_ID, the channel under the literal
     * key_channel and one of the STATUS_CODE values under KEY_STATUS.
     */
    public static final String KEY_ID = "share_id_key";

    /**
     * The WeChat receiver maps its errcodes 0, -2 and -4 to SUCCESS, CANCEL and ERROR, and the
     * cancel button always sends CANCEL.
     */
    public static final int STATUS_CODE_SUCCESS = 0;
    public static final int STATUS_CODE_ERROR = -1;
    public static final int STATUS_CODE_CANCEL = -3;

    public GridView shareGrid;

    /**
     * Targets in display order. The adapter and the click listener both index this list by grid
     * position, so it has to match what the grid shows.
     */
    public List<Item> items = new ArrayList<>();

    public int shareId;
    /**
     * Starts as the caller's channel argument and is overwritten with a target name on each grid
     * click, so a later cancel or WeChat callback reports the last chosen target.
     */
    public String channel;
    public String title;
    public String subContent;
    public String shareUrl;
    public String imageUrl;

    /**
     * Goes through LocalBroadcastManager, so only receivers registered with it in this process see
     * the intent. The dialog is used only to obtain a Context.
     */
    public static void broadcastShareStatus(ShareBottomDialog dialog, int id, String channel, int code) {
        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_WX_SHARE);
        intent.putExtra(KEY_ID, id);
        intent.putExtra("key_channel", channel);
        intent.putExtra(KEY_STATUS, code);
        LocalBroadcastManager.getInstance(dialog.getContext()).sendBroadcast(intent);
    }

    /**
     * Shorthand with WeChat Moments on and QQ, copy link and SMS off, traced through the
     * eight-argument overload.
     */
    public static ShareBottomDialog newInstance(int id, String channel, String title, String text, String url, String imgUrl) {
        return newInstance(id, channel, title, text, url, imgUrl, "", false);
    }

    /**
     * Turns WeChat Moments on and copy link and SMS off.
     */
    public static ShareBottomDialog newInstance(int id, String channel, String title, String text, String url, String imgUrl, String opencontextUrl, boolean openQQShare) {
        return newInstance(id, channel, title, text, url, imgUrl, opencontextUrl, openQQShare, true, false, false);
    }

    /**
     * Same defaults as the eight-argument overload, except that the SMS target follows shareToSMS.
     */
    public static ShareBottomDialog newInstance(int id, String channel, String title, String text, String url, String imgUrl, String opencontextUrl, boolean openQQShare,boolean shareToSMS) {
        return newInstance(id, channel, title, text, url, imgUrl, opencontextUrl, openQQShare, true, false, shareToSMS);
    }

    /**
     * Every value goes into the fragment's Bundle so it survives fragment recreation; onCreate
     * reads the values back under these same keys.
     */
    public static ShareBottomDialog newInstance(int id, String channel, String title, String text, String url, String imgUrl, String opencontextUrl, boolean openQQShare, boolean openWechatCircle, boolean openCopyShare,boolean shareToSMS) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("channel", channel);
        args.putString("title", title);
        args.putString("subContent", text);
        args.putString("contentUrl", url);
        args.putString("imgUrl", imgUrl);
        args.putBoolean("openQQShare", openQQShare);
        args.putString("contentQQUrl", opencontextUrl);
        args.putBoolean("openWechatCircle", openWechatCircle);
        args.putBoolean("copyUrl", openCopyShare);
        args.putBoolean("shareToSMS",shareToSMS);
        ShareBottomDialog fragment = new ShareBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ELog.d("share", "ShareHelper");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wxCallbackReceiver,
                new IntentFilter(EHAction.EH_LOCAL_ACTION_WX_CALLBACK));
        Bundle arguments = getArguments();

        shareId = arguments.getInt("id");
        channel = arguments.getString("channel");
        title = arguments.getString("title");
        subContent = arguments.getString("subContent");
        // Markup is stripped from the trimmed text, but the raw text is kept if stripping leaves
        // nothing, as with text made only of tags.
        if (!TextUtils.isEmpty(subContent)) {
            String striped = StringUtils.stripTags(subContent.trim()).trim();
            if (!TextUtils.isEmpty(striped)) {
                subContent = striped;
            }
        }

        // Every target gets this tagged URL, the copied link included.
        shareUrl = WebUrlUtils.addParameter(arguments.getString("contentUrl"), "shareType", "App");
        imageUrl = arguments.getString("imgUrl");

        //分享到QQ
        boolean openQQShare = arguments.getBoolean("openQQShare");
        //分享到微信朋友圈
        boolean openWechatCircle = arguments.getBoolean("openWechatCircle");

        //复制链接
        boolean copyLink = arguments.getBoolean("copyUrl");

        boolean shareToSMS = arguments.getBoolean("shareToSMS");

        //微信朋友
        Item item = new Item(R.drawable.selector_logo_wechat, R.string.dialog_share_to_wechat, POST_SHARE_TO_WECHAT);
        items.add(item);

        //微信朋友圈
        if (openWechatCircle) {
            item = new Item(R.drawable.selector_logo_wechatmoments, R.string.dialog_share_to_moments, POST_SHARE_TO_MOMENTS);
            items.add(item);
        }

        if (openQQShare) {
            item = new Item(R.drawable.selector_logo_qq, R.string.dialog_share_to_qq, POST_SHARE_TO_QQ);
            items.add(item);
        }
        //复制链接
        if (copyLink) {
            item = new Item(R.drawable.selector_action_copy, R.string.dialog_copy_link, POST_SHARE_TO_COPY_LINK);
            items.add(item);
        }
        //短信
        if (shareToSMS) {
            item = new Item(R.drawable.selector_action_copy, R.string.dialog_copy_sms, POST_SHARE_TO_SMS);
            items.add(item);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstancedState) {
        // The layout must contain share_grid and btn_share_cancel, because onViewCreated looks
        // both up.
        return inflater.inflate(R.layout.dialog_post_share, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Because unregistering waits for destruction,
        // the receiver stays live while the sheet is only hidden for WeChat.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wxCallbackReceiver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shareGrid = view.findViewById(R.id.share_grid);
        MyImageTextGridAdapter adapter = new MyImageTextGridAdapter(getContext());
        shareGrid.setAdapter(adapter);

        shareGrid.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String msgUrl = shareUrl;

                // Picks the channel name used in later broadcasts; a type with no case leaves the
                // previous channel as it was.
                switch (items.get(i).type) {
                    case POST_SHARE_TO_MOMENTS:
                        channel = "wechatTimeline";
                        break;
                    case POST_SHARE_TO_WECHAT:
                        channel = "wechatMessage";
                        break;
                    case POST_SHARE_TO_QQ:
                        channel = "qq";
                        break;
                    case POST_SHARE_TO_COPY_LINK:
                        channel = "copyLink";
                        break;
                    case POST_SHARE_TO_CONTACTS:
                        channel = "contacts";
                        break;
                    case POST_SHARE_TO_SMS:
                        channel = "sms";
                    default:
                        break;
                }

                // The share is handed off. For WeChat targets the sheet is only hidden, so the
                // result can arrive later through wxCallbackReceiver; other targets close at once.
                new ShareUtils().action(getActivity(), false, shareId,
                        items.get(i).type, channel, title, subContent, msgUrl, imageUrl);
                int chosenType = items.get(i).type;
                // Hiding needs a Dialog; without one the sheet is dismissed like the other
                // targets.
                if ((chosenType == POST_SHARE_TO_WECHAT || chosenType == POST_SHARE_TO_MOMENTS) && getDialog() != null) {
                    getDialog().hide();
                } else {
                    dismiss();
                }
            }
        });

        Button cancelBtn = view.findViewById(R.id.btn_share_cancel);
        // Reports the current channel, which is still the caller's argument unless a target was
        // tapped first.
        cancelBtn.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                broadcastShareStatus(ShareBottomDialog.this, shareId, channel, STATUS_CODE_CANCEL);
                dismiss();
            }
        });
    }

    /**
     * Receives the WeChat result relayed as a local broadcast. It acts only on the callback
     * action, and it closes the sheet after any errcode.
     */
    public BroadcastReceiver wxCallbackReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())
                    && intent.getAction().equals(EHAction.EH_LOCAL_ACTION_WX_CALLBACK)) {

                // A missing errcode defaults to -2 and is treated as a cancel. Errcode 0 means
                // success, and -4 means error with a toast. Any other code broadcasts nothing, but
                // the hidden sheet is still closed.
                int type = intent.getIntExtra("_wxapi_baseresp_errcode", -2);
                switch (type) {
                    case 0:
                        broadcastShareStatus(ShareBottomDialog.this, shareId, channel, STATUS_CODE_SUCCESS);
                        break;

                    case -2:
                        broadcastShareStatus(ShareBottomDialog.this, shareId, channel, STATUS_CODE_CANCEL);
                        break;

                    case -4:
                        broadcastShareStatus(ShareBottomDialog.this, shareId, channel, STATUS_CODE_ERROR);
                        ToastManager.show(getContext(), R.string.share_failed);
                        break;

                    default:
                        break;
                }
                // The callback can arrive after the host activity has saved its state, where plain
                // dismiss would throw; this variant skips that check.
                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * One grid cell: the drawable and string resource ids to display, plus the type code that the
     * click handler switches on.
     */
    public static class Item {
        public int iconRes;
        public int textRes;
        public int type;

        public Item(int iconRes, int textRes, int type) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.type = type;
        }
    }

    /**
     * Caches a cell's views in its tag so a recycled cell skips findViewById.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView text;
    }

    /**
     * Inner class, so it reads the dialog's items list directly; count and items come from that
     * list, and each position serves as its own id.
     */
    public class MyImageTextGridAdapter extends BaseAdapter {

        public LayoutInflater inflater;

        public MyImageTextGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a cell only when the grid offers none to reuse. Either way the cell is then
            // bound to the item at position i.
            ViewHolder vh;
            if (view == null) {
                vh = new ViewHolder();
                view = inflater.inflate(R.layout.image_text_grid_item, viewGroup, false);
                vh.icon = view.findViewById(R.id.icon);
                vh.text = view.findViewById(R.id.text);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }
            Item item = items.get(i);
            vh.icon.setImageResource(item.iconRes);
            vh.text.setText(item.textRes);
            return view;
        }
    }
}
