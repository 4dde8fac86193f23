/*
 * Adapter that shows form users in a RecyclerView, each as an avatar with a name. The list
 * constructor uses the caller's list object directly, while the single-user constructor adds that
 * user to the adapter's own list. Each holder hides the delete icon. Tapping an item passes the
 * bound user's target, detail and organization ids to ContactInfoFragment.newInstance.
 */
package com.taltevo.android.modual.form.component.viewer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.generalformv2.PostGeneralFormValueUser;

import java.util.ArrayList;
import java.util.List;

public class PersonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This initial list is used only by the single-user constructor; the list constructor replaces
     * it.
     */
    public List<PostGeneralFormValueUser> users = new ArrayList<>();

    public PersonListAdapter(List<PostGeneralFormValueUser> users){
        // The reference is stored without copying, so the adapter and the caller share one list.
        this.users = users;
    }

    public PersonListAdapter(PostGeneralFormValueUser user){
        // A null user is still added, which gives one item; bindData then shows nothing for it.
        this.users.add(user);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((UserViewHolder) holder).bindData(users.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_person_choose, parent, false);
        return new UserViewHolder(itemView);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public AppCompatImageView avatarView;
        public TextView nameView;

        /**
         * Set on every bind and read by the click listener, so after recycling a tap opens
         * whichever user is currently shown.
         */
        public PostGeneralFormValueUser user;

        public UserViewHolder(View itemView) {
            super(itemView);

            contentView = itemView;
            avatarView = itemView.findViewById(R.id.civ_contact_choose_list_item_icon);
            nameView = contentView.findViewById(R.id.tv_contact_list_item_name);
            ImageView deleteView = contentView.findViewById(R.id.iv_contact_list_item_delete);
            deleteView.setVisibility(View.GONE);

            // Field initializers run after super(itemView) and before the rest of this
            // constructor, so clickListener is already assigned here even though it is declared
            // further down.
            contentView.setOnClickListener(clickListener);
        }

        public void bindData(PostGeneralFormValueUser user) {
            this.user = user;

            // With a null user the avatar and name are left untouched, and taps do nothing because
            // the user field is now null.
            if (user == null) {
                return;
            }

            // The avatar loads into the view, with user_avatar_icon shown as the placeholder.
            ZLImageLoader.get().load(user.getAvatar()).placeholder(R.drawable.user_avatar_icon).into(avatarView);
            nameView.setText(user.getContactName());
        }

        public MildClickListener clickListener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (user != null) {
                    // A null organization id is passed as 0.
                    ContactInfoFragment.newInstance(v.getContext(), user.getTargetId(), user.getDetailId(), null, user.getOrganizationId() == null ? 0 : user.getOrganizationId()
                            , false);
                }
            }
        };
    }
}
