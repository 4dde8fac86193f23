/*
 * Binds one reminder to a list row: bindData fills the title, the date, the alert, repeat and
 * share icons, the category name, the colour swatch and the done checkbox from an OARemindBean,
 * then picks one of three modes. Rows with a source type show the source icon and source name and
 * lock the checkbox; the user's own reminders get a working checkbox; other people's reminders
 * show a locked checkbox and hide the three icons. Tapping the checkbox area flips the status
 * stored in the bean and calls the status listener, while tapping the row calls the item listener.
 * check and setRemindDate read the bound bean, so bindData must run before them.
 */
package com.taltevo.android.oa.remind.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.remind.bean.OARemindBean;
import com.taltevo.android.oa.remind.utils.OARemindDateUtil;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.remind.constants.RemindRepeatType;
import com.taltevo.rest.remind.constants.RemindStatus;

public class OARemindSelfHolder extends RecyclerView.ViewHolder {

    private final CheckBox stateCheckBox;
    private final TextView titleView;
    private final TextView dateView;

    private final ImageView alertIcon;
    private final ImageView repeatIcon;
    private final ImageView shareIcon;
    private final TextView categoryView;
    private final ImageView categoryColorView;
    private final NetworkImageView sourceIconView;
    private final RelativeLayout stateLayout;
    private View divider;

    private OnItemClickListener itemClickListener;
    private OnRemindStatusChangeListener statusChangeListener;

    /**
     * The bound reminder. The click handlers and check read this field when they run, so rebinding
     * a recycled holder points them at the new bean.
     */
    private OARemindBean remindBean;

    /**
     * Normalised to "" when null, so that TextUtils.isEmpty alone decides whether the row is in
     * source mode.
     */
    private String sourceType;

    public OARemindSelfHolder(Context context) {
        super(createItemView(context));
        stateCheckBox = itemView.findViewById(R.id.cb_oa_remind_state);
        titleView = itemView.findViewById(R.id.tv_oa_remind_title);
        dateView = itemView.findViewById(R.id.tv_oa_remind_date);

        alertIcon = itemView.findViewById(R.id.iv_oa_remind_alert);
        repeatIcon = itemView.findViewById(R.id.iv_oa_remind_repeat);
        shareIcon = itemView.findViewById(R.id.iv_oa_remind_share);
        categoryView = itemView.findViewById(R.id.tv_oa_remind_category);
        categoryColorView = itemView.findViewById(R.id.iv_oa_remind_category_color);
        stateLayout = itemView.findViewById(R.id.rl_oa_remind_state);
        divider = itemView.findViewById(R.id.v_divider);
        sourceIconView = itemView.findViewById(R.id.niv_source_icon);
    }

    public void bindData(OARemindBean bean) {
        remindBean = bean;
        sourceType = remindBean.getSourceType() == null ? "" : remindBean.getSourceType();
        String sourceName = remindBean.getSourceName() == null ? "" : remindBean.getSourceName();
        String sourceIconUrl = remindBean.getSourceIconUrl() == null ? "" : remindBean.getSourceIconUrl();
        setRemindTitle(bean.getPlanDescription());

        // The date colour set here is final only for undone rows: check(true) below repaints it
        // grey, and check(false) computes it again through setRemindDate.
        setRemindDate(bean.getPlanDate(), bean.getPlanTime());

        if (bean.getRemindDisplayName() != null) {
            showAlert(true);
        } else {
            showAlert(false);
        }

        // A null repeat type counts as no repeat, and so does the code of RemindRepeatType.NONE;
        // any other code shows the icon.
        if (bean.getRepeatType() != null && bean.getRepeatType() != RemindRepeatType.NONE.getCode()) {
            showRepeat(true);
        } else {
            showRepeat(false);
        }

        // A null share count is treated like 0, so the share icon appears only for one or more
        // shares.
        if (bean.getShareCount() != null && bean.getShareCount() > 0) {
            showShare(true);
        } else {
            showShare(false);
        }

        setCategoryName(bean.getDisplayCategoryName());
        setCategoryColor(bean.getDisplayColour());

        // Only the DONE code gives a struck-through, ticked row; every other status is drawn as
        // not done.
        if (bean.getStatus() == RemindStatus.DONE.getCode()) {
            check(true);
            stateCheckBox.setChecked(true);
        } else {
            check(false);
            stateCheckBox.setChecked(false);
        }

        // Source mode replaces the category name set above with the source name. INVISIBLE keeps
        // the checkbox's space, so the source icon sits in the same slot. Disabling both the
        // layout and the checkbox stops a status toggle from this row.
        if (!TextUtils.isEmpty(sourceType)) {
            //source_type不为空，显示sourceIconUrl，隐藏checkbox，不可点击RelativeLayout和checkBox

            setCategoryName(sourceName);
            RequestManager.applyPortrait(sourceIconView, R.drawable.schedule_meeting_default_icon, sourceIconUrl);
            stateCheckBox.setVisibility(View.INVISIBLE);
            sourceIconView.setVisibility(View.VISIBLE);
            stateLayout.setEnabled(false);
            // 不可点击
            stateCheckBox.setEnabled(false);
        } else {
            // Every view state that the other branches may have changed is set again here, because
            // a recycled holder may still carry the disabled or hidden state of an earlier row.
            if (isSelfRemind()) {
                stateCheckBox.setVisibility(View.VISIBLE);
                sourceIconView.setVisibility(View.INVISIBLE);
                stateCheckBox.setEnabled(true);
                stateLayout.setEnabled(true);
            } else {
                stateCheckBox.setVisibility(View.VISIBLE);
                sourceIconView.setVisibility(View.INVISIBLE);
                stateCheckBox.setEnabled(false);
                stateLayout.setEnabled(false);

                // This runs after showAlert, showRepeat and showShare, so it wins over the bean's
                // data for other people's reminders; the next bind recomputes all three icons from
                // the start.
                alertIcon.setVisibility(View.GONE);
                repeatIcon.setVisibility(View.GONE);
                shareIcon.setVisibility(View.GONE);
            }
        }

        // Both listeners are created again on each bind. They read itemClickListener,
        // statusChangeListener and remindBean when clicked, so setting a listener after bindData
        // still takes effect.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(remindBean);
                }
            }
        });
        stateLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The new state is the opposite of what the checkbox shows. For example, an
                // unchecked box gives check = true: the DONE code is written into the bound bean
                // itself, the box is ticked, the text is struck through, and the listener receives
                // true.
                boolean check = !stateCheckBox.isChecked();
                byte status = check ? RemindStatus.DONE.getCode() : RemindStatus.UNDO.getCode();
                remindBean.setStatus(status);
                stateCheckBox.setChecked(check);
                check(check);
                if (statusChangeListener != null) {
                    statusChangeListener.onRemindStatusChange(remindBean, check);
                }
            }
        });
    }

    /**
     * 是否是自己的勾选状态
     */
    public boolean isSelfRemind() {
        // With no bean bound yet, the row is treated as the user's own.
        if (remindBean == null) {
            return true;
        }
        else {
            // Ownership means the bean's owner id equals the uid from UserInfoCache.
            return remindBean.getOwnerUserId().longValue() == UserInfoCache.getUid();
        }
    }


    /**
     * setFlags replaces the whole flag set of the TextPaint, so each branch keeps ANTI_ALIAS_FLAG
     * and adds or drops only the strike-through. When checked, the title and date share one
     * colour. When unchecked, the date colour comes from setRemindDate, which needs remindBean to
     * be non-null.
     */
    public void check(boolean checked) {
        {
            TextPaint paint1 = titleView.getPaint();
            TextPaint datePaint = dateView.getPaint();
            paint1.setAntiAlias(true);
            datePaint.setAntiAlias(true);
            if (checked) {
                // 添加删除线
                paint1.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                datePaint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                int color = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_black_light_opaque_more);
                titleView.setTextColor(color);
                dateView.setTextColor(color);

            } else {
                // 清除删除线
                paint1.setFlags(Paint.ANTI_ALIAS_FLAG);
                datePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

                int color = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_black_light);
                titleView.setTextColor(color);
                setRemindDate(remindBean.getPlanDate(), remindBean.getPlanTime());
            }
        }
    }

    /**
     * The swatch is shown only for a colour string that Color.parseColor accepts, such as
     * "#FF0000". An empty string, or text that throws, leaves it INVISIBLE, so the category text
     * keeps its position.
     */
    public void setCategoryColor(String categoryColor) {
        if (!TextUtils.isEmpty(categoryColor)) {
            try {
                int color = Color.parseColor(categoryColor);
                categoryColorView.setBackgroundColor(color);
                categoryColorView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                categoryColorView.setVisibility(View.INVISIBLE);
                e.printStackTrace();
            }
        } else {
            categoryColorView.setVisibility(View.INVISIBLE);
        }
    }

    public void setCategoryName(String name) {
        categoryView.setText(name);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnRemindStatusChangeListener(OnRemindStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /**
     * planTime defaults to 0 and is added to planDate to give the moment compared with
     * System.currentTimeMillis(). For example, with planDate 1000 and planTime 500, 1500 is
     * tested: if the clock is already past it, the text turns sdk_color_red, otherwise
     * sdk_color_099. A null or non-positive planDate hides the date entirely.
     */
    public void setRemindDate(Long planDate, Long planTime) {
        planTime = planTime == null ? 0L : planTime;
        if (planDate != null && planDate > 0L) {
            dateView.setVisibility(View.VISIBLE);
            String date = OARemindDateUtil.formatRemindTime(planDate, planTime);
            dateView.setText(date);
            if (planDate + planTime >= System.currentTimeMillis()) {
                dateView.setTextColor(ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_099));
            } else {
                dateView.setTextColor(ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_red));
            }
        } else {
            dateView.setVisibility(View.GONE);
        }
    }

    public void setRemindTitle(String title) {
        titleView.setText(title);
    }

    /**
     * This sets the swatch's visibility directly, so calling it after bindData with true shows the
     * swatch even when setCategoryColor hid it for a bad colour.
     */
    public void setShowCategory(boolean isShow) {
        if (isShow) {
            categoryView.setVisibility(View.VISIBLE);
            categoryColorView.setVisibility(View.VISIBLE);
        } else {
            categoryView.setVisibility(View.GONE);
            categoryColorView.setVisibility(View.GONE);
        }
    }

    public void showAlert(boolean isShow) {
        if (isShow) {
            alertIcon.setVisibility(View.VISIBLE);
        } else {
            alertIcon.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the divider's height, so hiding it does not change the row size.
     */
    public void showDivider(boolean isShow) {
        if (isShow) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.INVISIBLE);
        }
    }

    public void showRepeat(boolean isShow) {
        if (isShow) {
            repeatIcon.setVisibility(View.VISIBLE);
        } else {
            repeatIcon.setVisibility(View.GONE);
        }
    }

    public void showShare(boolean isShow) {
        if (isShow) {
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Static because it is evaluated inside the super(...) call, before any instance field exists;
     * the view is inflated without a parent, and RecyclerView attaches it later.
     */
    private static View createItemView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.item_oa_remind_self, null);
    }

    public interface OnItemClickListener {
        void onItemClick(OARemindBean bean);
    }

    /**
     * check is the state the checkbox was just switched to, so true means the bean now holds the
     * DONE code.
     */
    public interface OnRemindStatusChangeListener {
        void onRemindStatusChange(OARemindBean bean, boolean check);
    }
}
