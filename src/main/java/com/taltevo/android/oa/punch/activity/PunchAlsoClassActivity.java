/*
 * Lists the candidate exchange-back dates for the shift-exchange target passed in, lets the user
 * pick one and returns it to the caller. onCreate runs parseArgument, initView, initListener and
 * initData in that order: the extras are decoded first, the views and the UiProgress overlay are
 * built next, and then the summary is filled and the request starts. Responses arrive through the
 * RestCallback methods, which move UiProgress between loading, content, empty, error and
 * network-blocked states, and the error and blocked retries call loadTargets again. Tapping a row
 * stores it in alsoTargetDto and refreshes the exchange summary. The commit button sends the
 * selected row back as JSON with RESULT_OK.
 */
package com.taltevo.android.oa.punch.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.punch.adapter.OAPunchAlsoClassListAdapter;
import com.taltevo.android.oa.punch.adapter.holder.OAAlsoClassHolder;
import com.taltevo.android.oa.punch.rest.ListPunchScheduleExchangeBackDateRequest;
import com.taltevo.android.oa.punch.view.PunchExchangeView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchScheduleExchangeBackDateRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeBackDateCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeBackDateResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * 可以下还班
 */
public class PunchAlsoClassActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback, PunchExchangeView.OnPunchExchangeListener {


    private LinearLayout changeClassContainer;
    public OAPunchAlsoClassListAdapter classListAdapter;
    private PunchExchangeView exchangeView;
    private SubmitMaterialButton commitButton;

    /**
     * This must be supplied in the extras, because loadTargets reads its fields without a null
     * check and initExchangeView takes the other party's name from it.
     */
    private ExchangeTargetDTO targetDto;
    private long organizationId = WorkbenchHelper.getOrgId();


    /**
     * The current selection: it may be preset from "Also_ExchangeTargetDTO", is replaced on every
     * row tap and is the only value the commit button returns.
     */
    public ExchangeTargetDTO alsoTargetDto;
    private MildClickListener commitClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.smb_commit:
                    // Commit does nothing until a selection exists, whether it was preset or
                    // tapped.
                    if (alsoTargetDto != null) {
                        Intent intent = new Intent();
                        // The result uses the same key, "ExchangeTargetDTO", as the input target,
                        // so the caller reads the chosen row back under that key.
                        String data = GsonHelper.newGson().toJson(alsoTargetDto);
                        Bundle bundle = new Bundle();
                        bundle.putString("ExchangeTargetDTO", data);
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private UiProgress uiProgress;

    /**
     * Passes only the target with no preselection, and plays the bottom-enter animation that
     * finish() reverses.
     */
    public static void actionActivityForResult(int requestCode, Activity activity, long organizationId, ExchangeTargetDTO target) {

        Intent intent = new Intent(activity, PunchAlsoClassActivity.class);
        Bundle bundle = new Bundle();
        if (target != null) {
            bundle.putString("ExchangeTargetDTO", GsonHelper.newGson().toJson(target));
        }
        bundle.putLong("organizationId", organizationId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
    }

    /**
     * Returns the intent for the caller to launch, and can also carry an earlier choice.
     * parseArgument puts that choice in alsoTargetDto, so the summary shows it and onRestComplete
     * highlights it in the list.
     */
    public static Intent buildIntent(Activity activity, long organizationId, ExchangeTargetDTO target, ExchangeTargetDTO alsotarget) {
        Intent intent = new Intent(activity, PunchAlsoClassActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_bottom_into_anim", true);

        if (alsotarget != null) {
            bundle.putString("Also_ExchangeTargetDTO", GsonHelper.newGson().toJson(alsotarget));
        }

        if (target != null) {
            bundle.putString("ExchangeTargetDTO", GsonHelper.newGson().toJson(target));
        }
        bundle.putLong("organizationId", organizationId);
        intent.putExtras(bundle);
        return intent;
    }


    /**
     * The empty state has no retry, so nothing happens here.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Retrying from the error page repeats the same request with the same target.
        loadTargets();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadTargets();
    }

    /**
     * Every exit, whether by back or by commit, plays the closing half of the bottom-enter
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_also_class);
        init();
    }

    private void initView() {
        changeClassContainer = (LinearLayout) findViewById(R.id.ll_punch_change_class);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_container);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_container);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        commitButton = (SubmitMaterialButton) findViewById(R.id.smb_commit);
        initExchangeView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        classListAdapter = new OAPunchAlsoClassListAdapter();
        recyclerView.setAdapter(classListAdapter);

        commitButton.setText(R.string.confirm);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // UiProgress can only be created once both containers have been found, and loadTargets
        // uses it, so initView must run before initData.
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameLayout, relativeLayout);
    }

    private void init() {
        parseArgument();
        initView();
        initListener();
        initData();
    }

    /**
     * The command copies the target's exchange date, target uid and target detail id, plus the
     * organization id, and this activity receives the callbacks.
     */
    private void loadTargets() {
        uiProgress.loading();
        Long exchangeDate = targetDto.getExchangeDate();
        Long targetUid = targetDto.getTargetUid();
        Long targetDetailId = targetDto.getTargetDetailId();

        ListPunchScheduleExchangeBackDateCommand command = new ListPunchScheduleExchangeBackDateCommand();

        command.setExchangeDate(exchangeDate);
        command.setTargetUid(targetUid);
        command.setTargetDetailId(targetDetailId);
        command.setOrganizationId(organizationId);
        ListPunchScheduleExchangeBackDateRequest request = new ListPunchScheduleExchangeBackDateRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void error(String error) {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, error, getString(R.string.retry));
    }

    private void showContent() {
        uiProgress.loadingSuccess();
    }

    private void showEmpty() {
        uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_punch_no_exchange_date), null);
    }

    private void showNetworkBlocked() {
        uiProgress.networkblocked();
    }

    private void initData() {
        // A preset selection appears in the summary before the list has loaded.
        if (alsoTargetDto != null) {
            updateExchangeView(alsoTargetDto);
        }
        loadTargets();
    }

    private void initListener() {
        // The tap stores the row, refreshes the summary and moves the highlight, so the commit
        // button always returns the row the user last chose.
        classListAdapter.setOnModelListClickListener(new OAAlsoClassHolder.OnItemClickListener() {
            @Override
            public void onItemClick(ExchangeTargetDTO dto, int position) {
                alsoTargetDto = dto;
                updateExchangeView(alsoTargetDto);
                classListAdapter.setSelectedItem(position);
            }

        });


        commitButton.setOnClickListener(commitClickListener);
    }

    private void parseArgument() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            organizationId = extras.getLong("organizationId", organizationId);
            String targetString = extras.getString("ExchangeTargetDTO");
            String alsoTargetString = extras.getString("Also_ExchangeTargetDTO");
            // A missing or empty string leaves the field null, so targetDto stays null when the
            // caller passes no target.
            if (!TextUtils.isEmpty(targetString)) {
                targetDto = GsonHelper.newGson().fromJson(targetString, ExchangeTargetDTO.class);
            }

            if (!TextUtils.isEmpty(alsoTargetString)) {
                alsoTargetDto = GsonHelper.newGson().fromJson(alsoTargetString, ExchangeTargetDTO.class);
            }
        }
    }


    @Override
    public boolean onRestError(RestRequestBase restRequest, int errorCode, String errorDescription) {
        error(errorDescription);
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequest, RestResponseBase response) {
        // Responses of any other type are ignored but still reported as handled.
        if (response instanceof TechparkPunchListPunchScheduleExchangeBackDateRestResponse) {

            ListPunchScheduleExchangeBackDateResponse value = ((TechparkPunchListPunchScheduleExchangeBackDateRestResponse) response).getResponse();
            if (value != null) {
                List<ExchangeTargetDTO> models = value.getTargets();
                // A null list and a list of size 0 both lead to the empty state.
                if (models != null && models.size() != 0) {
                    classListAdapter.setData(models);
                    // The highlight is worked out again against the new data, so a preset or
                    // earlier selection stays marked after the first load and after a retry.
                    classListAdapter.setSelectedItem(classListAdapter.getPositionBySelectedDto(alsoTargetDto, models));
                    showContent();
                } else {
                    showEmpty();
                }
            } else {
                showEmpty();
            }
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {

        // Only QUIT is handled; it shows the network-blocked page, whose retry reloads the list.
        switch (state) {
            case QUIT:
                showNetworkBlocked();
                break;
            default:
                break;
        }
    }


    /**
     * A null target puts back the placeholder texts and the bottom UI; a non-null target fills in
     * both names and both shift names, using an empty string for each missing value. Only the
     * non-null branch enables the commit button.
     */
    public void updateExchangeView(ExchangeTargetDTO target) {
        if (target == null) {
            exchangeView.setInitiatorClassesSelect(getString(R.string.oa_punch_date_and_classes));
            exchangeView.setAccepterClassesSelect(getString(R.string.oa_punch_date_and_classes));
            exchangeView.setBootomUI(false);
            commitButton.setText(R.string.confirm);
        } else {
            String myClass = target.getRequestTimeRuleName() == null ? "" : target.getRequestTimeRuleName();
            String otherClass = target.getTargetTimeRuleName() == null ? "" : target.getTargetTimeRuleName();
            String accpterName = target.getTargetContactName() == null ? "" : target.getTargetContactName();
            // When the exchange date is missing, the current time is used, and both sides of the
            // summary show the same date.
            Long time = target.getExchangeDate() == null ? System.currentTimeMillis() : target.getExchangeDate();
            exchangeView.setInitiatorName(getString(R.string.oa_punch_me));
            exchangeView.setAccepterName(accpterName);
            exchangeView.setInitiatorClasses(time, myClass);
            exchangeView.setAccepterClasses(time, otherClass);
            commitButton.setText(R.string.confirm);
            commitButton.setEnabled(true);
        }

    }


    /**
     * This needs changeClassContainer, so it runs inside initView after that lookup; the other
     * party's name is shown only when targetDto was parsed.
     */
    private void initExchangeView() {
        exchangeView = new PunchExchangeView(this);
        exchangeView.setOnPunchExchageListener(this);
        changeClassContainer.addView(exchangeView.getView());
        exchangeView.setInitiatorNameSelect(getString(R.string.oa_punch_me));
        if (targetDto != null) {
            String opponentName = targetDto.getTargetContactName() == null ? "" : targetDto.getTargetContactName();
            exchangeView.setAccepterNameSelect(opponentName);
        }
        exchangeView.setInitiatorClassesSelect(getString(R.string.oa_punch_date_and_classes));
        exchangeView.setAccepterClassesSelect(getString(R.string.oa_punch_date_and_classes));
        exchangeView.setBootomUI(false);
    }

    /**
     * Taps on either side of the summary are ignored here; a selection is made only through the
     * list.
     */
    @Override
    public void onPunchInitiator() {

    }

    @Override
    public void onPunchAccpter() {

    }
}
