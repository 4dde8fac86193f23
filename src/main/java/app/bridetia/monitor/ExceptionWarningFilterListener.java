/*
 * Applies filter choices from the fragment's popups and reloads the warning list. Confirming the
 * camera popup turns selected positions into camera ids. A section refresh turns the picked text
 * into an exception-type code (selector 0) or a period code (other values). Every reload clears
 * warningItems and nulls nextPageAnchor. It then sends cameraIds, exceptionType and periodType
 * together to handler.listExceptionWarning. All three filters live on the fragment, so changing
 * one resends the others as they stand.
 */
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

public final class ExceptionWarningFilterListener
        implements SectionSelectView.RefreshSectionListener<String>, FilterPopupWindow.OnConfirmButtonClickListener {
    /**
     * Used only by refresh: 0 selects the type filter and any other value selects the time-slot
     * filter. onConfirmButtonClick ignores it.
     */
    public final int caseSelector;
    public final ExceptionWarningFragment fragment;

    public ExceptionWarningFilterListener(ExceptionWarningFragment fragment, int numVal) {
        this.caseSelector = numVal;
        this.fragment = fragment;
    }

    @Override
    public void onConfirmButtonClick(List<Integer> list) {
        ExceptionWarningFragment fragment = this.fragment;
        // The ids are rebuilt from scratch. An empty selection therefore leaves cameraIds empty,
        // and the request is sent with an empty id list.
        fragment.cameraIds.clear();
        for (Integer position : list) {
            ArrayList<Long> cameraIds = fragment.cameraIds;
            ArrayList<BridetiaCameraDTO> cameras = fragment.cameras;
            // Positions index fragment.cameras, so they must follow that list's order. For
            // example, positions [0, 2] add the ids of the first and third cameras. A position
            // outside the list throws IndexOutOfBoundsException.
            cameraIds.add(cameras.get(position.intValue()).getId());
        }
        fragment.warningItems.clear();
        // This is done together with clearing warningItems, so the request starts the list over
        // instead of continuing from a previous anchor.
        fragment.nextPageAnchor = null;
        MonitorHandler handler = fragment.handler;
        handler.listExceptionWarning(fragment.cameraIds, fragment.exceptionType, fragment.periodType, fragment.nextPageAnchor);
        // The window is dismissed after the request has been issued. It is used without a null
        // check, so it must be set whenever confirm can fire.
        fragment.cameraFilterWindow.dismiss();
    }

    @Override
    public void refresh(String obj, String obj2) {
        // obj2 is never read; only the picked text in obj is used.
        switch (caseSelector) {
            case 0: {
                ExceptionWarningFragment fragment = this.fragment;
                String description = obj;
                // The popup collapses and the label shows the picked text even when that text maps
                // to no code.
                fragment.collapseTypeFilter();
                BridetiaAdminMonitorExceptionReminderFragmentBinding binding = fragment.getBinding();
                binding.tvType.setText(description);
                ExceptionType type = ExceptionType.fromDescription(description);
                // The field is overwritten even when fromDescription returns null. In that case no
                // request is sent and the list stays as it is, but the next filter change will
                // send a null exceptionType.
                if ((fragment.exceptionType = type != null ? type.getCode() : null) != null) {
                    fragment.warningItems.clear();
                    fragment.nextPageAnchor = null;
                    MonitorHandler handler = fragment.handler;
                    handler.listExceptionWarning(fragment.cameraIds, fragment.exceptionType, fragment.periodType, fragment.nextPageAnchor);
                }
                break;
            }
            default: {
                ExceptionWarningFragment fragment = this.fragment;
                String description = obj;
                fragment.collapseTimeSlotFilter();
                BridetiaAdminMonitorExceptionReminderFragmentBinding binding = fragment.getBinding();
                binding.tvTimeSlot.setText(description);
                PeriodType period = PeriodType.fromDescription(description);
                // This mirrors the type branch: an unmatched description stores a null periodType
                // and skips the reload.
                if ((fragment.periodType = period != null ? period.getCode() : null) != null) {
                    fragment.warningItems.clear();
                    fragment.nextPageAnchor = null;
                    MonitorHandler handler = fragment.handler;
                    handler.listExceptionWarning(fragment.cameraIds, fragment.exceptionType, fragment.periodType, fragment.nextPageAnchor);
                }
                break;
            }
        }
    }
}
