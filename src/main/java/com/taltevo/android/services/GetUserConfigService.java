/*
 * Fetches the user's startup configuration and merges its smart cards into the card list kept in
 * CardPreferences. startService only enqueues. onHandleWork returns when logged out, posts
 * UpdateUserConfigEvent at once when offline, and otherwise blocks up to 15 seconds for the
 * response. On code 200 it builds the new card list from the smart card info, merges it with the
 * stored list by removal, replacement and appending, and then saves the configuration. After a
 * request attempt, the finally block always posts UpdateUserConfigEvent, so listeners hear about
 * failures as well.
 */
package com.taltevo.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.rest.user.GetUserConfigAfterStartupRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.rest.user.GetUserConfigAfterStartupCommand;
import com.taltevo.rest.user.GetUserConfigAfterStartupResponse;
import com.taltevo.rest.user.GetUserConfigAfterStartupRestResponse;
import com.taltevo.rest.user.SmartCardHandler;
import com.taltevo.rest.user.SmartCardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class GetUserConfigService extends JobIntentServiceBase {

    /**
     * 获取个人配置
     */
    public static void startService(Context context) {
        // A null context is logged and nothing is enqueued.
        if (context == null) {
            ELog.e("!!!", "null == context");
            return;
        }

        Intent intent = new Intent(EHAction.EH_LOCAL_ACTION_GET_USER_CONFIG);
        intent.setPackage(StaticUtils.getPackageName());
        JobIntentService.enqueueWork(context, GetUserConfigService.class, JOB_ID, intent);
    }

    /**
     * This is the identity hash of the Class object, fixed for the life of the process, so each
     * enqueueWork call for this class uses the same id.
     */
    public static final int JOB_ID = GetUserConfigService.class.hashCode();

    @Override
    public void onHandleWork(@NonNull Intent intent) {

        // A logged-out user gets no UpdateUserConfigEvent, unlike the offline case below.
        if (!LogonHelper.isLoggedIn()) {
            return;
        }

        if (!NetHelper.isNetworkConnected(getBaseContext())) {
            // Offline, the event is still posted so listeners can go on with the cards already
            // stored.
            EventBus.getDefault().post(new UpdateUserConfigEvent());
            return;
        }

        RequestFuture requestFuture = RequestFuture.newFuture();
        GetUserConfigAfterStartupCommand cmd = new GetUserConfigAfterStartupCommand();
        GetUserConfigAfterStartupRequest request = new GetUserConfigAfterStartupRequest(getBaseContext(), cmd);
        executeRequest(new GsonRequest<>(request, requestFuture, requestFuture));
        try {
            GetUserConfigAfterStartupRestResponse response = (GetUserConfigAfterStartupRestResponse) requestFuture.get(15, TimeUnit.SECONDS);

            // A response with any other code skips the merge and the config save; the finally
            // event still fires.
            if (response != null && response.getErrorCode() == 200) {
                GetUserConfigAfterStartupResponse userConfigResponse = response.getResponse();
                // This list stays empty when there is no smart card info. The merge then drops
                // every stored card whose type is not 0: stored [default, X] becomes [default].
                List<CardModel> smartCardList = new ArrayList<>();
                if (userConfigResponse != null && userConfigResponse.getSmartCardInfo() != null) {
                    SmartCardInfo smartCardInfo = userConfigResponse.getSmartCardInfo();

                    // The first new card is built from the smart card's own id, key and handlers;
                    // the standalone handlers follow as cards of their own.
                    CardModel cardModel = new CardModel();
                    cardModel.setSmartCardId(smartCardInfo.getSmartCardId());
                    cardModel.setSmartCardKey(smartCardInfo.getSmartCardKey());
                    cardModel.setSmartCardHandlers(smartCardInfo.getSmartCardHandlers());
                    smartCardList.add(cardModel);

                    if (CollectionUtils.isNotEmpty(smartCardInfo.getStandaloneHandlers())) {
                        for (SmartCardHandler standaloneHandler : smartCardInfo.getStandaloneHandlers()) {
                            // A standalone handler becomes a card only when SmartCardUtils gives
                            // it a non-empty extended QR code.
                            if (!Utils.isNullString(SmartCardUtils.getExtendQrCode(standaloneHandler))) {
                                cardModel = new CardModel();
                                cardModel.setStandaloneHandler(standaloneHandler);
                                smartCardList.add(cardModel);
                            }
                        }
                    }
                }
                List<CardModel> cardList = CardPreferences.getCardList();

                if (CollectionUtils.isNotEmpty(cardList)) {
                    //移除服务端已不再返回的非默认卡片
                    for (Iterator<CardModel> it = cardList.iterator(); it.hasNext(); ) {
                        CardModel old = it.next();
                        if (old.getCardType() != 0) {
                            boolean match = false;
                            for (CardModel newCard : smartCardList) {
                                if (old.getStandaloneHandler() != null && newCard.getStandaloneHandler() != null &&
                                        Objects.equals(old.getStandaloneHandler().getModuleId(), newCard.getStandaloneHandler().getModuleId()) &&
                                        Objects.equals(old.getStandaloneHandler().getAppOriginId(), newCard.getStandaloneHandler().getAppOriginId()) &&
                                        Objects.equals(old.getStandaloneHandler().getSmartCardType(), newCard.getStandaloneHandler().getSmartCardType()) &&
                                        Objects.equals(old.getStandaloneHandler().getTitle(), newCard.getStandaloneHandler().getTitle())) {
                                    match = true;
                                }
                            }
                            if (!match) {
                                it.remove();
                            }
                        }
                    }

                    //已有卡片用服务端返回的第一张同类卡片替换，其余新卡片追加到末尾
                    for (int i = 0, size = cardList.size(); i < size; i++) {
                        CardModel old = cardList.get(i);

                        for (Iterator<CardModel> newIt = smartCardList.iterator(); newIt.hasNext(); ) {
                            CardModel newCard = newIt.next();

                            if ((old.getCardType() == 0 &&
                                    Objects.equals(old.getCardType(), newCard.getCardType())) ||
                                    (old.getStandaloneHandler() != null && newCard.getStandaloneHandler() != null &&
                                            Objects.equals(old.getStandaloneHandler().getModuleId(), newCard.getStandaloneHandler().getModuleId()) &&
                                            Objects.equals(old.getStandaloneHandler().getAppOriginId(), newCard.getStandaloneHandler().getAppOriginId()) &&
                                            Objects.equals(old.getStandaloneHandler().getSmartCardType(), newCard.getStandaloneHandler().getSmartCardType()) &&
                                            Objects.equals(old.getStandaloneHandler().getTitle(), newCard.getStandaloneHandler().getTitle()))) {
                                cardList.set(i, newCard);
                                newIt.remove();
                                break;
                            }
                        }
                    }
                    // New cards that matched nothing are added after the kept ones. For example,
                    // stored non-default [X, Z] and new [X', Y] give [X', Y]: Z is dropped, X is
                    // replaced in place and Y is appended.
                    cardList.addAll(smartCardList);
                    CardPreferences.saveCardList(cardList);
                } else {
                    // With no stored list, or an empty one, the new cards are saved as built.
                    CardPreferences.saveCardList(smartCardList);
                }
                // The whole response is saved as it came, even when it was null.
                CardPreferences.saveUserConfig(userConfigResponse);
            }
        } catch (Exception e) {
            // Any failure, including a timeout or a bad cast, is caught here; if it happens before
            // a save call, that saved data stays as it was.
            e.printStackTrace();
        } finally {
            EventBus.getDefault().post(new UpdateUserConfigEvent());
        }
    }

}
