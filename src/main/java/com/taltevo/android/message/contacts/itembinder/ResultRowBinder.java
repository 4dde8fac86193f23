package com.taltevo.android.message.contacts.itembinder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.taltevo.android.R;
import com.taltevo.android.databinding.ItemBinderConversationRecordBinding;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * A search result row: avatar and name (the name may carry the keyword's highlight markup); a tap opens the item.
 */
abstract class ResultRowBinder<T> extends QuickViewBindingItemBinder<T, ItemBinderConversationRecordBinding> {

    abstract String getName(T item);

    abstract String getAvatarUrl(T item);

    abstract void onItemClick(View view, T item);

    @NonNull
    @Override
    public ItemBinderConversationRecordBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        ItemBinderConversationRecordBinding binding = ItemBinderConversationRecordBinding.inflate(inflater, parent, false);
        // The avatar ImageView is created in code and kept as the container's tag, so convert can
        // find it without a lookup.
        ImageView avatar = new ImageView(parent.getContext());
        binding.layoutAvatar.addView(avatar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.layoutAvatar.setTag(avatar);
        // Result rows show only the avatar and the name. The message and time fields of the shared
        // layout are hidden.
        binding.tvMsg.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        return binding;
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemBinderConversationRecordBinding> holder, final T item) {
        ItemBinderConversationRecordBinding binding = holder.getViewBinding();
        String name = getName(item);
        // fromHtml renders the highlight markup. A null name becomes empty text.
        binding.tvName.setText(name == null ? "" : Html.fromHtml(name));
        // The same icon serves as placeholder and error, so a null or failing URL still shows a
        // default avatar.
        Glide.with(binding.getRoot().getContext())
                .load(getAvatarUrl(item))
                .placeholder(R.drawable.user_avatar_icon)
                .error(R.drawable.user_avatar_icon)
                .into((ImageView) binding.layoutAvatar.getTag());
        // A new listener on every bind, so a recycled row opens its current item.
        binding.getRoot().setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                onItemClick(v, item);
            }
        });
    }
}
