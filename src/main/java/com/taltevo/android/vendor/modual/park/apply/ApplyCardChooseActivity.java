/*
 * Lets the user pick a monthly parking card category for one parking lot and passes the choice on
 * to ApplyCardActivity. The static actionActivity runs its gate checks in order and returns early
 * on the first that fails; only when all pass does it start the screen, carrying the lot as JSON
 * plus an optional referId. onCreate restores those extras, builds the list and calls
 * listCardRequestTypes. The reply comes back through parkHandler into
 * onListCardRequestTypesCompleted or onListCardRequestTypesError, which set the uiProgress state.
 * uiProgress retry callbacks resend the same request, and a LicenseUploadFinishedEvent finishes
 * the screen.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.apply.adapter.CardCategoryAdapter;
import com.taltevo.android.vendor.modual.park.event.LicenseUploadFinishedEvent;
import com.taltevo.android.vendor.modual.park.util.ParkUtil;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCardRequestTypeDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCardRequestTypesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请/续期 新增/续期月卡选择
 */
public class ApplyCardChooseActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public NoScrollListView cardTypeList;
    public TextView tipView;

    public CardCategoryAdapter adapter;
    public ParkingLotDTO parkingLot;
    /**
     * Set only from a successful reply. The click handler does not read it; it takes items from
     * the adapter through the AdapterView.
     */
    public List<ParkingCardRequestTypeDTO> cardRequestTypes;

    /**
     * onCreate resets this to "", so the bar starts with no title and no divider.
     */
    public String navigationTitle = "";
    /**
     * Holds 0 when the extra is absent, because actionActivity only puts a referId above 0 and
     * onCreate reads it with a default of 0.
     */
    public long referId;
    public String tipText;                                           // 提示文字

    public int actionBarHeight;                                      // 导航栏高

    public UiProgress uiProgress;
    public ObservableScrollView scrollContainer;
    public FrameLayout containerLayout;

    public static void actionActivity(Context context, ParkingLotDTO parkingLot){
        actionActivity(context, parkingLot, null);
    }

    /**
     * referId may be null. Each check below returns without opening the screen, so the user sees
     * at most the dialog or prompt of the first check that fails.
     */
    public static void actionActivity(Context context, ParkingLotDTO parkingLot, Long referId){

        if(!ParkUtil.isEnableWorkflow(context, parkingLot.getFlowMode())){
            return;
        }
        if(ParkUtil.showMonthCardMaxDialog(context, parkingLot.getMonthCardMaxRequestFlag())){
            return;
        }
        if(!AccessController.verify(context, new Access[]{Access.AUTH})){
            return;
        }

        Long communityId = parkingLot.getOwnerId();
        // Only a flag equal to 1 counts as an employee request; a null flag is treated as a
        // non-employee one.
        boolean employeeRequestFlag = parkingLot.getEmployeeRequestFlag() != null && parkingLot.getEmployeeRequestFlag() == 1;

        // Non-employee requests need the community's service access strategy; employee-request
        // lots skip this check entirely.
        if (!employeeRequestFlag && !ParkUtil.isServiceAccessStrategy(communityId)) {
            String parkName = parkingLot.getName() == null ? "" : parkingLot.getName();
            CommunityModel currentCommunity = CommunityCache.getCommunityModelById(context, communityId);
            String communityName = "";
            if(currentCommunity != null && currentCommunity.getName() != null){
                communityName = currentCommunity.getName();
            }

            // The format string receives three arguments: the lot name, then the community name
            // twice. A missing name becomes "" rather than the text "null".
            String serviceAccessStrategyTip = String.format(context.getString(R.string.service_access_strategy_tip), parkName, communityName, communityName);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.prompt_dialog_title));
            builder.setMessage(serviceAccessStrategyTip)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.to_authorize, new AddressDialogClickListener(context, 0))
                    .create()
                    .show();
            return;
        }

        Intent intent = new Intent(context, ApplyCardChooseActivity.class);
        // The lot travels as a JSON string, and onCreate parses it back with GsonHelper.
        intent.putExtra("parkingLot", GsonHelper.toJson(parkingLot));
        // For example, a referId of null or 0 is not put, and the receiving side then reads 0.
        if(referId != null && referId > 0){
            intent.putExtra("referId", referId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_card_choose);

        Intent intent = this.getIntent();
        String intentParkingLot = intent.getStringExtra("parkingLot");
        referId = intent.getLongExtra("referId", 0);
        // If the extra is missing, parkingLot stays null and listCardRequestTypes sends no
        // request.
        if(!TextUtils.isEmpty(intentParkingLot)){
            parkingLot = GsonHelper.fromJson(intentParkingLot, ParkingLotDTO.class);
        }
        // Stored tip text; an empty value hides tipView further down.
        tipText = BasePreferences.getString(this, "parking_apply_card_choose_tip", "");
        actionBarHeight = DensityUtils.getActionBarHeight(this);

        if(getNavigationBar() != null) {
            // The assignment keeps the field and the bar title equal. Because the title is "", the
            // divider is turned off.
            getNavigationBar().setTitle(navigationTitle = "");
            getNavigationBar().setShowDivider(!TextUtils.isEmpty(navigationTitle));
        }

        containerLayout = findViewById(R.id.fl_container);
        scrollContainer = findViewById(R.id.osv_container);
        cardTypeList = findViewById(R.id.list);
        tipView = findViewById(R.id.tv_tip);

        adapter = new CardCategoryAdapter();
        cardTypeList.setAdapter(adapter);

        uiProgress = new UiProgress(this, this);
        // uiProgress is given the root frame and the scroll content, so it can switch between the
        // loading, empty, error and content views.
        uiProgress.attach(containerLayout, scrollContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);
        scrollContainer.setOnScrollListener(new CallbackForwarder(this));

        // 跳转下一页
        cardTypeList.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Null names and ids are replaced by "", so ApplyCardActivity never receives null
                // for them. referId is forwarded as is, which is 0 when absent.
                ParkingCardRequestTypeDTO requestTypeDTO = (ParkingCardRequestTypeDTO) parent.getItemAtPosition(position);
                if(requestTypeDTO != null){
                    String cardType = requestTypeDTO.getCardTypeName() == null ? "" : requestTypeDTO.getCardTypeName();
                    String typeId = requestTypeDTO.getCardTypeId() == null ? "" : requestTypeDTO.getCardTypeId();
                    ApplyCardActivity.actionActivity(ApplyCardChooseActivity.this, parkingLot, cardType, typeId, referId);
                }
            }
        });

        // 加载月卡类别
        listCardRequestTypes();

        if(TextUtils.isEmpty(tipText)){
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setText(tipText);
            tipView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLicenseUploadFinished(LicenseUploadFinishedEvent event) {
        finish();
    }

    public final void updateTitle(String title) {
        if (getNavigationBar() != null) {
            getNavigationBar().setTitle(title);
            // The divider is shown only for a non-empty title, the same rule onCreate applies.
            getNavigationBar().setShowDivider(!TextUtils.isEmpty(title));
        }
    }

    public final void listCardRequestTypes(){
        // Without a lot id nothing is sent, so the retry callbacks below also do nothing in that
        // case.
        if(parkingLot == null || parkingLot.getId() == null){
            return;
        }

        // 加载列表
        parkHandler.listParkingCardRequestTypes(parkingLot.getId(), parkingLot.getOwnerId());
    }

    /**
     * Built as a field initializer, so it exists before onCreate runs. call and cancel route
     * requests through the activity's executeRequest and executeCancel. The progress callbacks are
     * empty because uiProgress shows the loading state.
     */
    public ParkHandler parkHandler = new ParkHandler(this){

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state){
                case RUNNING:
                    uiProgress.loading();
                    break;
                case QUIT:
                    uiProgress.networkblocked();
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // The cast relies on this handler sending only listParkingCardRequestTypes in this
            // class.
            onListCardRequestTypesCompleted((ParkingListParkingCardRequestTypesRestResponse) response);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            onListCardRequestTypesError(errorDescription);
            return true;
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    };

    private void onListCardRequestTypesCompleted(ParkingListParkingCardRequestTypesRestResponse response){

        cardRequestTypes = response.getResponse();

        // A null or empty list shows the empty message and leaves the adapter's earlier data
        // untouched.
        if(CollectionUtils.isEmpty(cardRequestTypes)){
            uiProgress.loadingSuccessButEmpty(getString(R.string.park_no_type_of_monthly_card_available));
            return;
        }

        adapter.setData(cardRequestTypes);
        uiProgress.loadingSuccess();

    }

    private void onListCardRequestTypesError(String error){
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, error, getString(R.string.retry));
    }

    @Override
    public void todoAfterEmpty() { }

    @Override
    public void todoAfterError() { listCardRequestTypes(); }

    @Override
    public void todoAfterNetworkBlocked() { listCardRequestTypes(); }
}
