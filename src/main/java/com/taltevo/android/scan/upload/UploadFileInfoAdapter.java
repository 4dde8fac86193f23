package com.taltevo.android.scan.upload;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.databinding.ListItemUploadedFileInfoLayoutBinding;
import com.taltevo.rest.contentserver.UploadFileInfo;

import java.util.List;

/**
 * The uploaded files; in edit mode each row has a check box that reports to the listener.
 */
public class UploadFileInfoAdapter extends BaseAdapter {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, UploadFileInfo info);
    }

    private final List<UploadFileInfo> files;
    private final List<UploadFileInfo> selectedFiles;
    private OnCheckedChangeListener onCheckedChangeListener;
    private boolean editing;

    /**
     * Keeps the caller's lists themselves; the caller changes them and then calls
     * notifyDataSetChanged.
     */
    public UploadFileInfoAdapter(List<UploadFileInfo> files, List<UploadFileInfo> selectedFiles) {
        this.files = files;
        this.selectedFiles = selectedFiles;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public UploadFileInfo getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows the row, not the file.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemUploadedFileInfoLayoutBinding binding;
        if (convertView == null) {
            binding = ListItemUploadedFileInfoLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The binding is kept in the row's tag for reuse.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ListItemUploadedFileInfoLayoutBinding) convertView.getTag();
        }
        final UploadFileInfo info = getItem(position);
        // A null name shows as empty; the size, when known, follows in brackets.
        String name = info.getFileName() == null ? "" : info.getFileName();
        if (info.getSize() != null) {
            name = name + " (" + Formatter.formatShortFileSize(parent.getContext(), info.getSize()) + ")";
        }
        binding.tvFileName.setText(name);
        // Dropping the listener first keeps setChecked on a reused row from reporting its previous
        // file.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setVisibility(editing ? View.VISIBLE : View.GONE);
        // The check state comes from selectedFiles, so reused rows show the right state.
        binding.checkBox.setChecked(selectedFiles.contains(info));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(isChecked, info);
            }
        });
        return binding.getRoot();
    }
}
