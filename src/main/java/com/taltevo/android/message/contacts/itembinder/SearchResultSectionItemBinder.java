package com.taltevo.android.message.contacts.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.taltevo.android.databinding.ItemAddressSectionBinding;
import com.taltevo.android.message.contacts.model.Section;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * A section header; with a listener and more than three matches it offers "more", which opens the whole section.
 */
public class SearchResultSectionItemBinder extends QuickViewBindingItemBinder<Section, ItemAddressSectionBinding> {

    /** Rows a summary list shows per section. */
    public static final int SUMMARY_ROWS = 3;

    private OnClickListener onClickListener;

    /**
     * Without a listener, no header ever shows "more".
     */
    public SearchResultSectionItemBinder() {
    }

    public SearchResultSectionItemBinder(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ItemAddressSectionBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemAddressSectionBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemAddressSectionBinding> holder, final Section section) {
        holder.getViewBinding().tvSection.setText(section.getTitle());
        // "More" appears only with a listener and a count above SUMMARY_ROWS. A Section built with
        // two arguments has count 0 and never gets it.
        boolean more = onClickListener != null && section.getCount() > SUMMARY_ROWS;
        holder.getViewBinding().btnMore.setVisibility(more ? View.VISIBLE : View.GONE);
        // The listener is removed when the button is hidden, so a recycled header keeps no stale
        // click.
        holder.getViewBinding().btnMore.setOnClickListener(more ? new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                onClickListener.onClickMore(section);
            }
        } : null);
    }

    public interface OnClickListener {
        void onClickMore(Section section);
    }
}
