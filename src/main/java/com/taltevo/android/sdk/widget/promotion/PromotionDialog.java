package com.taltevo.android.sdk.widget.promotion;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.ConversationUtils;
import com.taltevo.android.message.conversation.data.BodyType;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.data.ConversationMessageBuilder;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.link.RichLinkDTO;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PromotionDialog extends Dialog {
    public final static String KEY_PROMOTION = "key_promotion";

    public PromotionAdapter adapter;
    public ViewPager viewPager;
    public CyclicCirclePageIndicator indicator;
    public List<MessageDTO> messages = new ArrayList<>();
    public boolean isScrolling = false;

    public final Context context;

    public PromotionDialog(Context context) {
        super(context);
        this.context = context;

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(false);

        // This will remove the title bar
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Make the PromotionDialog's background transparent
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Set the layout for the Dialog
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_promotion, null, false);
        root.setMinimumWidth(10000); // The dialog will now have the full screen width
        setContentView(root);
        setOnDismissListener(dismissListener);

        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = (CyclicCirclePageIndicator) findViewById(R.id.indicator);
        indicator.setFillColor(0xFFFFFFFF);
        indicator.setPageColor(0xFF444444);
        indicator.setRadius(6);
        indicator.setScrollStateChangedListener(scrollStateListener);

        updateIndicator(0);
        
        ((ImageView) findViewById(R.id.img_close)).setOnClickListener(closeListener);
        adapter = new PromotionAdapter(messages, clickListener);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager, 0);

        scheduleAutoScroll();
    }


    // 处理自动滚动功能
    public final void scheduleAutoScroll() {
        if (isScrolling) {
            handler.removeMessages(2);
        } else {
            if (handler.hasMessages(2)) {
                handler.removeMessages(2);
            }
            handler.sendEmptyMessageDelayed(2, 3000L);
        }
    }


    // 更新指示器的可见性，同时更新页面的数量
    public final void updateIndicator(int count) {
        if (indicator == null) {
            return;
        }
        indicator.setCount(count);
        if (count == 0) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }


    // 填充图片
    public void bindPromotions() {
        ContentResolver contentResolver = context.getContentResolver();
        List<MessageDTO> messageDTOs = new ArrayList<>();
        String selection = "body_type = '" + BodyType.LINK.getCode() + "' AND is_read = 0";

        Cursor cursor = null;

        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, null, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    ConversationMessage conversationMessage = ConversationMessageBuilder.build(cursor);
                    if (conversationMessage == null) {
                        continue;
                    }
                    String json = conversationMessage.json;
                    if (json == null) {
                        continue;
                    }
                    MessageDTO messageDTO = GsonHelper.fromJson(json, MessageDTO.class);
                    if (null == messageDTO) {
                        continue;
                    }
                    if (messageDTO.getBody() == null) {
                        continue;
                    }
                    if (messageDTO.getMeta() == null) {
                        continue;
                    }
                    boolean isNeedShow = true;
                    try {
                        String flag = messageDTO.getMeta().get("popup-flag");
                        if (flag != null) {
                            isNeedShow = Integer.valueOf(flag).intValue() == 1;
                        }
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                        isNeedShow = false;
                    }
                    if (isNeedShow) {
                        messageDTOs.add(messageDTO);
                    }
                }
            }


        } finally {
            Utils.close(cursor);
        }
        if (messageDTOs.size() == 0) {//没有新的广告
            return;
        }
//        长度不为0 切从数据库中获取更新的广告
        Message message = new Message();
        message.obj = messageDTOs;
        message.what = 3;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    public interface OnPromotionClicked {
        void onClicked(MessageDTO messageDTO);
    }


    public Handler handler = new MainHandler();

    public class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Auto-scroll to the next page
                case 2:
                    if (viewPager != null && adapter != null) {
                        int currentItem = viewPager.getCurrentItem() + 1; //1代表单位
                        if (currentItem >= adapter.getCount()) {
                            currentItem = 0;
                        }
                        viewPager.setCurrentItem(currentItem, false);
                        if (handler != null && adapter.getCount() > 1) {
                            handler.sendEmptyMessageDelayed(2, 3000L);
                        }
                    }
                    break;
                // New promotions loaded from the database
                case 3:
                    List<MessageDTO> MessageDTOs = null;
                    if (msg.obj != null) {
                        MessageDTOs = (List<MessageDTO>) msg.obj;
                    }
                    if (MessageDTOs != null && MessageDTOs.size() > 0) {
                        messages.addAll(MessageDTOs);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            updateIndicator(adapter.getCount());
                        }
                        PromotionDialog.this.show();
                        scheduleAutoScroll();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public OnPromotionClicked clickListener = new OnPromotionClicked() {
        @Override
        public void onClicked(MessageDTO messageDTO) {
            ConversationUtils.updateUnreadCount(context, messageDTO);
            if (messages != null) {
                messages.remove(messageDTO);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                updateIndicator(adapter.getCount());
            }
            if (!CollectionUtils.isEmpty(messages)) {
                if (adapter != null && adapter.getCount() == 0) {
                    dismiss();
                }
            } else {
                dismiss();
            }
            RichLinkDTO richLinkDTO = GsonHelper.fromJson(messageDTO.getBody(), RichLinkDTO.class);
            if (richLinkDTO != null) {
                UrlHandler.redirect(context, richLinkDTO.getActionUrl());
            }
        }
    };

    public MildClickListener closeListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            dismiss();
        }
    };

    public OnDismissListener dismissListener = new OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (messages == null || messages.size() == 0) {
                return;
            }
            for (MessageDTO messageDTO : messages) {
                ConversationUtils.updateUnreadCount(context, messageDTO);
            }
            messages.clear();
        }
    };

    public CyclicCirclePageIndicator.OnPageScrollStateChanged scrollStateListener = new CyclicCirclePageIndicator.OnPageScrollStateChanged() {
        @Override
        public void onScrollStateChanged(boolean scrolling) {
            isScrolling = scrolling;
            scheduleAutoScroll();
        }
    };
}
