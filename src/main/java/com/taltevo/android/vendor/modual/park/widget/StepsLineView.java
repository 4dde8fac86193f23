/*
 * Shows up to six labelled steps, each made of a dot, a text and, for every step after the first,
 * a connecting line, all inflated from one layout. initViews binds those views once per
 * constructor and files them into holders by slot, so setup() can address each step by index.
 * setup() maps the given labels onto slots, always putting the last label on slot 5 and hiding the
 * unused middle slots. It then styles the first activeNumber shown steps as active and the rest as
 * inactive. It uses the resource fields, so those must be set before setup() runs to take effect.
 */
package com.taltevo.android.vendor.modual.park.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

import java.util.List;

public class StepsLineView extends FrameLayout {

    /**
     * Filled once in initViews and only read by setup(), which loops over all of its entries.
     */
    public SparseArray<Holder> holders;//数字下坐标为0-5

    public ImageView dot1, dot2, dot3, dot4, dot5, dot6;
    public ImageView line12, line23, line34, line45, line56;
    public TextView text1, text2, text3, text4, text5, text6;
    public Context context;

    public StepsLineView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public StepsLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StepsLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Binds seventeen views (six dots, five lines, six texts). Slot 0 gets a null line because no
     * step comes before it, which is why setup() null-checks line when styling.
     */
    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_stepsline, this);
        dot1 = findViewById(R.id.stepsline_dot_1);
        dot2 = findViewById(R.id.stepsline_dot_2);
        dot3 = findViewById(R.id.stepsline_dot_3);
        dot4 = findViewById(R.id.stepsline_dot_4);
        dot5 = findViewById(R.id.stepsline_dot_5);
        dot6 = findViewById(R.id.stepsline_dot_6);
        line12 = findViewById(R.id.stepsline_line_12);
        line23 = findViewById(R.id.stepsline_line_23);
        line34 = findViewById(R.id.stepsline_line_34);
        line45 = findViewById(R.id.stepsline_line_45);
        line56 = findViewById(R.id.stepsline_line_56);
        text1 = findViewById(R.id.stepsline_tv_1);
        text2 = findViewById(R.id.stepsline_tv_2);
        text3 = findViewById(R.id.stepsline_tv_3);
        text4 = findViewById(R.id.stepsline_tv_4);
        text5 = findViewById(R.id.stepsline_tv_5);
        text6 = findViewById(R.id.stepsline_tv_6);

        // The guard keeps an existing array, but all six slots are appended on each call.
        // SparseArray.append with an existing key replaces that entry, so the array stays at six
        // slots.
        if (holders == null)
            holders = new SparseArray<>();
        holders.append(0, new Holder(dot1, null, text1));
        holders.append(1, new Holder(dot2, line12, text2));
        holders.append(2, new Holder(dot3, line23, text3));
        holders.append(3, new Holder(dot4, line34, text4));
        holders.append(4, new Holder(dot5, line45, text5));
        holders.append(5, new Holder(dot6, line56, text6));
    }

    /**
     * These resource ids are read only inside setup(). Changing them through the setters does not
     * restyle views that are already drawn until setup() is called again.
     */
    public int activeImageResource = R.drawable.parking_info_step_current_icon;
    public int inactiveImageResource = R.drawable.parking_info_step_next_icon;
    public int lastActiveImageResource = R.drawable.parking_info_step_current_icon;
    public int activeColor = R.color.sdk_color_099;
    public int inactiveColor = R.color.sdk_color_gray_light;
    public int activeLineColor = R.color.sdk_color_099;
    public int inactiveLineColor = R.color.activity_bg;
    /**
     * -1 means unset. When set, the slot at index activeNumber - 1 gets lastActiveImageResource.
     * That index counts slots, not shown steps, and setup() compares against this field rather
     * than its own parameter.
     */
    public int activeNumber = -1;

    public void setActiveImageResource(int activeImageResource) {
        this.activeImageResource = activeImageResource;
    }

    public void setInactiveImageResource(int inactiveImageResource) {
        this.inactiveImageResource = inactiveImageResource;
    }

    public void setLastActiveImageResource(int lastActiveImageResource) {
        this.lastActiveImageResource = lastActiveImageResource;
    }

    public void setActiveColor(int activeColor) {
        this.activeColor = activeColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
    }

    public void setActiveLineColor(int activeLineColor) {
        this.activeLineColor = activeLineColor;
    }

    public void setInactiveLineColor(int inactiveLineColor) {
        this.inactiveLineColor = inactiveLineColor;
    }

    public void setActiveNumber(int activeNumber) {
        this.activeNumber = activeNumber;
    }

    /**
     * 初始化操作
     *
     * @param textContents 显示内容
     * @param activeNumber 激活的步骤数
     */
    public void setup(List<String> textContents, int activeNumber) {
        // Fewer than two labels leaves every view exactly as it was, including texts and styles
        // from an earlier call.
        if (textContents == null || textContents.size() < 2)
            return;
        int i;
        int count;
        SparseArray<String> contentMap = new SparseArray<>();
        // Example: ["A","B","C"] maps 0→A, 1→B and 5→C, so slots 2–4 have no text and are hidden
        // below. With seven or more labels, the last label overwrites the one meant for slot 5,
        // and nothing goes past slot 5.
        for (i = 0; i < textContents.size(); i++) {
            if (i == textContents.size() - 1)
                contentMap.put(5, textContents.get(i));
            else
                contentMap.put(i, textContents.get(i));
        }
        Holder holder;
        String content;
        // count is how many more shown steps get the active style. It is only used up on slots
        // that have text. Example: three labels with activeNumber 2 make slots 0 and 1 active and
        // slot 5 inactive.
        count = activeNumber;
        for (i = 0; i < holders.size(); i++) {
            content = contentMap.get(i);
            if (content != null) {
                holder = holders.get(i);
                holder.text.setText(content);
                // Re-shows a slot that an earlier call hid, together with its line, and records
                // that in the holder.
                if (holder.visibility != View.VISIBLE) {
                    holder.dot.setVisibility(View.VISIBLE);
                    if (holder.line != null)
                        holder.line.setVisibility(View.VISIBLE);
                    holder.text.setVisibility(View.VISIBLE);
                    holder.visibility = View.VISIBLE;
                }
                if (count > 0) {
                    //在激活数内的显示激活状态
                    --count;
                    if (i >= 0 && i <= 6 && holders != null) {
                        holder = holders.get(i);
                        // A slot hidden by an earlier setup() call is made visible again above
                        // once it has text, so it is styled here.
                        if (holder != null && holder.visibility == View.VISIBLE) {
                            // The comparison uses the slot index, so after setActiveNumber(2),
                            // slot 1 gets the last-active icon whenever it falls within the active
                            // count.
                            if (this.activeNumber != -1 && i == this.activeNumber - 1) {
                                //最后一个激活点显示单独的图标
                                holder.dot.setImageResource(lastActiveImageResource);
                            } else {
                                holder.dot.setImageResource(activeImageResource);
                            }
                            holder.text.setTextColor(ContextCompat.getColor(context, activeColor));
                            if (holder.line != null)
                                holder.line.setImageResource(activeLineColor);
                        }
                    }
                } else {
                    //超出激活数的显示未激活的颜色
                    if (i >= 0 && i <= 6 && holders != null) {
                        holder = holders.get(i);
                        if (holder != null && holder.visibility == View.VISIBLE) {
                            holder.dot.setImageResource(inactiveImageResource);
                            holder.text.setTextColor(ContextCompat.getColor(context, inactiveColor));
                            if (holder.line != null)
                                holder.line.setImageResource(inactiveLineColor);
                        }
                    }
                }
            } else {
                //隐藏没有内容的中间节点
                if (i >= 1 && i < 5) {
                    holder = holders.get(i);
                    if (holder != null) {
                        holder.dot.setVisibility(View.GONE);
                        holder.line.setVisibility(View.GONE);
                        holder.text.setVisibility(View.GONE);
                        holder.visibility = View.GONE;
                    }
                }
            }
        }
    }

    /**
     * Views for one slot. The visibility field tracks whether setup() has hidden the slot, so
     * styling skips it until a later setup() gives it text again.
     */
    public static class Holder {
        public ImageView dot, line;
        public TextView text;
        public int visibility;

        public Holder(ImageView dot, ImageView line, TextView text) {
            this.dot = dot;
            this.line = line;
            this.text = text;
            // Starting as VISIBLE means setup() leaves a slot's view visibility untouched until it
            // has hidden that slot itself.
            visibility = View.VISIBLE;
        }
    }

}
