/*
 * Passes one checkbox's change, with the scope bound to its row, to the adapter's
 * OnCheckedChangeListener, if that adapter has one set.
 */
package com.taltevo.android.forum.adapter;

import android.widget.CompoundButton;

import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;

public final class ScopeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PostScopeVisibleAdapter.Holder holder;
    public final TopicScopeDTO scope;

    public ScopeCheckedChangeListener(PostScopeVisibleAdapter.Holder holder, TopicScopeDTO topicScopeDTO) {
        this.holder = holder;
        this.scope = topicScopeDTO;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The adapter's listener is read at the time of the change, so a listener set after
        // binding still receives events.
        PostScopeVisibleAdapter.OnCheckedChangeListener onCheckedChangeListener = this.holder.owner.checkedChangeListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(isChecked, this.scope);
        }
    }
}
