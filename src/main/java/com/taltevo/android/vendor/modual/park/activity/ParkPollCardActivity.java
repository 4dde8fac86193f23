/*
 * Checks, one parking lot at a time, whether a plate has parking cards in the lots returned by the
 * month-card lot list. The lot list is requested first, and one status row per lot is inflated,
 * with dividers between rows. Lots are then queried one after another: queryLot marks the row as
 * querying and sends getParkingCards. Success, error and quit each mark that row and call
 * queryNextLot, so currentLotIndex moves on one lot per outcome. The first card of each non-empty
 * result collects in parkingCards. After the last lot a DispatchRunnable is posted with a 500 ms
 * delay.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCardsRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListMonthCardParkingLotsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import com.google.gson.reflect.TypeToken;

public class ParkPollCardActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public String plateNumber;
    /**
     * Plate colour code; defaults to BLUE's code when the intent carries none.
     */
    public byte plateColor;
    /**
     * Replaced by every lot-list response; its indices must line up with lotViews and
     * currentLotIndex.
     */
    public List<ParkingLotDTO> parkingLots;
    /**
     * Index of the lot whose card request is in flight. Responses carry no lot index, so they are
     * matched to this row.
     */
    public int currentLotIndex;
    private static final int initialIndex = 0;

    public UiProgress uiProgress;
    public FrameLayout statusContainer;
    public LinearLayout contentLayout;
    public TextView plateNumberView;
    public LinearLayout lotContainer;
    /**
     * Holds lot rows only, not dividers, so position i here is lot i even though lotContainer has
     * extra children.
     */
    public List<View> lotViews = new ArrayList<>();
    public int activeColor;
    public int errorColor;
    public int waitColor;
    /**
     * Cleared on each lot-list load; gets at most one card per lot.
     */
    public List<ParkingCardDTO> parkingCards = new ArrayList<>();

    /**
     * The extra keys here are the same ones onCreate reads back.
     */
    public static void actionActivityForResult(Activity activity, String plateNumber, byte plateColor, int requestCode) {
        Intent intent = new Intent(activity, ParkPollCardActivity.class);
        intent.putExtra("plate_number", plateNumber);
        intent.putExtra("plateColor", plateColor);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_poll_card);
        Intent intent = getIntent();
        String lotDTO = intent.getStringExtra("list_parking_lot_dto");
        plateNumber = intent.getStringExtra("plate_number");
        plateColor = intent.getByteExtra("plateColor", ParkingPlateColor.BLUE.getCode());
        if (!TextUtils.isEmpty(lotDTO)) {
            // Parsed only when the extra is present. The lot-list response overwrites it in any
            // case.
            parkingLots = GsonHelper.fromJson(lotDTO, new TypeToken<List<ParkingLotDTO>>() {
            }.getType());
        }
        activeColor = getResources().getColor(R.color.sdk_color_099);
        errorColor = getResources().getColor(R.color.sdk_color_016);
        waitColor = getResources().getColor(R.color.sdk_color_106);
        statusContainer = findViewById(R.id.fl_container);
        contentLayout = findViewById(R.id.ll_container);
        plateNumberView = findViewById(R.id.tv_plate_number);
        ProgressBar progressBar = findViewById(R.id.pb_status);
        ImageView ivStatus = findViewById(R.id.iv_status);
        lotContainer = findViewById(R.id.ll_content);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(statusContainer, contentLayout);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        plateNumberView.setText(plateNumber != null ? plateNumber : "");
        // Starts the flow; card queries begin only after this response builds the rows.
        parkHandler.listMonthCardParkingLotsRequest();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retry reloads the whole lot list. onComplete then rebuilds the rows and restarts from
        // the first lot.
        parkHandler.listMonthCardParkingLotsRequest();
    }

    @Override
    public void todoAfterError() {
        parkHandler.listMonthCardParkingLotsRequest();
    }

    @Override
    public void todoAfterEmpty() {

    }

    public final void queryNextLot() {
        // Advances only while a later lot exists. For example, with 3 lots, index 0 goes to 1 and
        // then to 2. At 2, the check 3 <= 2 fails and the delayed runnable is posted.
        if (currentLotIndex + 1 <= parkingLots.size() - 1) {
            currentLotIndex++;
            queryLot(currentLotIndex);
        } else {
            lotContainer.postDelayed(new DispatchRunnable(this), 500L);
        }
    }

    public final void queryLot(int position) {
        // Marks the row as querying before sending, so it shows a spinner while the request is
        // out.
        ParkingLotDTO lotDTO = parkingLots.get(position);
        Long parkingLotId = lotDTO.getId();
        updateLotStatus(position, 0);
        parkHandler.getParkingCards(parkingLotId, plateNumber, plateColor, lotDTO.getOwnerId());
    }

    // status: 0 querying, 1 queried, 2 waiting, 3 system failure, 4 network error
    public final void updateLotStatus(int position, int status) {
        // Child views are looked up inside the given row, so position must be a valid index into
        // lotViews.
        View lotView = lotViews.get(position);
        TextView tvStatus = lotView.findViewById(R.id.tv_status);
        ImageView ivStatus = lotView.findViewById(R.id.iv_status);
        ProgressBar progressBar = lotView.findViewById(R.id.pb_status);
        switch (status) {
            case 0:
                ivStatus.setVisibility(View.GONE);
                tvStatus.setText(getString(R.string.in_query));
                tvStatus.setTextColor(activeColor);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvStatus.setTextColor(activeColor);
                tvStatus.setText(getString(R.string.had_query));
                ivStatus.setImageResource(R.drawable.parking_card_add_complete_icon);
                progressBar.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setTextColor(waitColor);
                tvStatus.setText(getString(R.string.wait_query));
                ivStatus.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setTextColor(errorColor);
                tvStatus.setText(getString(R.string.system_failure));
                ivStatus.setImageResource(R.drawable.parking_card_add_search_fault_icon);
                progressBar.setVisibility(View.GONE);
                break;
            case 4:
                tvStatus.setTextColor(errorColor);
                tvStatus.setText(getString(R.string.network_anomaly));
                ivStatus.setImageResource(R.drawable.parking_card_add_search_fault_icon);
                progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public ParkHandler parkHandler = new ParkHandler(this) {
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Responses are told apart by type: card results advance the lot sequence, and the lot
            // list rebuilds the page.
            if (response instanceof ParkingGetParkingCardsRestResponse) {
                List<ParkingCardDTO> parkingCardDTOS = ((ParkingGetParkingCardsRestResponse) response).getResponse();
                if (CollectionUtils.isNotEmpty(parkingCardDTOS)) {
                    // Only the first returned card is kept for each lot.
                    ParkingCardDTO parkingCardDTO = parkingCardDTOS.get(0);
                    parkingCards.add(parkingCardDTO);
                }
                // Marks the current row as queried even when no card came back, then moves on.
                updateLotStatus(currentLotIndex, 1);
                queryNextLot();
            } else if (response instanceof ParkingListMonthCardParkingLotsRestResponse) {
                parkingLots = ((ParkingListMonthCardParkingLotsRestResponse) response).getResponse();
                if (CollectionUtils.isNotEmpty(parkingLots)) {
                    // Views, row references and collected cards are reset so a reload does not
                    // duplicate rows or keep cards from earlier lots.
                    lotContainer.removeAllViews();
                    lotViews.clear();
                    parkingCards.clear();
                    LayoutInflater layoutInflater = LayoutInflater.from(ParkPollCardActivity.this);
                    View divider;
                    for (int i = 0; i < parkingLots.size(); i++) {
                        ParkingLotDTO parkingLotDTO = parkingLots.get(i);

                        String lotName = parkingLotDTO.getName();

                        if (lotName == null) {
                            // A null lot name shows as blank text.
                            lotName = "";
                        }

                        View lotView = layoutInflater.inflate(R.layout.item_add_charge_card_poll_park_lot, lotContainer, false);
                        TextView textView = lotView.findViewById(R.id.tv_parking_lot);
                        textView.setText(lotName);

                        lotViews.add(lotView);
                        lotContainer.addView(lotView);

                        // Dividers go only between rows. For example, 3 lots give 3 rows and 2
                        // dividers: 5 children but 3 entries in lotViews.
                        if (i < parkingLots.size() - 1) {
                            divider = layoutInflater.inflate(R.layout.divider_with_margin_xl_c107, lotContainer, false);
                            lotContainer.addView(divider);
                        }
                    }
                    // Restarts the sequence at the first lot, then reveals the content.
                    currentLotIndex = initialIndex;
                    queryLot(initialIndex);
                    uiProgress.loadingSuccess();
                } else {
                    uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.not_parking_lot_tip), null);
                }
            }
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void call(Request request) {
            ParkPollCardActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            ParkPollCardActivity.this.executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    // A quit on request 9999 marks the current row as a network anomaly and
                    // continues with the next lot. On request 2045 the whole page switches to
                    // network-blocked.
                    if (request.getId() == 9999) {
                        updateLotStatus(currentLotIndex, 4);
                        queryNextLot();
                    } else if (request.getId() == 2045) {
                        uiProgress.networkblocked();
                    }
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // An error on request 9999 marks the current row as a system failure and continues. On
            // request 2045 the page shows an error with a retry button that reloads the lot list.
            if (request.getId() == 9999) {
                updateLotStatus(currentLotIndex, 3);
                queryNextLot();
            } else if (request.getId() == 2045) {
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
            }
            return true;
        }
    };

}
