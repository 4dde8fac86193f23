/*
 * Handles the remote fragment's list gestures: a tap on an item's btn_open_door child puts that
 * button in state 2, records the tapped position on the recycler view and asks the view model to
 * open by the item's auth id, while reaching the list end asks the view model for the next page.
 * RemoteFragmentObserver reads the recorded position back when the open message arrives, so it can
 * return the same button to state 1.
 */
package bridetia.remote.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentRemoteBinding;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteFragmentListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final RemoteFragment fragment;

    /**
     * The kind argument is not stored; one instance serves both callbacks.
     */
    public RemoteFragmentListener(RemoteFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RemoteFragment.Companion companion = RemoteFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Taps on any other child view are ignored.
        if (view.getId() == R.id.btn_open_door) {
            Object itemOrNull = baseQuickAdapter.getItemOrNull(i);
            AesUserKeyDTO aesUserKeyDTO = itemOrNull instanceof AesUserKeyDTO ? (AesUserKeyDTO) itemOrNull : null;
            // Items that are not AesUserKeyDTO or lack an auth id leave the button untouched and
            // send no request.
            if (aesUserKeyDTO != null && aesUserKeyDTO.getAuthId() != null) {
                SubmitMaterialButton submitMaterialButton = view instanceof SubmitMaterialButton ? (SubmitMaterialButton) view : null;
                if (submitMaterialButton != null) {
                    submitMaterialButton.updateState(2);
                }
                BridetiaFragmentRemoteBinding binding = fragment.binding;
                // Throws NullPointerException if the fragment's binding is null at the time of the
                // tap.
                Intrinsics.checkNotNull(binding);
                // remember the clicked position so the result can reset this button
                binding.recyclerView.setTag(Integer.valueOf(i));
                RemoteViewModel viewModel = fragment.getViewModel();
                Number authId = aesUserKeyDTO.getAuthId();
                Intrinsics.checkNotNullExpressionValue(authId, "aesUserKeyDTO.authId");
                viewModel.remoteOpen(authId.longValue());
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RemoteFragment.Companion companion = RemoteFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The fragment always passes an empty keyword, whereas the search activity's listener
        // passes its own keyword.
        fragment.getViewModel().loadMore("");
    }
}
