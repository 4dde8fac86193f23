package com.taltevo.android.oa.contacts.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.taltevo.android.R;

/**
 * 选择列表行首的勾选状态：0 未选，1 已选，2 不可选，3 已选且不可取消
 */
public class OAContactsStatusView extends AppCompatImageView {

    public OAContactsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts unchecked until a status is set.
        setStatus(0);
    }

    public void setStatus(int status) {
        // 1 and 3 share the checked image and 2 has the disabled one. Any other value, 0 included,
        // falls back to the normal box.
        setImageResource(status == 1 || status == 3 ? R.drawable.checkbox_checked
                : status == 2 ? R.drawable.uikit_tablecell_check_btn_disable : R.drawable.checkbox_normal);
        // Only status 3 is dimmed to 40% alpha, to mark a checked entry that can't be unchecked.
        setAlpha(status == 3 ? 0.4f : 1f);
    }
}
