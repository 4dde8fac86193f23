/*
 * Single title-click listener shared by eight screens and views. Each constructor stores its
 * target and a type code from 0 to 7, and onTitleClick switches on that code. The three debug
 * screens show the title in a toast. The contacts bar defers to its own listener. The remind and
 * task screens pass title and subtitle to a static helper. The associates screen opens a filter
 * screen for a result, and the vehicle release screen shows its parking popup just under the
 * action bar.
 */
package com.taltevo.android.common.navigationbar.debug;

import android.graphics.Rect;
import android.widget.PopupWindow;

import com.taltevo.android.contacts.view.ContactsActionBar;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.remind.activity.RemindMainActivity;
import com.taltevo.android.vendor.modual.workflow.MyTaskActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesFilterActivity;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesMainActivity;
import com.taltevo.android.vendor.module.vehiclerelease.R;
import com.taltevo.android.vendor.modual.vehiclerelease.VehicleReleaseActivity;

import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public final class TitleClickListener implements ZlNavigationBar.OnTitleClickListener {

    /**
     * Type code fixed by the constructor; it must agree with target's runtime class, because each
     * branch casts target without checking.
     */
    public final int type;
    public final Object target;

    public TitleClickListener(final ActionBarActivity actionBarActivity) {
        this.type = 0;
        this.target = actionBarActivity;
    }

    public TitleClickListener(final NavigationBarActivity navigationBarActivity) {
        this.type = 1;
        this.target = navigationBarActivity;
    }

    public TitleClickListener(final ToolBarActivity toolBarActivity) {
        this.type = 2;
        this.target = toolBarActivity;
    }

    public TitleClickListener(final ContactsActionBar contactsActionBar) {
        this.type = 3;
        this.target = contactsActionBar;
    }

    public TitleClickListener(final RemindMainActivity remindMainActivity) {
        this.type = 4;
        this.target = remindMainActivity;
    }

    public TitleClickListener(final MyTaskActivity myTaskActivity) {
        this.type = 5;
        this.target = myTaskActivity;
    }

    public TitleClickListener(final OAAssociatesMainActivity oaAssociatesMainActivity) {
        this.type = 6;
        this.target = oaAssociatesMainActivity;
    }

    public TitleClickListener(final VehicleReleaseActivity vehicleReleaseActivity) {
        this.type = 7;
        this.target = vehicleReleaseActivity;
    }

    @Override
    public final void onTitleClick(final String title, final String subtitle) {
        switch (this.type) {
            case 0: {
                final ActionBarActivity actionBarActivity = (ActionBarActivity)this.target;
                final int typeDefault = ActionBarActivity.TYPE_DEFAULT;
                // requireNonNull throws NullPointerException if the listener was built with a null
                // activity, before the toast call is reached.
                Objects.requireNonNull(actionBarActivity);
                ToastManager.show(actionBarActivity, title);
                break;
            }
            case 1: {
                final NavigationBarActivity navigationBarActivity = (NavigationBarActivity)this.target;
                final int typeDefault = NavigationBarActivity.TYPE_DEFAULT;
                Objects.requireNonNull(navigationBarActivity);
                ToastManager.show(navigationBarActivity, title);
                break;
            }
            case 2: {
                final ToolBarActivity toolBarActivity = (ToolBarActivity)this.target;
                final int typeDefault = ToolBarActivity.TYPE_DEFAULT;
                Objects.requireNonNull(toolBarActivity);
                ToastManager.show(toolBarActivity, title);
                break;
            }
            case 3: {
                final ContactsActionBar contactsActionBar = (ContactsActionBar)this.target;
                final ContactsActionBar.OnTitleClickListener onTitleClickListener = contactsActionBar.onTitleClickListener;
                // With no listener on the contacts bar, nothing happens; nonewardArrow runs only
                // when that listener returns false for the click.
                if (onTitleClickListener != null && !onTitleClickListener.onTitleClick()) {
                    contactsActionBar.nonewardArrow();
                }
                break;
            }
            case 4: {
                RemindMainActivity.showTrusteeSelector((RemindMainActivity)this.target, title, subtitle);
                break;
            }
            case 5: {
                MyTaskActivity.toggle((MyTaskActivity)this.target, title, subtitle);
                break;
            }
            case 6: {
                final OAAssociatesMainActivity oaAssociatesMainActivity = (OAAssociatesMainActivity)this.target;
                // The filter screen is started for a result with request code 10003, and it
                // receives the associates screen's current orgId and tagId.
                OAAssociatesFilterActivity.actionActivityForResult(oaAssociatesMainActivity, 10003, oaAssociatesMainActivity.orgId, oaAssociatesMainActivity.tagId);
                break;
            }
            // Type 7 lands here. Nothing happens if the popup does not exist yet or is already
            // showing, so repeated taps do not show it again.
            default: {
                final VehicleReleaseActivity vehicleReleaseActivity = (VehicleReleaseActivity)this.target;
                final PopupWindow popupWindow = vehicleReleaseActivity.parkPopupWindow;
                if (popupWindow != null && !popupWindow.isShowing()) {
                    final Rect outRect = new Rect();
                    vehicleReleaseActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
                    // The offset is the top of the visible window frame plus the action bar
                    // height, minus a small spacing, so the popup slightly overlaps the bar's
                    // bottom edge; for example top 60, bar 144 and spacing 6 give popupY 198. A
                    // missing support action bar throws NullPointerException here.
                    final int popupY = outRect.top + vehicleReleaseActivity.getSupportActionBar().getHeight() - vehicleReleaseActivity.getResources().getDimensionPixelSize(R.dimen.sdk_spacing_tiny);
                    // The selected lot is highlighted only when the lot list is non-empty and
                    // contains it. indexOf compares with equals, and a result of -1 leaves the
                    // adapter's highlight unchanged.
                    if (CollectionUtils.isNotEmpty(vehicleReleaseActivity.parkingLots)) {
                        final int indexOf = vehicleReleaseActivity.parkingLots.indexOf(vehicleReleaseActivity.selectedParkingLot);
                        if (indexOf != -1) {
                            vehicleReleaseActivity.parkPopupAdapter.setHighlight(indexOf);
                        }
                    }
                    // Gravity 49 is TOP | CENTER_HORIZONTAL, so the popup is centred and placed popupY
                    // pixels from the top.
                    vehicleReleaseActivity.parkPopupWindow.showAtLocation(vehicleReleaseActivity.titleText, 49, 0, popupY);
                }
                break;
            }
        }
    }
}
