/*
 * Reacts to a check-box toggle in one of two ways, picked by the type given at construction. Type
 * 0 stores the checked flag as the remember-password setting in UserInfoCache. Any other type
 * posts a ChooseAlidTypeEvent on the default EventBus: the ENTERPRISE code when checked, byte 0
 * when unchecked.
 */
package com.taltevo.android.user.account;

import android.widget.CompoundButton;

import com.taltevo.bridetia.rest.bridetia.BridetiaAlidType;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseAlidTypeEvent;

import org.greenrobot.eventbus.EventBus;

public final class AccountCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Shared instance built with type 1, so it takes the event-posting branch; it is assigned in
     * the static block below.
     */
    public static final AccountCheckedListener alidTypeListener;

    public final int type;
    /**
     * Shared instance built with type 0, so it takes the remember-password branch.
     */
    public static final AccountCheckedListener rememberPasswordListener = new AccountCheckedListener(0);

    static {
        AccountCheckedListener accountCheckedListener = new AccountCheckedListener(1);
        alidTypeListener = accountCheckedListener;
    }

    public AccountCheckedListener(int type) {
        this.type = type;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.type) {
            case 0:
                LogonFragment.Companion companion = LogonFragment.Companion;
                UserInfoCache.saveRememberPassword(checked);
                return;
            default:
                // Both states post an event, so subscribers learn about unchecking too: they
                // receive byte 0 rather than the ENTERPRISE code.
                if (checked) {
                    EventBus.getDefault().post(new ChooseAlidTypeEvent(BridetiaAlidType.ENTERPRISE.getCode()));
                    return;
                } else {
                    EventBus.getDefault().post(new ChooseAlidTypeEvent((byte) 0));
                    return;
                }
        }
    }
}
