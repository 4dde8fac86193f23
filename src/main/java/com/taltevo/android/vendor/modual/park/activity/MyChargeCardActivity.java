/*
 * Lists the owner's parking recharge cards and routes each card's actions. onCreate wires a
 * RecyclerView adapter, lays a UiProgress over the list container and calls initData, which shows
 * loading only while the list is empty and then asks parkHandler for the cards (request id 2042).
 * An item's "more" callback opens a bottom sheet with change-plate and delete entries; its charge
 * callback picks a renewal screen, a recharge screen or an explanatory dialog from the lot's and
 * card's flags. A completed request with id 2044 posts a MyChargeCardEvent, and
 * getMyChargeCardEvent answers that event by calling initData again. The UiProgress retry
 * callbacks reload the list the same way.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.MyRechargeCardAdapter;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingCardStatus;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;
import com.taltevo.parking.rest.parking.parking.ParkingListOwnerCardsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * function:充值卡列表页面
 */
public class MyChargeCardActivity extends BaseFragmentActivity implements UiProgress.Callback{


    public static final int DEFAULT_FLAG = 0;

    public UiProgress uiProgress;
    public MyRechargeCardAdapter adapter;
    public FrameLayout progressContainer;
    public LinearLayout container;
    public RecyclerView recyclerView;
    public LinearLayout emptyAddContainer;
    public ImageView addCardButton;

    public static void actionActivity(Context context) {
        ActivityStarter.start(context, MyChargeCardActivity.class);
    }

    /**
     * Shared by the add icon and the empty-state panel; the id check limits the add screen to
     * clicks from these two views.
     */
    public MildClickListener addClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.iv_add_card || v.getId() == R.id.ll_recharge_card_empty_add) {
                AddChargeCardActivity.actionActivity(MyChargeCardActivity.this);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_charge_card);
        // Colours the status bar and lets ImmersionBar switch its icons to dark mode by itself
        // where the background needs it.
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        // The bar is only used when the base class supplies one; its title is blanked and the
        // divider hidden.
        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
            getNavigationBar().setTitle("");
        }
        progressContainer = findViewById(R.id.fl_container);
        container = findViewById(R.id.ll_container);
        emptyAddContainer = findViewById(R.id.ll_recharge_card_empty_add);
        addCardButton = findViewById(R.id.iv_add_card);

        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRechargeCardAdapter();
        recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(this, this);
        // UiProgress switches between progressContainer and the list container for the loading,
        // error and network-blocked states.
        uiProgress.attach(progressContainer, container);
        uiProgress.setThemeColor(R.color.sdk_color_001);

        // Both callbacks receive the whole ParkingOwnerCardDTO and read the lot and card parts out
        // of it.
        adapter.setOnItemClickListener(new MyRechargeCardAdapter.OnItemClickListener() {
            @Override
            public void onMoreClick(ParkingOwnerCardDTO card) {
                //显示更多操作
                ParkingLotDTO parkingLot = card.getParkingLotDTO();
                ParkingCardDTO parkingCard = card.getParkingCardDTO();

                // A null lot or flag, or any value but 1, leaves only the delete entry, so the
                // sheet holds one or two items.
                boolean isGoChangePlate = parkingLot != null && parkingLot.getChangePlateFlag() != null
                        && parkingLot.getChangePlateFlag() == 1;
                ArrayList<BottomDialogItem> items = new ArrayList<BottomDialogItem>(4);
                if(isGoChangePlate){
                    items.add(new BottomDialogItem(0,
                            getString(R.string.change_plate_number),0));
                }

                items.add(new BottomDialogItem(1,
                        getString(R.string.delete_charge_card),1));
                BottomDialog bottomDialog = new BottomDialog(MyChargeCardActivity.this, items,
                        new MyChargeCardBottomClickListener(MyChargeCardActivity.this, parkingCard, parkingLot, card));
                bottomDialog.show();
            }

            // Order of checks: a missing lot or card does nothing; recharge switched off gives a
            // notice; a configured card acts on its status; otherwise a monthly-card lot offers to
            // open a card and any other lot says to apply offline.
            @Override
            public void onChargeClick(ParkingOwnerCardDTO card) {
                //充值
                boolean isNormalConfig = TrueOrFalseFlag.TRUE.getCode().equals(card.getStatus());
                ParkingLotDTO parkingLot = card.getParkingLotDTO();
                ParkingCardDTO parkingCard = card.getParkingCardDTO();
                if (parkingLot == null || parkingCard == null) return;
                // The two flags treat null in opposite ways: a null monthCardFlag means no monthly
                // card, while a null monthRechargeFlag counts as recharge supported.
                boolean isSupportMonthlyCard = parkingLot.getMonthCardFlag() != null &&
                        ParkingConfigFlag.SUPPORT.getCode() == parkingLot.getMonthCardFlag().byteValue();
                Byte  monthlyRechargeFlag = parkingLot.getMonthRechargeFlag();
                boolean isSupportRecharge =  monthlyRechargeFlag == null
                        || ParkingConfigFlag.SUPPORT.getCode()== monthlyRechargeFlag.byteValue();
                Byte cardStatus = parkingCard.getCardStatus();
                if (!isSupportRecharge) {
                    showAlertDialog(getString(R.string.park_has_close_recharge_function), getString(R.string.if_double_contract_management), getString(R.string.know_the));
                } else {
                    // isNormalConfig compares the owner-card status with TrueOrFalseFlag.TRUE;
                    // when false, the branch below either opens a dialog whose confirm button goes
                    // to DialogClickDispatcher with the lot or shows the offline notice.
                    if (isNormalConfig) {
                        ParkingCardStatus cardCode = ParkingCardStatus.fromCode(cardStatus);
                        // If the card status is unknown or matches none of these cases, nothing
                        // happens.
                        if (cardCode == null) return;
                        switch (cardCode) {
                            case SUPPORT_EXPIRED_RECHARGE:
                                // Renewal and recharge screens both get the card, the lot's
                                // invoice type flag and the lot itself.
                                CardRenewalActivity.actionActivity(MyChargeCardActivity.this, parkingCard, parkingLot.getInvoiceTypeFlag(), parkingLot);
                                break;
                            case NORMAL:
                                //进行充值操作
                                CardRechargeActivity.actionActivity(MyChargeCardActivity.this, parkingCard, parkingLot.getInvoiceTypeFlag(), parkingLot);
                                break;
                            case EXPIRED:
                                showAlertDialog(getString(R.string.card_has_expried), getString(R.string.to_parking_lot_charge), getString(R.string.know_the));
                                break;
                        }
                    }  else  {
                        //未配置
                        if (isSupportMonthlyCard) {
                            //去开通月卡
                            new AlertDialog.Builder(MyChargeCardActivity.this)
                                    .setTitle(R.string.dialog_title_hint)
                                    .setMessage(R.string.dialog_open_card_msg)
                                    .setNegativeButton(R.string.cancel, null)
                                    .setPositiveButton(R.string.dialog_open_card_confirm_tips, new DialogClickDispatcher(MyChargeCardActivity.this, parkingLot))
                                    .create()
                                    .show();
                        } else {
                            showAlertDialog(getString(R.string.dialog_title_hint), getString(R.string.car_is_not_card_please_apply_offline), getString(R.string.dialog_ok_button_text));
                        }
                    }
                }

            }
        });

        addCardButton.setOnClickListener(addClickListener);
        emptyAddContainer.setOnClickListener(addClickListener);

        initData();
    }

    /**
     * The single button is the negative one with a null listener, so pressing it only dismisses
     * the dialog.
     */
    public final void showAlertDialog(String title, String message, String okButton) {
        new AlertDialog.Builder(MyChargeCardActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(okButton, null)
                .create()
                .show();
    }

    /**
     * Reloads the list whenever a MyChargeCardEvent is delivered, including the one posted after
     * request 2044 completes.
     */
    @Subscribe
    public void getMyChargeCardEvent(MyChargeCardEvent mEvent) {
        initData();
    }

    public final void initData() {
        // Loading is shown only when nothing is listed, so a refresh keeps the current cards
        // visible until new data arrives.
        if (adapter.getItemCount() <= 0) {
            uiProgress.loading();
        }
        parkHandler.listOwnerCardsRequest();
    }

    /**
     * Callbacks are keyed by request id: 2042 is the card list and 2044 the request whose running
     * state shows the delete-progress text.
     */
    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    if (request.getId() == 2042) {
                        uiProgress.networkblocked();;
                    }
                    if (request.getId() == 2044) {
                        MyChargeCardActivity.this.hideProgress();
                    }
                    break;
                case DONE:
                    if (request.getId() == 2044) {
                        MyChargeCardActivity.this.hideProgress();
                    }
                    break;
                case RUNNING:
                    if (request.getId() == 2044) {
                        MyChargeCardActivity.this.showProgress(getString(R.string.is_delete_loading));
                    }
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 2042:
                    // The cast relies on id 2042 always returning the list-cards response type.
                    ParkingListOwnerCardsRestResponse rsp = (ParkingListOwnerCardsRestResponse) response;
                    List<ParkingOwnerCardDTO> cards = rsp.getResponse().getParkingOwnerCardDTOList();
                    adapter.setData(cards);
                    uiProgress.loadingSuccess();
                    // A null or empty list hides both the add icon and the list and shows the
                    // empty-add panel, which opens the same add screen.
                    boolean isEmpty = CollectionUtils.isEmpty(cards);
                    addCardButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    emptyAddContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    break;
                case 2044 :
                    // Posting the event leads to getMyChargeCardEvent, which calls initData and so
                    // sends request 2042 again.
                    EventBus.getDefault().post(new MyChargeCardEvent());
                    break;

            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // A list failure shows an error page with a retry button, while a 2044 failure only
            // shows a short toast with the server's description.
            switch (request.getId()) {
                case 2042:
                    uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                    break;
                case 2044 :
                    ToastManager.showToastShort(MyChargeCardActivity.this,errorDescription);
            }
            // Returns true for every request id, including those matched by neither case.
            return true;
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    };

    @Override
    public void todoAfterNetworkBlocked() {
        // Retry from the network-blocked page repeats the full load.
        initData();
    }

    @Override
    public void todoAfterError() {
         initData();
    }

    /**
     * Left empty: the empty list is handled in onComplete with the clickable empty-add panel, not
     * through UiProgress.
     */
    @Override
    public void todoAfterEmpty() {

    }
}
