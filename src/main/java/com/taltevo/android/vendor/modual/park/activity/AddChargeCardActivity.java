/*
 * Lets the user bind parking cards to a plate in two stages that share one screen. First the user
 * types a plate on the number keyboard; the Next button becomes clickable once the text reaches
 * seven characters. Next starts ParkPollCardActivity for a result, passing the plate and the
 * colour from getPlateColor. onActivityResult parses the returned JSON card list and inflates a
 * selectable row per parking lot into a lazily inflated ViewStub, hiding the input section. The
 * add button gathers the checked cards, stamps the plate colour on each and sends them through
 * parkHandler. On success it toasts, posts MyChargeCardEvent and finishes. checkBoxes and
 * parkingCards are index-aligned lists built in the same loop, and back navigation returns from
 * the list stage to the input stage before leaving.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.park.ParkConstants;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.rest.RestResponseBase;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * <p>添加停车卡</p>
 *
 */
public class AddChargeCardActivity extends BaseFragmentActivity implements KeyboardNumberUtil.OnCodeFinishListener, UiProgress.Callback {

    public VerificationCodeView verificationCodeView;
    public NumberKeyboardView numberKeyboardView;
    /**
     * Read when Next is tapped to get the typed plate and to hide the keyboard.
     */
    public KeyboardNumberUtil keyboardNumberUtil;
    public String plateProvince;
    public String plateCity;
    /**
     * Set when Next is tapped, so onActivityResult can show the plate that was looked up.
     */
    public String plateNumber;
    public SubmitMaterialButton nextButton;
    public AppCompatCheckBox yellowPlateCheckBox;

    /**
     * Inflated from containerViewStub on the first non-empty lookup result and reused afterwards.
     * It stays null until then.
     */
    public View pollView;

    /**
     * Button state 0. updateNextButtonState makes the Next button unclickable only in this state.
     */
    public static final int DEFAULT_FLAG = 0;

    public ViewStub containerViewStub;

    public UiProgress uiProgress;
    public FrameLayout flContainer;
    public RelativeLayout rlContainer;
    public LinearLayout inputPlateLayout;
    public TextView plateNumberView;
    public TextView tipView;
    /**
     * Cards from the latest lookup. Position i corresponds to checkBoxes position i.
     */
    public List<ParkingCardDTO> parkingCards;
    public LinearLayout pollParkLotLayout;
    public SubmitMaterialButton addChargeCardButton;
    /**
     * One checkbox per row, added in the same order as parkingCards, including rows whose checkbox
     * is hidden.
     */
    public List<CheckBox> checkBoxes = new ArrayList<>();

    public static void actionActivity(Context context) {
        ActivityStarter.start(context, AddChargeCardActivity.class);
    }

    /**
     * Starts from blue and lets later checks override earlier ones, so the yellow checkbox wins
     * over new-energy detection. For example, new-energy input with yellow unchecked gives GREEN,
     * and the same input with yellow checked gives YELLOW.
     */
    public final byte getPlateColor() {
        byte plateColor = ParkingPlateColor.BLUE.getCode();
        if (verificationCodeView.isNewEnergyResources()) {
            plateColor = ParkingPlateColor.GREEN.getCode();
        }
        if (yellowPlateCheckBox.isChecked()) {
            plateColor = ParkingPlateColor.YELLOW.getCode();
        }
        return plateColor;
    }

    /**
     * 显示未查询到停车卡的空页面
     */
    public final void showEmptyState(){
        setTitle(getString(R.string.add_charge_card));
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.not_query_charge_card), null);
    }

    /**
     * Handles the add-card request. The only request issued from this class is
     * addOwnerCardRequest, sent from the add button, so addChargeCardButton already exists when
     * these callbacks run.
     */
    public ParkHandler parkHandler = new ParkHandler(this) {
        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case RUNNING:
                    AddChargeCardActivity.this.showProgress();
                    // While the request runs, the add button is put in state 2. QUIT and DONE both
                    // return it to state 1 and hide the progress.
                    addChargeCardButton.updateState(2);
                    break;
                case QUIT:
                case DONE:
                    addChargeCardButton.updateState(1);
                    AddChargeCardActivity.this.hideProgress();
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int httpCode, String errorDesc) {
            // Shows the error description from the response as a short toast.
            ToastManager.showToastShort(AddChargeCardActivity.this, errorDesc);
            return true;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            ToastManager.showToastShort(AddChargeCardActivity.this, R.string.add_success);
            // Tells every EventBus subscriber to MyChargeCardEvent that cards were added, before
            // this screen closes.
            EventBus.getDefault().post(new MyChargeCardEvent());
            AddChargeCardActivity.this.finish();
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int requestCode) {

        }

        @Override
        public void call(Request request) {
            // Requests go through the activity's executeRequest, which ties them to this screen.
            AddChargeCardActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        // Left empty. Progress is shown and hidden in onStateChanged instead.
        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_charge_card);

        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);

        // Both prefix values fall back to "" when they were never saved.
        plateProvince = BasePreferences.getString(this, ParkConstants.PREF_KEY_PLATE_NUMBER_PROVINCE, "");
        plateCity = BasePreferences.getString(this, ParkConstants.PREF_KEY_PLATE_NUMBER_CITY, "");

        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
            getNavigationBar().setTitle("");
        }
        flContainer = findViewById(R.id.fl_container);
        rlContainer = findViewById(R.id.rl_container);
        plateNumberView = findViewById(R.id.tv_plate_number);
        tipView = findViewById(R.id.tv_tip);
        verificationCodeView = findViewById(R.id.verification_code_view);
        yellowPlateCheckBox = findViewById(R.id.cb_yellow_plate_car);
        numberKeyboardView = findViewById(R.id.number_keyboard);
        containerViewStub = findViewById(R.id.vs_container);
        inputPlateLayout = findViewById(R.id.ll_input_plate_number);
        nextButton = findViewById(R.id.smb_next);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(flContainer, rlContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        // Marks loading as done straight away, so the input stage is visible with no network wait.
        uiProgress.loadingSuccess();
        verificationCodeView.setOnEtLoadEndListener(new CallbackForwarder(this));

        rlContainer.setOnTouchListener(new DispatchTouchListener(this));
        nextButton.setOnClickListener(buttonClickListener);
        // Next starts in state 0 (unclickable) until onCodeFinishComplete reports at least seven
        // characters.
        updateNextButtonState(DEFAULT_FLAG);
    }

    /**
     * One listener serves both Next and the add button, which is attached after the stub is
     * inflated, and it branches on the view id.
     */
    public MildClickListener buttonClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.smb_next) {
                // The plate is stored before launching, so onActivityResult can display it in the
                // list stage.
                plateNumber = keyboardNumberUtil.toString().trim();
                keyboardNumberUtil.hideKeyboard();
                ParkPollCardActivity.actionActivityForResult(AddChargeCardActivity.this, plateNumber, getPlateColor(), ParkConstants.REQUEST_CODE_PARK_POLLING_CARD);
            } else if (v.getId() == R.id.smb_add_charge_card) {
                //处理立即加卡操作
                List<ParkingCardDTO> chooseChargeCards = new ArrayList<>();
                // Uses the shared index to map each checked box to its card. For example, with
                // three rows and rows 1 and 2 checked, cards 1 and 2 are recoloured and sent. Rows
                // already added keep a hidden, unchecked box, so they are never picked.
                for (int i = 0; i < checkBoxes.size(); i++) {
                    if (checkBoxes.get(i).isChecked()) {
                        ParkingCardDTO cardDTO = parkingCards.get(i);
                        // Every chosen card is stamped with the plate colour current at tap time,
                        // not the colour used for the lookup.
                        cardDTO.setPlateColor(getPlateColor());
                        chooseChargeCards.add(cardDTO);
                    }
                }
                parkHandler.addOwnerCardRequest(ParkUtil.conversionOwnerCard(chooseChargeCards));
            }
        }
    };


    @Override
    public void onBackPressed() {
        // The input layout is hidden only after a list was shown, which also inflated pollView. So
        // in this branch, back steps from the list to the input stage instead of leaving the
        // screen.
        if (inputPlateLayout.getVisibility() == View.GONE) {
            inputPlateLayout.setVisibility(View.VISIBLE);
            plateNumberView.setVisibility(View.GONE);
            tipView.setText(getString(R.string.please_input_plate_number));
            fadeOutView(pollView);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 渐变View
     * @param view 渐变View
     */
    public final void fadeOutView(View view) {
        // Fades from full to zero opacity over 200 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without this the view would reappear, because an AlphaAnimation restores the
                // view's look when it ends unless fillAfter is set.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(alphaAnimation);
    }

    /**
     * 车牌输入完成
     * @param text 输入的车牌
     */
    @Override
    public void onCodeFinishComplete(String text) {
        // A length of 7 or more sets state 1 and enables Next. For example, 6 characters gives
        // state 0 and Next stays unclickable.
        if (text.length() >= 7) {
            updateNextButtonState(1);
        } else {
            updateNextButtonState(0);
        }
    }

    /***
     * 更新下一步按钮状态
     * @param state 按钮状态
     */
    public final void updateNextButtonState(int state) {
        nextButton.updateState(state);
        // Only DEFAULT_FLAG (0) blocks clicks. States 1 and 2 are both clickable.
        nextButton.setClickable(state != DEFAULT_FLAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the card lookup is handled here. Other results fall
        // through to super unchanged.
        if (resultCode == RESULT_OK && requestCode == ParkConstants.REQUEST_CODE_PARK_POLLING_CARD) {
            String parkingCardStr = data.getStringExtra(ParkConstants.LIST_PARKING_CARD_DTO);
            if (!TextUtils.isEmpty(parkingCardStr)) {
                Type type = new TypeToken<List<ParkingCardDTO>>() {
                }.getType();
                // Gson needs the TypeToken to rebuild a generic List<ParkingCardDTO> from the JSON
                // array.
                parkingCards = GsonHelper.fromJson(parkingCardStr, type);
                if (CollectionUtils.isNotEmpty(parkingCards)) {
                    if (pollView == null) {
                        // A ViewStub can only be inflated once, so the view is cached and later
                        // results just make it visible again.
                        pollView = containerViewStub.inflate();
                        pollParkLotLayout = pollView.findViewById(R.id.ll_poll_park_lot);
                        addChargeCardButton = pollView.findViewById(R.id.smb_add_charge_card);
                        addChargeCardButton.setOnClickListener(buttonClickListener);
                    } else {
                        pollView.setVisibility(View.VISIBLE);
                    }
                    inputPlateLayout.setVisibility(View.GONE);
                    plateNumberView.setText(plateNumber);
                    plateNumberView.setVisibility(View.VISIBLE);
                    tipView.setText(getString(R.string.select_charge_card_park_log));
                    // State 0 on every fresh list, since no rows are checked yet.
                    addChargeCardButton.updateState(0);
                    // Clearing both together rebuilds the rows and checkboxes from the new
                    // parkingCards and keeps their indices aligned.
                    checkBoxes.clear();
                    pollParkLotLayout.removeAllViews();

                    for (ParkingCardDTO cardDTO : parkingCards) {
                        String parkLotName = cardDTO.getParkingLotName() != null ? cardDTO.getParkingLotName() : "";
                        //是否已添加
                        Byte isAdd = cardDTO.getIsAdd();
                        // isAdd == 1 marks a card as already added. Such a row shows the added
                        // label and hides its checkbox. A null isAdd is treated as not added, and
                        // the null check avoids unboxing null.
                        final boolean isCanAdd = (isAdd != null && cardDTO.getIsAdd() == 1);
                        View item = LayoutInflater.from(this).inflate(R.layout.item_add_charge_card, pollParkLotLayout, false);
                        TextView parkingLotView = item.findViewById(R.id.tv_parking_lot);
                        TextView isAddView = item.findViewById(R.id.tv_is_add);
                        RelativeLayout checkBoxLayout = item.findViewById(R.id.rl_checkbox);
                        CheckBox checkBox = item.findViewById(R.id.check_box);

                        checkBoxes.add(checkBox);

                        parkingLotView.setText(parkLotName);
                        isAddView.setVisibility(isCanAdd ? View.VISIBLE : View.GONE);
                        checkBoxLayout.setVisibility(isCanAdd ? View.GONE : View.VISIBLE);

                        item.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                if (!isCanAdd) {
                                    // Toggles the row's box, then puts the add button in state 1
                                    // if any box is checked, or state 0 if none are.
                                    checkBox.setChecked(!checkBox.isChecked());
                                    for (CheckBox box : checkBoxes) {
                                        if (box.isChecked()) {
                                            addChargeCardButton.updateState(1);
                                            return;
                                        }
                                    }
                                    addChargeCardButton.updateState(0);
                                }
                            }
                        });

                        pollParkLotLayout.addView(item);
                    }
                    // A null or empty parsed list, or a missing extra, falls to the empty page
                    // instead.
                    setTitle("");
                } else {
                    showEmptyState();
                }
            } else {
                showEmptyState();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onHomeBackClick() {
        // The navigation-bar back button follows the same two-stage back logic as the system back
        // key.
        onBackPressed();
        return true;
    }

    @Override
    public void todoAfterError() {

    }

    /**
     * Returns from the empty page to the input stage.
     */
    @Override
    public void todoAfterEmpty() {
        uiProgress.loadingSuccess();
        inputPlateLayout.setVisibility(View.VISIBLE);
        plateNumberView.setVisibility(View.GONE);
        tipView.setText(getString(R.string.please_input_plate_number));
        // pollView may be null if no card list was ever returned, so it is faded only when
        // present.
        if (pollView != null) {
            fadeOutView(pollView);
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {

    }
}
