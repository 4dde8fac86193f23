package com.taltevo.android.modual.form.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.RecyclerItemFormSelectedUserBinding;
import com.taltevo.rest.generalformv2.PostGeneralFormValueUser;

import java.util.List;

/**
 * The people chosen in a form field.
 */
public class FormSelectedUsersAdapter extends RecyclerView.Adapter<FormSelectedUsersAdapter.ViewHolder> {
    /**
     * Display only: rows have no click handling and the list is held as given.
     */
    public List<PostGeneralFormValueUser> users;

    public FormSelectedUsersAdapter(List<PostGeneralFormValueUser> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerItemFormSelectedUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PostGeneralFormValueUser user = users.get(position);
        holder.binding.tvName.setText(user.getContactName());
        // The same default avatar drawable is passed for both fallback arguments.
        holder.binding.ivAvatar.setImageUrl(user.getAvatar(), R.drawable.user_avatar_icon, R.drawable.user_avatar_icon);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return users == null ? 0 : users.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerItemFormSelectedUserBinding binding;

        public ViewHolder(RecyclerItemFormSelectedUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
