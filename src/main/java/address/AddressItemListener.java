/*
 * Routes taps on child views of the address list to the owning fragment: a tap on the content
 * layout passes the adapter's item at that position to the activity callback, and a tap on the
 * more button calls the fragment's more-click handler. As a permission callback, it sets the
 * fragment's locate state to Cancel when the request is denied.
 */
package address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.android.R;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.address.model.BaseModel;
import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

/**
 * 监听列表 item 点击事件
 */
public final class AddressItemListener
        implements OnItemChildClickListener,
        PermissionUtils.RequestCallBack {

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        if (id == R.id.layout_content) {
            ActivityCallback activityCallback = fragment.getActivityCallback();
            // With no activity callback attached, a content tap does nothing.
            if (activityCallback != null) {
                activityCallback.onItemClick(fragment.adapter.getItem(i));
            }
        } else if (id == R.id.btn_more) {
            fragment.onMoreClick();
        }
    }

    @Override
    public void onRequestDenied() {
        fragment.getViewModel().updateLocateState(LocateState.Cancel);
    }

    public final BaseSwitchCommonAddressFragment fragment;

    /**
     * The int argument is neither stored nor read; only the fragment is kept, for both the click
     * and the permission paths.
     */
    public AddressItemListener(BaseSwitchCommonAddressFragment baseSwitchCommonAddressFragment,
                                           int emmm) {
        fragment = baseSwitchCommonAddressFragment;
    }
}
