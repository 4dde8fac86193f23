/*
 * Routes three UI callbacks into the password fragment it holds: a confirmed code from the
 * fragment's dialog, a tap on a list row, and a load-more gesture. Confirming puts the fragment's
 * dialog in state 2 and then passes the code to the verify-code view model. A row tap opens the
 * detail screen with the row's position and its data serialized to JSON. Load-more advances the
 * fragment view model's page anchor.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class PasswordFragmentListener implements OnLoadMoreListener, OnConfirmListener,
    OnItemClickListener {

    public final @NonNull PasswordFragment fragment;

    public PasswordFragmentListener(@NonNull PasswordFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(@NonNull String it) {
        PasswordFragment fr = fragment;
        fr.dialog.updateState(2);
        VerifyCodeViewModel viewModel = fr.getVerifyCodeViewModel();
        viewModel.checkVerifyCode(it);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
        int position) {
        Fragment fr = fragment;
        DoorAuthDTO data = null;
        // `getItemOrNull` gives null for a position with no item, and the instanceof check turns
        // any non-`DoorAuthDTO` item into null too, so such taps do nothing.
        Object item = adapter.getItemOrNull(position);
        if (item instanceof DoorAuthDTO) {
            data = (DoorAuthDTO) item;
        }
        if (data == null) {
            return;
        }
        // The detail screen receives the row as a JSON string together with its list position, not
        // the object itself.
        PasswordDetailActivity.Companion.actionActivity(fr.requireContext(), position,
            GsonHelper.toJson(data));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout it) {
        PasswordFragment fr = fragment;
        // Load-more only moves the page anchor to the value the view model reports as next; no
        // request is made from this method.
        fr.getViewModel()
            .setPageAnchor(fr.getViewModel().getNextPageAnchor());
    }
}
