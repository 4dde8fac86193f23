/*
 * Turns a routed "parking/card-recharge" link into the matching card page. onCreate reads the
 * plate and id parameters from the intent extras, shows a loading state and sends two requests
 * through parkHandler: the community's parking lots and the parking cards for the plate. Each
 * response fills one of parkingLot or parkingCard. The two can arrive in either order, so
 * onComplete checks both fields after every response. Only once both are set does it branch on the
 * card status, opening the recharge page or the renewal page, or showing an expiry dialog. Errors
 * and a quit state are reported through uiProgress.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingCardStatus;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCardsRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingLotsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Router(value = {"parking/card-recharge"}, stringParams = {"plateNumber"}, byteParams = {"invoiceTypeFlag", "plateColor"}, longParams = {"namespaceId", "communityId", "parkingLotId", "organizationId", "familyId"})
public class CardRechargeRouterActivity extends BaseFragmentActivity implements UiProgress.Callback {

    // Set in onComplete from the parking-lot list response, and stays null until a lot whose id
    // equals parkingLotId arrives.
    public ParkingLotDTO parkingLot;
    // Set only when the card query returns exactly one card, so zero or several cards leave it
    // null and the dispatch below is never reached.
    public ParkingCardDTO parkingCard;
    public String plateNumber;
    // Fallback when the extras carry no plateColor; onCreate reads the extra with the same
    // default.
    public byte plateColor = ParkingPlateColor.BLUE.getCode();
    public Long communityId;
    public Long parkingLotId;
    public Byte invoiceTypeFlag;
    public UiProgress uiProgress;

    // Requests are run through this activity's executeRequest and are cancelled directly on the
    // Request; each completed response comes back through onComplete.
    public ParkHandler parkHandler = new ParkHandler(this){
        @Override
        public void call(Request request) {
            CardRechargeRouterActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // The response type alone decides which field to fill, because both requests are sent
            // together from onCreate.
            if(response instanceof ParkingGetParkingCardsRestResponse){
                List<ParkingCardDTO> parkingCards = ((ParkingGetParkingCardsRestResponse) response).getResponse();
                if(CollectionUtils.isNotEmpty(parkingCards) && parkingCards.size() == 1){
                    parkingCard = parkingCards.get(0);
                }
            }else if(response instanceof ParkingListParkingLotsRestResponse){
                List<ParkingLotDTO> parkingLots = ((ParkingListParkingLotsRestResponse) response).getResponse();
                if(parkingLots != null && !parkingLots.isEmpty()){
                    for(ParkingLotDTO lot : parkingLots){
                        // Matches on boxed Long equality, and break keeps the first lot with the
                        // wanted id; a null parkingLotId never matches.
                        if(parkingLotId != null && parkingLotId.equals(lot.getId())){
                            parkingLot = lot;
                            break;
                        }
                    }
                }
            }
            // Runs after every response, but passes only on the response that completes the pair,
            // whichever request finishes last.
            if(parkingLot != null && parkingCard != null){
                uiProgress.loadingSuccess();
                // A card with a null status passes the loading stage and then takes no branch.
                if(parkingCard.getCardStatus() != null){
                    Byte cardStatus = parkingCard.getCardStatus();
                    // Statuses other than the three listed cases fall through without navigating.
                    switch (ParkingCardStatus.fromCode(cardStatus)){
                        case NORMAL:
                            CardRechargeActivity.actionActivity(CardRechargeRouterActivity.this,parkingCard,invoiceTypeFlag,parkingLot);
                            // Removes the transition animation so the router is swapped for the
                            // target page without a visible step, and finish keeps the router out
                            // of the back stack.
                            overridePendingTransition(0,0);
                            finish();
                            break;
                        case EXPIRED:
                            // Unlike the other branches, this one keeps the router open until the
                            // user confirms, and the button then closes it.
                            new AlertDialog.Builder(CardRechargeRouterActivity.this)
                                    .setTitle(R.string.dialog_title_hint)
                                    .setMessage(R.string.park_monthly_card_has_expired)
                                    .setNegativeButton(R.string.button_confirm, (dialog, which) -> finish())
                                    .create()
                                    .show();
                            break;
                        case SUPPORT_EXPIRED_RECHARGE:
                            CardRenewalActivity.actionActivity(CardRechargeRouterActivity.this,parkingCard,invoiceTypeFlag,parkingLot);
                            overridePendingTransition(0,0);
                            finish();
                            break;
                    }
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Passes the error code to uiProgress for display and returns false.
            uiProgress.networkblocked(errorCode);
            return false;
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener l, Intent callerIntent, int requestCode) {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Only QUIT changes the screen, by showing the no-network state; RUNNING and DONE are
            // ignored.
            switch (state){
                case RUNNING:
                    break;
                case DONE:
                    break;
                case QUIT:
                    uiProgress.networkNo();
                    break;
                default:
                    break;
            }
        }
    };

    // Int default widened to long, so a missing communityId or parkingLotId extra becomes 0L
    // rather than null.
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_resource_transfer_page);

        // getExtras is null when the intent has no extras; an empty Bundle lets every read below
        // fall back to its default.
        Bundle bundle = getIntent().getExtras();
        if(bundle == null) {
            bundle = new Bundle();
        }
        plateNumber = bundle.getString("plateNumber");
        plateColor = bundle.getByte("plateColor", ParkingPlateColor.BLUE.getCode());
        // Bundle.getByte without a default returns 0 for a missing key, so after autoboxing
        // invoiceTypeFlag is never null here.
        invoiceTypeFlag = bundle.getByte("invoiceTypeFlag");
        bundle.getLong("namesapceId", DEFAULT_VALUE);
        communityId = bundle.getLong("communityId", DEFAULT_VALUE);
        // With no extra, this is 0L, and onComplete then looks for a lot whose id equals 0.
        parkingLotId = bundle.getLong("parkingLotId", DEFAULT_VALUE);
        bundle.getLong("organizationId", DEFAULT_VALUE);
        bundle.getLong("familyId", DEFAULT_VALUE);

        FrameLayout rootLayout = findViewById(R.id.fl_resource_transfer_root);
        uiProgress = new UiProgress(this, this);
        // Attached with no separate content view, since this screen only shows progress, error or
        // success states.
        uiProgress.attach(rootLayout, null);
        uiProgress.loading();

        // Both requests go out back to back and the order they finish in is not fixed, which is
        // why onComplete rechecks both fields.
        parkHandler.listParkingLots(communityId);
        parkHandler.getParkingCards(parkingLotId, plateNumber, plateColor, communityId);
    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }
}
