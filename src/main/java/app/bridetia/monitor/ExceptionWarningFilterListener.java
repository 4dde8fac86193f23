package app.bridetia.monitor;

import android.widget.PopupWindow;

import com.taltevo.bridetia.rest.bridetia.BridetiaCameraDTO;
import com.taltevo.bridetia.rest.bridetia.monitor.ExceptionType;
import com.taltevo.bridetia.rest.bridetia.monitor.PeriodType;
import com.taltevo.android.contacts.widget.view.SectionSelectView;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.ExceptionWarningFragment;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.MonitorHandler;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorExceptionReminderFragmentBinding;
import com.taltevo.android.vendor.module.bridetia.widget.filter.FilterPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves two roles: as a confirm listener it applies the camera filter, and as a section
 * listener the selector decides whether the type or the time-slot filter changed.
 */
public final class ExceptionWarningFilterListener
        implements SectionSelectView.RefreshSectionListener<String>, FilterPopupWindow.OnConfirmButtonClickListener {
    public final int caseSelector;
    public final ExceptionWarningFragment fragment;

    public ExceptionWarningFilterListener(ExceptionWarningFragment fragment, int numVal) {
        this.caseSelector = numVal;
        this.fragment = fragment;
    }

    @Override
    public void onConfirmButtonClick(List list) {
        ExceptionWarningFragment fragment = this.fragment;
        fragment.cameraIds.clear();
        for (Integer position : (List<Integer>) list) {
            ArrayList<Long> cameraIds = fragment.cameraIds;
            ArrayList<BridetiaCameraDTO> cameras = fragment.cameras;
            cameraIds.add(cameras.get(position.intValue()).getId());
        }
        // Old rows are cleared before the request so that the new results replace them rather than
        // being appended to them.
        fragment.dataList.clear();
        MonitorHandler handler = fragment.handler;
        handler.listExceptionWarning(fragment.cameraIds, fragment.exceptionType, fragment.periodType, fragment.pageAnchor);
        PopupWindow popupWindow = fragment.popupWindow;
        // The popup is dismissed without a null check, so this listener must only be fired while
        // the popup exists.
        popupWindow.dismiss();
    }

    @Override
    public void refresh(String obj, String obj2) {
        // Selector 0 handles the exception-type section, and every other value handles the
        // time-slot section.
        switch (caseSelector) {
            case 0: {
                ExceptionWarningFragment fragment = this.fragment;
                String description = obj;
                fragment.foldType();
                BridetiaAdminMonitorExceptionReminderFragmentBinding binding = fragment.binding;
                binding.tvType.setText(description);
                // The label is set even when the description does not map to a type; in that case
                // the field becomes null and no reload is made.
                if ((fragment.exceptionType = ExceptionType.fromDescription(description)) != null) {
                    fragment.dataList.clear();
                    MonitorHandler handler = fragment.handler;
                    handler.listExceptionWarning(fragment.cameraIds, fragment.exceptionType, fragment.periodType, fragment.pageAnchor);
                }
                break;
            }
            default: {
                ExceptionWarningFragment fragment = this.fragment;
                String description = obj;
                fragment.foldTimeSlot();
                BridetiaAdminMonitorExceptionReminderFragmentBinding binding = fragment.binding;
                binding.tvTimeSlot.setText(description);
                // As with the type filter, an unmapped description leaves the period null and
                // skips the reload.
                if ((fragment.periodType = PeriodType.fromDescription(description)) != null) {
                    fragment.dataList.clear();
                    MonitorHandler handler = fragment.handler;
                    handler.listExceptionWarning(fragment.cameraIds, fragment.exceptionType, fragment.periodType, fragment.pageAnchor);
                }
                break;
            }
        }
    }
}
