package com.taltevo.android.modual.form.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.databinding.RecyclerItemFormFileBinding;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.generalformv2.PostGeneralFormFileValueItem;

import java.util.List;

/**
 * The files of a form field; a tap opens the file.
 */
public class FormAttachmentAdapter extends RecyclerView.Adapter<FormAttachmentAdapter.ViewHolder> {
    /**
     * Held as given; a null list shows no rows.
     */
    public List<PostGeneralFormFileValueItem> attachments;

    public FormAttachmentAdapter(List<PostGeneralFormFileValueItem> attachments) {
        this.attachments = attachments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerItemFormFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PostGeneralFormFileValueItem item = attachments.get(position);
        holder.binding.tvFileName.setText(item.getFileName());
        // Formatter turns the byte count into a short, locale-aware size text. A missing size
        // leaves the text empty rather than showing the previous row's size.
        holder.binding.tvFileSize.setText(item.getFileSize() == null ? "" : android.text.format.Formatter.formatShortFileSize(holder.itemView.getContext(), item.getFileSize()));
        holder.itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Taps on items with a blank url are ignored. Otherwise the url goes to whichever
                // app handles ACTION_VIEW for it; startActivity throws ActivityNotFoundException
                // when no app can.
                if (!Utils.isNullString(item.getUrl())) {
                    v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerItemFormFileBinding binding;

        public ViewHolder(RecyclerItemFormFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
