package com.taltevo.android.oa.filemanager.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemFilemanagerIndexBinding;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;

import java.util.ArrayList;
import java.util.List;

/** The file catalogs of the file manager's first page; a tap reports the catalog. */
public class FileManagerIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FileCatalogDTO> dataList = new ArrayList<>();
    private OnFileManagerIndexItemClickListener listener;

    public void setDataList(List<FileCatalogDTO> dataList) {
        // A null list becomes empty. The list is kept as given and nothing is notified here, so
        // the caller must notify.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public void setOnFileManagerIndexItemClickListener(OnFileManagerIndexItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filemanager_index, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileCatalogDTO catalog = dataList.get(position);
        ItemFilemanagerIndexBinding binding = ItemFilemanagerIndexBinding.bind(holder.itemView);
        binding.tvFilemanagerIndexLabel.setText(catalog.getName());
        binding.ivFilemanagerIndexIcon.setImageUrl(catalog.getIconUrl(), 0, 0);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so moved rows report their
            // current item. NO_POSITION means the row is being removed or not yet laid out.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onFileManagerIndexItemClick(dataList.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnFileManagerIndexItemClickListener {
        void onFileManagerIndexItemClick(FileCatalogDTO dataModel);
    }
}
