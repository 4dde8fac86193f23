package com.taltevo.android.scan.upload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutUploadedFileCountViewBinding;

/**
 * Row above the file list: how many files are uploaded, and the edit/done switch.
 */
public class UploadedFileCountView extends FrameLayout {

    private final LayoutUploadedFileCountViewBinding binding;

    /**
     * Constructor for use in code; the layout is inflated in the two-argument one.
     */
    public UploadedFileCountView(Context context) {
        this(context, null);
    }

    public UploadedFileCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutUploadedFileCountViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCount(int count) {
        binding.tvUploadedFileCount.setText(getContext().getString(R.string.uploaded_file_count_format, count));
        // Nothing to edit in an empty list.
        binding.tvEdit.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the label changes; the owner keeps the mode itself.
     */
    public void setEditing(boolean editing) {
        binding.tvEdit.setText(editing ? R.string.button_done : R.string.edit);
    }

    /**
     * setCount shows the switch again when count > 0, but it then stays disabled.
     */
    public void setEditable(boolean editable) {
        binding.tvEdit.setEnabled(editable);
        if (!editable) {
            binding.tvEdit.setVisibility(View.GONE);
        }
    }

    public void setOnEditClickListener(View.OnClickListener listener) {
        binding.tvEdit.setOnClickListener(listener);
    }
}
