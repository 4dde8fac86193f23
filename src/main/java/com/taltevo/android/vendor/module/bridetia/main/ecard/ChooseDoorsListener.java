/*
 * Handles paging and door selection on the door picker screen: load-more puts the next page anchor
 * on the activity's list command and hands that command back to the view model, while a tap on a
 * door marks it checked in the adapter and returns its details to the caller. Both callbacks read
 * state held on ChooseDoorsActivity, so its command and view model must be set before this
 * listener is registered.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.android.vendor.module.bridetia.main.ecard.adapter.ChooseDoorsAdapter;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.Objects;

public final class ChooseDoorsListener implements OnLoadMoreListener, OnItemClickListener {
    public final ChooseDoorsActivity activity;

    public ChooseDoorsListener(ChooseDoorsActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        // With no next anchor there is no further page, so the command is left as it is.
        if (activity.getViewModel().getNextPageAnchorValue() != null) {
            activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchorValue());
            activity.getViewModel().setCommand(activity.command);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object obj = adapter.getItemOrNull(position);

        // Items that are not a UserKeyDTO, or that have no door id, are ignored and the screen
        // stays open.
        UserKeyDTO userKeyDTO = obj instanceof UserKeyDTO ? (UserKeyDTO) obj : null;
        if (userKeyDTO != null && userKeyDTO.getDoorId() != null) {
            ((ChooseDoorsAdapter) adapter).setCheckDoorId(userKeyDTO.getDoorId().longValue());

            // The caller reads the chosen door under the keys doorGroup, id, name and isPwd. isPwd
            // is true only when the mode's pwd flag equals the TRUE code. The activity's launch
            // intent is reused, so any extras it arrived with go back as well.
            activity.getIntent().putExtra("doorGroup", userKeyDTO.getDoorGroup().byteValue());
            activity.getIntent().putExtra("id", userKeyDTO.getDoorId().longValue());
            activity.getIntent().putExtra("name", userKeyDTO.getDoorName());
            activity.getIntent().putExtra("isPwd", Objects.equals(userKeyDTO.getMode().getPwd(), TrueOrFalseFlag.TRUE.getCode()));
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
        }
    }
}
