package com.taltevo.android.modual.standardlaunchpad.view.smartcard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.taltevo.android.sdk.message.core.SmartCardMessageHandler;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.vendor.modual.card.event.CardCollectionEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateSmartCardFuncEvent;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.taltevo.rest.user.SmartCardHandlerItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** Holds the smart card items of the launchpad card and reloads them from the cached user config on each card event. */
public class SmartCardViewModel extends ViewModel {

    public final MutableLiveData<List<SmartCardHandlerItem>> items = new MutableLiveData<>();

    /**
     * Registers before the first load; onCleared undoes it, so the bus stops holding the view
     * model once its owner is gone.
     */
    public SmartCardViewModel() {
        EventBus.getDefault().register(this);
        load();
    }

    public void load() {
        GetUserConfigAfterStartupResponse userConfig = CardPreferences.getUserConfig();
        // Each load builds a fresh list.
        List<SmartCardHandlerItem> list = new ArrayList<>();
        // A missing config, smart card info or item list gives an empty list, never null.
        if (userConfig != null && userConfig.getSmartCardInfo() != null && userConfig.getSmartCardInfo().getBaseItems() != null) {
            list.addAll(userConfig.getSmartCardInfo().getBaseItems());
        }
        // setValue must run on the main thread, which is why every subscriber below uses
        // ThreadMode.MAIN.
        items.setValue(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserConfigEvent(UpdateUserConfigEvent event) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardCollectionEvent(CardCollectionEvent event) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSmartCardFuncEvent(UpdateSmartCardFuncEvent event) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanSmartCardEvent(SmartCardMessageHandler.ScanSmartCardEvent event) {
        load();
    }

    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
    }
}
