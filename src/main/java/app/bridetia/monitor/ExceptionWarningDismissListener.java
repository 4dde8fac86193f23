/*
 * Closes the filter popups of ExceptionWarningFragment. The selector passed to the constructor
 * decides which popup a dismissal belongs to. Selector 0 calls the fragment's time-slot collapse.
 * Selector 1 resets the camera label by hand. Any other value calls the type collapse.
 */
package app.bridetia.monitor;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.ExceptionWarningFragment;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorExceptionReminderFragmentBinding;

/**
 * 异常提醒界面使用
 */
public final class ExceptionWarningDismissListener implements PopupWindow.OnDismissListener {
    /**
     * This is fixed at construction. Every value other than 0 and 1, for example 2 or -1, lands in
     * the type-filter branch.
     */
    public final int caseSelector;
    public final ExceptionWarningFragment fragment;

    public ExceptionWarningDismissListener(ExceptionWarningFragment fragment, int caseSelector) {
        this.caseSelector = caseSelector;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (caseSelector) {
            case 0:
                this.fragment.collapseTimeSlotFilter();
                break;
            case 1: {
                // The camera window is dismissed again only when the fragment holds one, so a null
                // window is skipped and the label is still reset.
                if (fragment.cameraFilterWindow != null) {
                    fragment.cameraFilterWindow.dismiss();
                }
                // 收起摄像头筛选项：恢复折叠图标和文字颜色
                Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bridetia_ic_fold_grey);
                BridetiaAdminMonitorExceptionReminderFragmentBinding binding = fragment.getBinding();
                // The drawable goes in the end slot with its intrinsic bounds, so the folded icon
                // replaces the expanded one beside the camera text.
                binding.tvCamera.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                BridetiaAdminMonitorExceptionReminderFragmentBinding binding2 = fragment.getBinding();
                binding2.tvCamera.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_008));
                break;
            }
            default:
                this.fragment.collapseTypeFilter();
        }
    }
}
