package com.taltevo.android.oa.filemanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemFilemanagerDirectoryBinding;
import com.taltevo.android.databinding.ItemFilemanagerFileBinding;
import com.taltevo.android.databinding.ItemFilemanagerIndexBinding;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a file manager listing: catalogs first, then folders, then files; a tap reports the
 * row's DTO.
 */
public class FileManagerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These also give the section order: every catalog, then every folder, then every file.
     */
    private static final int TYPE_CATALOG = 0;
    private static final int TYPE_DIRECTORY = 1;
    private static final int TYPE_FILE = 2;

    private List<FileCatalogDTO> catalogs = new ArrayList<>();
    private List<FileContentDTO> directories = new ArrayList<>();
    private List<FileContentDTO> files = new ArrayList<>();
    private OnFileManagerListItemClickListener listener;

    public void setFileCatalogList(List<FileCatalogDTO> list) {
        // A null list becomes empty. The list is kept by reference and no notify is sent here, so
        // the caller must notify after any setter.
        catalogs = list == null ? new ArrayList<>() : list;
    }

    public void setFileDirectoryList(List<FileContentDTO> list) {
        directories = list == null ? new ArrayList<>() : list;
    }

    public void setFileFileList(List<FileContentDTO> list) {
        files = list == null ? new ArrayList<>() : list;
    }

    public void setOnFileManagerListItemClickListener(OnFileManagerListItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a flat position across the three sections. With 2 catalogs and 3 folders, position 4 is
     * folders[2] and position 5 is files[0]. A position past the end throws from files.get.
     */
    private Object getItem(int position) {
        if (position < catalogs.size()) {
            return catalogs.get(position);
        }
        position -= catalogs.size();
        if (position < directories.size()) {
            return directories.get(position);
        }
        return files.get(position - directories.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Must use the same boundaries as getItem, or onBindViewHolder casts an item to the wrong
        // DTO.
        if (position < catalogs.size()) {
            return TYPE_CATALOG;
        }
        return position < catalogs.size() + directories.size() ? TYPE_DIRECTORY : TYPE_FILE;
    }

    @Override
    public int getItemCount() {
        return catalogs.size() + directories.size() + files.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == TYPE_CATALOG) {
            // Catalog rows reuse the index page's row layout, so they bind with
            // ItemFilemanagerIndexBinding.
            view = inflater.inflate(R.layout.item_filemanager_index, parent, false);
        } else if (viewType == TYPE_DIRECTORY) {
            view = inflater.inflate(R.layout.item_filemanager_directory, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_filemanager_file, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        int type = getItemViewType(position);
        if (type == TYPE_CATALOG) {
            FileCatalogDTO catalog = (FileCatalogDTO) item;
            ItemFilemanagerIndexBinding binding = ItemFilemanagerIndexBinding.bind(holder.itemView);
            binding.tvFilemanagerIndexLabel.setText(catalog.getName());
            binding.ivFilemanagerIndexIcon.setImageUrl(catalog.getIconUrl(), 0, 0);
        } else if (type == TYPE_DIRECTORY) {
            FileContentDTO dir = (FileContentDTO) item;
            ItemFilemanagerDirectoryBinding binding = ItemFilemanagerDirectoryBinding.bind(holder.itemView);
            binding.tvFilemanagerDirectoryLabel.setText(dir.getName());
            // A null create time sets empty text, which clears what a recycled row showed before.
            binding.tvFilemanagerDirectoryTime.setText(dir.getCreateTime() == null ? "" : DateUtils.changeDate2String1(dir.getCreateTime()));
            binding.ivFilemanagerDirectoryIcon.setImageUrl(dir.getIconUrl(), 0, 0);
        } else {
            FileContentDTO file = (FileContentDTO) item;
            ItemFilemanagerFileBinding binding = ItemFilemanagerFileBinding.bind(holder.itemView);
            binding.tvFilemanagerFileLabel.setText(file.getName());
            binding.tvFilemanagerFileSize.setText(file.getSize() == null ? "" : FileManagerUtil.formatSize(file.getSize()));
            binding.tvFilemanagerFileTime.setText(file.getCreateTime() == null ? "" : DateUtils.changeDate2String1(file.getCreateTime()));
            // The fallback image comes from the file name's type when the icon url can't be shown.
            binding.ivFilemanagerFileIcon.setImageUrl(file.getIconUrl(), 0, FileManagerUtil.getAttachmentTypeImageResId(file.getName()));
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                // Rereads the item at the tap-time position, so it matches the current lists.
                listener.onFileManagerListItemClick(v, pos, getItem(pos));
            }
        });
    }

    public interface OnFileManagerListItemClickListener {
        void onFileManagerListItemClick(View view, int position, Object item);
    }
}
