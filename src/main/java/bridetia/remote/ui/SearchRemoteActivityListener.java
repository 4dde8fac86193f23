/*
 * Handles the search activity's list gestures against the shared RemoteViewModel: a tap on an
 * item's btn_open_door child puts that button in state 2, stores the tapped position as the
 * recycler view's tag and requests an open by the item's auth id, and reaching the list end loads
 * the next page for the current keyword. SearchRemoteActivityObserver later reads that tag to
 * return the same button to state 1.
 */
package bridetia.remote.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaRemoteActivitySearchBinding;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteViewModel;
import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRemoteActivityListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final SearchRemoteActivity activity;

    /**
     * kind is accepted but not kept; both callbacks share one instance.
     */
    public SearchRemoteActivityListener(SearchRemoteActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchRemoteActivity.Companion companion = SearchRemoteActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only btn_open_door taps act; items that are not AesUserKeyDTO or have no auth id are
        // skipped before the button changes.
        if (view.getId() == R.id.btn_open_door) {
            Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
            AesUserKeyDTO aesUserKeyDTO = itemOrNull instanceof AesUserKeyDTO ? (AesUserKeyDTO) itemOrNull : null;
            if (aesUserKeyDTO != null && aesUserKeyDTO.getAuthId() != null) {
                SubmitMaterialButton submitMaterialButton = view instanceof SubmitMaterialButton ? (SubmitMaterialButton) view : null;
                if (submitMaterialButton != null) {
                    submitMaterialButton.updateState(2);
                }
                // If the binding was never set, UninitializedPropertyAccessException is thrown
                // after the button is already in state 2, and no request is made.
                if (activity.binding != null) {
                    // remember the clicked position so the result can reset this button
                    activity.binding.recyclerView.setTag(Integer.valueOf(i));
                    RemoteViewModel remoteViewModel = activity.getRemoteViewModel();
                    Number authId = aesUserKeyDTO.getAuthId();
                    Intrinsics.checkNotNullExpressionValue(authId, "aesUserKeyDTO.authId");
                    remoteViewModel.remoteOpen(authId.longValue());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchRemoteActivity.Companion companion = SearchRemoteActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        RemoteViewModel remoteViewModel = activity.getRemoteViewModel();
        String str = activity.keyword;
        // A null keyword becomes empty, so loadMore never receives null.
        if (str == null) {
            str = "";
        }
        remoteViewModel.loadMore(str);
    }
}
