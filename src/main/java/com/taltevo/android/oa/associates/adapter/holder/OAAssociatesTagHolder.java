/*
 * Binds one editable tag row. The EditText shows the tag's name, and each text change is trimmed
 * and compared with the name bound last. When it differs, it is written into the
 * OAAssociatesTagStatus and posted on the default EventBus. Tapping the logo image hands the
 * status to OnDeleteListener.onDelete. bindData must run before any edit, because saving writes
 * into the bound status. Text longer than DESCRIPTION_LIMIT_NUM characters is cut back with a
 * toast.
 */
package com.taltevo.android.oa.associates.adapter.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.associates.event.OAAssociatesTagStatus;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.utils.manager.ToastManager;

import javax.validation.constraints.NotNull;

import org.greenrobot.eventbus.EventBus;

/**
 * 中间详情TAG类
 *
 */
public class OAAssociatesTagHolder extends RecyclerView.ViewHolder {

    private OAAssociatesTagStatus status;
    private String inputName;
    /**
     * Name at bind time. Edits are always compared with this value, never with the last saved one,
     * so each keystroke that leaves the trimmed text different from it posts again.
     */
    private String originalName;

    private OnDeleteListener deleteListener;

    public static final int DESCRIPTION_LIMIT_NUM = 20;//输入框限制的字数

    private final EditText editText;
    private final ImageView logoView;

    public OAAssociatesTagHolder(View itemView) {
        super(itemView);
        editText = (EditText) itemView.findViewById(R.id.edit_name);
        logoView = (ImageView) itemView.findViewById(R.id.iv_tag_logo);

        // Attached once here, so the setText in bindData also fires it. A bound name with
        // surrounding spaces, such as " a ", trims to "a" and is posted at once.
        editText.addTextChangedListener(textWatcher);

        logoView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(status);
                }
            }
        });
    }

    public void bindData(@NotNull OAAssociatesTagStatus status) {
        this.status = status;
        originalName = status.getName() == null ? "" : status.getName();
        editText.setText(originalName);
    }

    public void requestFocus() {
        if (editText != null) {
            SmileyUtils.showKeyBoard(itemView.getContext(), editText);
        }
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    private void saveNameIfChanged() {
        // onTextChanged assigns inputName before calling this, and bindData never leaves
        // originalName null, so in practice this is a plain string comparison.
        boolean isChanged = inputName == null || originalName == null || !inputName.equals(originalName);
        if (isChanged) {
            status.setName(inputName);
            EventBus.getDefault().post(status);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        private CharSequence previousText;
        private int selectionStart, selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            inputName = editText.getText().toString().trim();
            saveNameIfChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
            // Over the limit, the character just before the cursor is removed; typing a 21st
            // character at the end deletes that character. The text is then reset with the watcher
            // detached, so setText does not re-enter these callbacks, and the cursor is put back.
            if (previousText.length() > DESCRIPTION_LIMIT_NUM) {
                String tips = itemView.getContext().getString(R.string.form_most_input_num_format, DESCRIPTION_LIMIT_NUM);
                ToastManager.show(itemView.getContext(), tips);
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                editText.removeTextChangedListener(textWatcher);
                editText.setText(s);
                editText.addTextChangedListener(textWatcher);
                editText.setSelection(tempSelection);
            }

        }
    };

    public interface OnDeleteListener {
        void onDelete(OAAssociatesTagStatus status);
    }
}
