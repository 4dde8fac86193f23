/*
 * Form component for a shift-exchange field that holds two records: the exchange itself and,
 * optionally, the shift given back for it. createView builds two PunchExchangeView rows and shows
 * placeholder hints. It then restores both records from the field's JSON value. Tapping either
 * row, or a callback from its PunchExchangeView, opens a punch screen for result with request code
 * 10004 or 10005. onActivityResult parses the returned JSON, stores it in exchangeTarget or
 * alsoExchangeTarget and rebinds the rows. checkInput, isInputEmpty and getInput read those two
 * fields, and getInput writes them back into the field as one ComponetExchangeValue JSON.
 */
package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.punch.view.PunchExchangeView;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponetExchangeValue;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import org.greenrobot.eventbus.EventBus;

public class ClassExchangeInputView extends BaseComponent{
    public View rootView;
    public LinearLayout changeClassLayout;
    public LinearLayout alsoClassLayout;

    public PunchExchangeView changeClassView;
    public PunchExchangeView alsoClassView;
    /**
     * Read once in the constructor from WorkbenchHelper and sent as the organizationId parameter
     * to both picker screens.
     */
    public long organizationId;
    /**
     * Current exchange record; null until it is restored from the field value or returned by the
     * exchange screen under code 10004.
     */
    public ExchangeTargetDTO exchangeTarget;
    /**
     * Return-shift record; it is reset to null whenever a new exchange record arrives, since the
     * return screen is opened with the exchange record as its target.
     */
    public ExchangeTargetDTO alsoExchangeTarget;
    /**
     * Parsed field value; getInput updates this object in place instead of building a new one, and
     * creates it only when it is still null.
     */
    public ComponetExchangeValue exchangeValue;
    /**
     * Routes are opened for result from this activity, so the component must be created with an
     * Activity context.
     */
    public Activity activity;
    public LinearLayout alsoContainer;
    public TextView titleView;

    public ClassExchangeInputView(Context context, FormLayoutController formLayoutController, GeneralFormFieldDTO fieldDto) {
        super(context, formLayoutController, fieldDto);
        this.organizationId = WorkbenchHelper.getOrgId();
    }

    @Override
    public View createView() {
        rootView = layoutInflater.inflate(R.layout.form_component_input_class_exchange, null, false);
        // Throws ClassCastException if the context is not an Activity, and this happens before any
        // row is built.
        activity = (Activity) context;

        changeClassLayout = rootView.findViewById(R.id.ll_punch_change_class);
        alsoClassLayout = rootView.findViewById(R.id.ll_punch_also_class);
        alsoContainer = rootView.findViewById(R.id.ll_punch_also_container);
        titleView = rootView.findViewById(R.id.tv_class_exchange_title);

        changeClassView = new PunchExchangeView(context);
        changeClassLayout.addView(changeClassView.getView());

        alsoClassView = new PunchExchangeView(context);
        alsoClassLayout.addView(alsoClassView.getView());

        // Binding null first puts the placeholder hints in place, so both rows keep hints if the
        // saved value below is missing or fails to parse.
        bindChangeClass(null);
        bindAlsoClass(null);

        changeClassLayout.setOnClickListener(clickListener);
        alsoClassLayout.setOnClickListener(clickListener);

        changeClassView.setOnPunchExchageListener(new ExchangeClassListener(this));

        alsoClassView.setOnPunchExchageListener(new ReturnClassListener(this));

        // Any exception here is swallowed: if parsing throws, or leaves exchangeValue null so that
        // the getter throws, the hint state from above stays.
        try {
            String content = fieldDto.getFieldValue();
            exchangeValue = GsonHelper.fromJson(content, ComponetExchangeValue.class);
            exchangeTarget = exchangeValue.getExchangeVal();
            alsoExchangeTarget = exchangeValue.getExchangeBackVal();
            bindChangeClass(exchangeTarget);
            bindAlsoClass(alsoExchangeTarget);
        } catch (Exception ignored){
        }

        return rootView;
    }

    /**
     * Row taps open the same routes with the same parameters as the listener classes below,
     * sending the current records as JSON so the screen can start from them.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_punch_change_class) {
                // 换班
                Router.openForResult(new Route.Builder(activity)
                        .path("zl://punch/exchangeClass")
                        .withParam("organizationId", organizationId)
                        .withParam("data",GsonHelper.toJson(exchangeTarget))//换班数据
                        .build(), 10004);
            } else if (v.getId() == R.id.ll_punch_also_class) {
                // 还班
                Router.openForResult(new Route.Builder(activity)
                        .path("zl://punch/alsoClass")
                        .withParam("organizationId", organizationId)
                        .withParam("target",GsonHelper.toJson(exchangeTarget))
                        .withParam("data",GsonHelper.toJson(alsoExchangeTarget))//还班数据
                        .build(), 10005);
            }
        }
    };

    /**
     * Zero-pads to two digits: 7 gives "07", 0 gives "00", 12 gives "12".
     */
    public static String formatTime(int time){
        return time > 9 ? "" + time : "0" + time;
    }

    /**
     * Takes the record as a parameter, but the visibility test below reads the exchangeTarget
     * field. Every shown caller either assigns the field to the same object first or passes null,
     * which skips that branch.
     */
    public final void bindChangeClass(ExchangeTargetDTO exchangeTarget) {
        if (exchangeTarget == null) {
            changeClassView.setAccepterNameHint("换班对象");
            changeClassView.setAccepterClassesHint("日期 班次");
            changeClassView.setInitiatorClassesHint("日期 班次");
            changeClassView.setInitiatorNameHint("我");
        } else {
            // A missing date falls back to now and missing names to empty strings, so no row shows
            // null. Both the initiator and acceptor shifts are shown with the same date.
            Long requestDate = exchangeTarget.getExchangeDate() == null ? System.currentTimeMillis():exchangeTarget.getExchangeDate();
            String requestTime = exchangeTarget.getRequestTimeRuleName() == null ? "": exchangeTarget.getRequestTimeRuleName();
            String accepterName = exchangeTarget.getTargetContactName() == null?"" :  exchangeTarget.getTargetContactName();
            String accpterTime = exchangeTarget.getTargetTimeRuleName() == null ? "":exchangeTarget.getTargetTimeRuleName();
            changeClassView.setInitiatorName("我");
            changeClassView.setAccepterName(accepterName);
            changeClassView.setInitiatorClasses(requestDate, requestTime);
            changeClassView.setAccepterClasses(requestDate, accpterTime);

            // The return row's acceptor hint takes the exchange partner's name.
            alsoClassView.setAccepterNameHint(accepterName);

            // A positive target time-rule id hides the return section: with id 3 the container is
            // GONE, and with null or 0 it is VISIBLE. checkInput applies the same test when
            // deciding whether return data is required.
            boolean tmp = this.exchangeTarget.getTargetTimeRuleId() != null && this.exchangeTarget.getTargetTimeRuleId() > 0;
            alsoContainer.setVisibility(tmp ? View.GONE : View.VISIBLE);
        }
        // Posted on every bind, including the null binds, so the form is notified after each
        // change to the rows.
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
    }

    /**
     * Uses the same fallbacks as bindChangeClass, but touches only the return row and never
     * changes the container's visibility.
     */
    public final void bindAlsoClass(ExchangeTargetDTO exchangeTarget){
        if (exchangeTarget == null) {
            alsoClassView.setInitiatorNameHint("我");
            alsoClassView.setInitiatorClassesHint("日期 班次");
            alsoClassView.setAccepterClassesHint("日期 班次");
        } else {
            Long requestDate = exchangeTarget.getExchangeDate() == null ? System.currentTimeMillis():exchangeTarget.getExchangeDate();
            String requestTime = exchangeTarget.getRequestTimeRuleName() == null ? "": exchangeTarget.getRequestTimeRuleName();
            String accepterName = exchangeTarget.getTargetContactName() == null?"" :  exchangeTarget.getTargetContactName();
            String accpterTime = exchangeTarget.getTargetTimeRuleName() == null ? "":exchangeTarget.getTargetTimeRuleName();
            alsoClassView.setInitiatorName("我");
            alsoClassView.setAccepterName(accepterName);
            alsoClassView.setInitiatorClasses(requestDate, requestTime);
            alsoClassView.setAccepterClasses(requestDate, accpterTime);
        }
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
    }

    @Override
    public CheckResult checkInput(boolean isDraft) {
        // Checks run in order, and a missing exchange record fails first with its own message.
        if (exchangeTarget == null){
            return new CheckResult(true, false, "请填写换班信息。");
        }

        // Return data is required only when the exchange has no positive target time-rule id,
        // matching the visibility rule in bindChangeClass. For example, id null with no return
        // record fails, while id 5 passes on to the base check.
        boolean tmp = exchangeTarget != null && exchangeTarget.getTargetTimeRuleId() != null && exchangeTarget.getTargetTimeRuleId() > 0;

        if (alsoExchangeTarget == null && !tmp){
            return new CheckResult(true, false, "请填写还班信息。");
        }
        return super.checkInput(isDraft);
    }

    @Override
    public boolean isInputEmpty() {
        // The input is empty only when both records are null; an exchange without a return counts
        // as filled.
        return exchangeTarget == null && alsoExchangeTarget == null;
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        if (exchangeValue == null){
            exchangeValue = new ComponetExchangeValue();
        }
        exchangeValue.setExchangeVal(exchangeTarget);
        exchangeValue.setExchangeBackVal(alsoExchangeTarget);
        // Both fields are set on every call, so a return record cleared by a new exchange is also
        // cleared in the saved value.
        fieldDto.setFieldValue(GsonHelper.toJson(exchangeValue));
        return fieldDto;
    }

    @Override
    public GeneralFormFieldDTO getDraftDataInput() {
        // Drafts are validated with isDraft true. An invalid draft saves a null field value
        // instead of a partial one; otherwise the base class builds the draft input.
        CheckResult checkResult = checkInput(true);
        if (!checkResult.isValid){
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
        return super.getDraftDataInput();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, or that carry other request codes, go to the base class.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 10004){
                // 换班
                if (data != null && data.getExtras() != null){
                    // The picker screens return the record as JSON under the extra key
                    // ExchangeTargetDTO. An empty or missing string leaves the current records
                    // unchanged.
                    String content = data.getExtras().getString("ExchangeTargetDTO");
                    if (!TextUtils.isEmpty(content)){
                        exchangeTarget = GsonHelper.newGson().fromJson(content, ExchangeTargetDTO.class);
                        bindChangeClass(exchangeTarget);
                        //换班修改后，还班数据需要清空
                        alsoExchangeTarget = null;
                        bindAlsoClass(alsoExchangeTarget);

                    }
                }
                // The code is consumed even when no data came back, so the base class never sees
                // request codes 10004 or 10005 with RESULT_OK.
                return true;
            }

            if (requestCode == 10005){
                // 还班
                if (data != null && data.getExtras() != null){
                    String content = data.getExtras().getString("ExchangeTargetDTO");
                    if (!TextUtils.isEmpty(content)){
                        alsoExchangeTarget = GsonHelper.newGson().fromJson(content, ExchangeTargetDTO.class);
                        bindAlsoClass(alsoExchangeTarget);
                    }
                }
                return true;
            }
        }
        return super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getTitleViewWidth() {
        if(titleView != null){
            // measure(0,0) passes UNSPECIFIED measure specs, so the returned width is the title
            // text's natural width rather than its laid-out one.
            titleView.measure(0,0);
            return titleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    // 换班
    static class ExchangeClassListener implements PunchExchangeView.OnPunchExchangeListener {
        public final ClassExchangeInputView inputView;

        public ExchangeClassListener(ClassExchangeInputView classexchangeinputview) {
            super();
            inputView = classexchangeinputview;
        }

        @Override
        public void onPunchAccpter() {
            // Both callbacks of the exchange row open the exchange screen under code 10004,
            // passing the current record so it can be edited.
            Router.openForResult((new Route.Builder(inputView.activity)).path("zl://punch/exchangeClass").withParam("organizationId", Long.valueOf(inputView.organizationId)).withParam("data", GsonHelper.toJson(inputView.exchangeTarget)).build(), 10004);
        }

        @Override
        public void onPunchInitiator() {
            Router.openForResult((new Route.Builder(inputView.activity)).path("zl://punch/exchangeClass").withParam("organizationId", Long.valueOf(inputView.organizationId)).withParam("data", GsonHelper.toJson(inputView.exchangeTarget)).build(), 10004);
        }
    }

    /**
     * Callbacks of the return row: both open the return screen under code 10005, sending the
     * exchange record as target and the current return record as data.
     */
    static class ReturnClassListener implements PunchExchangeView.OnPunchExchangeListener {
        public final ClassExchangeInputView inputView;

        public ReturnClassListener(ClassExchangeInputView classexchangeinputview) {
            super();
            inputView = classexchangeinputview;
        }

        @Override
        public void onPunchAccpter() {
            Router.openForResult((new Route.Builder(inputView.activity)).path("zl://punch/alsoClass").withParam("organizationId", Long.valueOf(inputView.organizationId)).withParam("target", GsonHelper.toJson(inputView.exchangeTarget)).withParam("data", GsonHelper.toJson(inputView.alsoExchangeTarget)).build(), 10005);
        }

        @Override
        public void onPunchInitiator() {
            Router.openForResult((new Route.Builder(inputView.activity)).path("zl://punch/alsoClass").withParam("organizationId", Long.valueOf(inputView.organizationId)).withParam("target", GsonHelper.toJson(inputView.exchangeTarget)).withParam("data", GsonHelper.toJson(inputView.alsoExchangeTarget)).build(), 10005);
        }
    }
}
