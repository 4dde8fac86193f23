/*
 * Observes two kinds of updates for the address fragment, chosen by the mode given at
 * construction. In mode 0 the value is a UiProgressState, and each of the four known singletons
 * maps to the loading, success, empty or error display. In any other mode the value is a list that
 * the fragment turns into adapter items, after which the selection is reset to position 0.
 */
package address;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.modual.address.model.EMPTY;
import com.taltevo.android.vendor.modual.address.model.ERROR;
import com.taltevo.android.vendor.modual.address.model.RUNNING;
import com.taltevo.android.vendor.modual.address.model.SUCCESS;
import com.taltevo.android.vendor.modual.address.model.UiProgressState;
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StateObserver implements Observer {

    public final int mode;

    public final BaseSwitchCommonAddressFragment fragment;

    @Override
    public final void onChanged(Object emm) {
        switch( mode ) {
            case 0: {
                UiProgressState state = (UiProgressState) emm;
                // Objects.equals compares against the singleton instances, so a null state or one
                // matching none of them changes nothing.
                if (Objects.equals(state, RUNNING.INSTANCE)) {
                    fragment.uiProgress.loading();
                } else if (Objects.equals(state, SUCCESS.INSTANCE)) {
                    fragment.uiProgress.loadingSuccess();
                } else if (Objects.equals(state, EMPTY.INSTANCE)) {
                    fragment.showEmpty();
                } else if (Objects.equals(state, ERROR.INSTANCE)) {
                    fragment.uiProgress.apiError();
                }
                break;
            }
            default: {
                // The cast assumes this mode is only fed lists.
                ArrayList items = fragment.buildItems((List) emm);
                fragment.adapter.setList(items);
                fragment.updateSelection(0);
                break;
            }
        }
    }

    public StateObserver(BaseSwitchCommonAddressFragment baseSwitchCommonAddressFragment,
                                     int emmm) {
        mode = emmm;
        fragment = baseSwitchCommonAddressFragment;
    }
}
