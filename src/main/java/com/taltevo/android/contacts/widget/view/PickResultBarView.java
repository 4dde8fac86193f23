/*
 * Builds a bar that lists picked items as round avatars and ends with a confirm button showing
 * their count. addElement inflates an avatar tagged with the element object and appends it.
 * Tapping an avatar removes it and reports back through OnPickBarListener.onDelElement, while
 * delElement removes one without that report, for changes that start outside the bar. After each
 * add or remove, updateState relabels the button with the child count and, when onlyShowOnSelected
 * is set, hides the whole bar at zero. The confirm button forwards to listener.onConfirm.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * 绘制选中的人和组织的Bar，表示选中的结果数据，其中还有一个确定按钮
 *
 */
public class PickResultBarView {
    public Context                        context;

    /**
     * Static, so a change affects every bar built afterward; the constructor reads it when
     * inflating.
     */
    public static int                     containerResId = R.layout.ne_choosen_container;
    public static int                     containerViewId = R.id.container_layout;
    
    /**
     * Tag of a placeholder child; each add removes a child carrying this tag if one is present.
     */
    public String                         defaultTag = "default";
    // 默认头像
    public int                            defaultAvatarRes = R.drawable.user_avatar_icon;
    
    // 是否只在有选中项时显示
    public boolean                        onlyShowOnSelected;
    
    // 容器
    public LinearLayout                   container;
    // 确定按钮
    public TextView             confirmButton;
    // 确定按钮文本
    public String                         confirmText;
    // 包含容器和确定按钮的父view
    public View                           rootView;
    
    public OnPickBarListener              listener;
    
    public void setOnPickBarListener(OnPickBarListener listener) {
        this.listener = listener;
    }

    public PickResultBarView(Context context){
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(containerResId, null);
        HorizontalScrollView scrollView = (HorizontalScrollView) rootView.findViewById(R.id.layout_horizontalscrollview);
        container = (LinearLayout) rootView.findViewById(containerViewId);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_confirm);
        // Called with 0 so the button starts with its plain label before any element exists.
        updateState(0);
        confirmButton.setOnClickListener(confirmClickListener);
    }

    /**
     * 底部确定按钮点击事件
     */
    public MildClickListener confirmClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            
            switch (v.getId()) {
                case R.id.tv_confirm:
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * groupRes and groupDefaultRes are passed to the avatar loader; a 0 default falls back to
     * defaultAvatarRes.
     */
    public void addElement(Object element, String headPath, int groupRes, int groupDefaultRes) {
        
        if (element == null) {
            return;
        }
        
        LayoutInflater inflater = LayoutInflater.from(context);
        CircleImageView v = (CircleImageView) inflater.inflate(R.layout.merge_image_view, null);
        v.setConfig(new NetworkImageView.Config(1));
        
        if (groupDefaultRes == 0) {
            groupDefaultRes = defaultAvatarRes;
        }
        RequestManager.applyPortrait(v, groupRes, groupDefaultRes, headPath);
        int size = ModuleApplication.getContext().getResources().getDimensionPixelSize(R.dimen.contacts_avatar_height);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        int margins = context.getResources().getDimensionPixelSize(R.dimen.conversation_transmit_image_margin);
        params.setMargins(margins, 0, margins, 0);
        v.setLayoutParams(params);
        // A tap removes the avatar with the callback on, so the owner can drop the item from its
        // own selection.
        v.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                removeElement(element, true);
            }
        });
        // The element itself is the tag, so later removal finds the view by tag equality; adding
        // the same element twice gives two views, and one removal takes the first match.
        v.setTag(element);
        container.addView(v);
        
        // 如果有带默认tag的View，移除该View
        View defaultView = container.findViewWithTag(defaultTag);
        if (null != defaultView) {
            container.removeView(defaultView);
        }
        // The count is taken after the placeholder is removed, so the placeholder is not included;
        // for example, two avatars give "(2)".
        updateState(container.getChildCount());
    }
    
    // 删除一个
    public void delElement(Object element) {
        // No callback is sent, since the caller already knows which element it removed.
        removeElement(element, false);
    }
    
    // 清空所有头像
    public void clearElements() {
        // Removes only the views; the button label and bar visibility keep their last state until
        // the next add or remove.
        container.removeAllViews();
    }
    
    /**
     * 
     * @return 获得component的View
     */
    public View getView() {
        return rootView;
    }
    
    // 显示
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }
    
    // 隐藏
    public void hide() {
        rootView.setVisibility(View.GONE);
    }
    
    // 设置command按钮宽度
    public void setComfirmBottonWidth(int width) {
        ViewGroup.LayoutParams params = confirmButton.getLayoutParams();
        params.width = width;
        confirmButton.setLayoutParams(params);
    }
    
    // 设置command按钮文本，如果为空将使用默认文本
    public void setComfirmBottonText(String text) {
        // The stored text becomes the label prefix for later count updates; when it is null or
        // empty, updateState uses the default confirm string.
        confirmButton.setText(text);
        confirmText = text;
    }
    
    public void setOnlyShowOnSelected(boolean onlyShowOnSelected) {
        this.onlyShowOnSelected = onlyShowOnSelected;
        // Hides the bar at once when turned on, even if items are shown; the next updateState with
        // a positive count shows it again.
        if (onlyShowOnSelected) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public final void removeElement(Object tag, boolean isCallback) {
        
        // Lookup uses the tag's equals, so any object equal to the element removes its avatar; an
        // unknown tag returns without a callback.
        View v = container.findViewWithTag(tag);
        if (v == null) {
            return;
        }
        container.removeView(v);

        updateState(container.getChildCount());
        
        // isCallback separates taps inside the bar from removals the owner asked for.
        if (listener != null && isCallback) {
            listener.onDelElement(tag);
        }
    }
    
    public final void updateState(int count) {
        // A negative count disables the button and uses the transparent background; zero and above
        // enable it with the theme color.
        if (count >= 0) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme));
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.bg_green_transparent));
        }
        
        // For example, with confirmText "Send" and three avatars the label reads "Send(3)"; with
        // no confirmText it is the default confirm string followed by "(3)".
        if (count > 0) {
            if (rootView.getVisibility() != View.VISIBLE) {
                rootView.setVisibility(View.VISIBLE);
            }
            
            if (Utils.isNullString(confirmText)) {
                confirmButton.setText(ModuleApplication.getContext().getResources().getString(R.string.button_confirm) + "(" + count + ")");
            } else {
                confirmButton.setText(confirmText + "(" + count + ")");
            }
        } else {
            // At zero the bar either hides entirely or shows the label without a count.
            if (this.onlyShowOnSelected) {
                rootView.setVisibility(View.GONE);
            } else {
                if (Utils.isNullString(confirmText)) {
                    confirmButton.setText(ModuleApplication.getContext().getResources().getString(R.string.button_confirm));
                } else {
                    confirmButton.setText(confirmText);
                }
            }
        }
    }

    /**
     * 右侧按钮点击监听和结果条删除头像监听
     */
    public interface OnPickBarListener {
        
        void onConfirm();
        
        void onDelElement(Object tag);
        
    }
}
