/*
 * A deprecated form field for a shift-swap request with two panels: the swap and the return shift.
 * Each panel is a PunchExchangeView. Taps open selection activities through the base class with
 * request code 10004 for the swap and 10005 for the return. onActivityResult parses the returned
 * JSON into exchangeTarget or exchangeBackTarget and rebinds the panels, and choosing a new swap
 * clears the return. A swap whose target time rule id is positive needs no return: the return
 * container is hidden and checkValid and isEmpty skip it. getString writes both targets as
 * ComponetExchangeValue JSON, and setText reads that JSON back.
 */
package com.taltevo.android.oa.approval;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.punch.activity.PunchAlsoClassActivity;
import com.taltevo.android.oa.punch.activity.PunchExchangeClassActivity;
import com.taltevo.android.oa.punch.view.PunchExchangeView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponetExchangeValue;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

// 录入件 打卡换班
@Deprecated
public class EditPunchExchange extends EditView {

    private View rootView;
    private Activity activity;
    private String tag;
    private boolean editable;

    private LinearLayout changeClassLayout;
    private LinearLayout alsoClassLayout;
    private LinearLayout alsoContainer;

    private PunchExchangeView exchangeView;
    private PunchExchangeView alsoExchangeView;
    /**
     * The swap choice, null until chosen through onActivityResult or restored through setText.
     */
    private ExchangeTargetDTO exchangeTarget;
    private ExchangeTargetDTO exchangeBackTarget;
    /**
     * One container reused across getString calls and replaced by setText.
     */
    private ComponetExchangeValue exchangeValue;

    /**
     * Read once when the object is created and passed to both selection activities.
     */
    private  long orgId = WorkbenchHelper.getOrgId();

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public EditPunchExchange(Activity activity, String tag, String draftKey) {
        super(draftKey);
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public boolean checkValid() {
        // A swap target is always required, whatever the required flag says.
        if (exchangeTarget == null) {
            ToastManager.show(activity, "请填写换班信息。");
            return false;
        }
        // A positive target time rule id means no return is needed; a null or 0 id requires one.
        boolean isUnchange = exchangeTarget.getTargetTimeRuleId() != null && exchangeTarget.getTargetTimeRuleId() > 0;
        if (exchangeBackTarget == null && !isUnchange) {
            ToastManager.show(activity, "请填写还班信息。");
            return false;
        }
        return true;
    }

    @Override
    public String getString() {
        // Created lazily and overwritten on each call, so the JSON reflects the current targets,
        // nulls included.
        if (exchangeValue == null) {
            exchangeValue = new ComponetExchangeValue();
        }
        exchangeValue.setExchangeVal(exchangeTarget);
        exchangeValue.setExchangeBackVal(exchangeBackTarget);
        return GsonHelper.toJson(exchangeValue);
    }

    public String getTag() {
        return tag;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {

        // Inflates once. The order matters: bindListeners sets listeners on the panel views that
        // createViews builds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.view_edit_punch_exchange, viewGroup, false);
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);

            changeClassLayout = (LinearLayout) rootView.findViewById(R.id.ll_punch_change_class);
            alsoClassLayout = (LinearLayout) rootView.findViewById(R.id.ll_punch_also_class);
            alsoContainer = (LinearLayout) rootView.findViewById(R.id.ll_punch_also_container);

            initDefaults();
            createViews();
            bindListeners();
        }

        return rootView;
    }

    public interface OnClickListener {
        void onClick();
    }

    private void initDefaults() {
    }

    private void bindListeners() {

        // The empty listener makes the root clickable, so taps on its background stop there.
        rootView.setOnClickListener(emptyClickListener);
        changeClassLayout.setOnClickListener(classClickListener);
        alsoClassLayout.setOnClickListener(classClickListener);

        // The initiator and accepter parts of the swap panel both open the swap selection with the
        // current target and code 10004.
        exchangeView.setOnPunchExchageListener(new PunchExchangeView.OnPunchExchangeListener() {
            @Override
            public void onPunchInitiator() {
                EditPunchExchange.this.startActivityForResult(PunchExchangeClassActivity.buildIntent(activity, orgId ,exchangeTarget), 10004);
            }

            @Override
            public void onPunchAccpter() {
                EditPunchExchange.this.startActivityForResult(PunchExchangeClassActivity.buildIntent(activity, orgId, exchangeTarget), 10004);
            }
        });

        // Return selection gets both the swap and the current return target, under code 10005.
        alsoExchangeView.setOnPunchExchageListener(new PunchExchangeView.OnPunchExchangeListener() {
            @Override
            public void onPunchInitiator() {
                EditPunchExchange.this.startActivityForResult(PunchAlsoClassActivity.buildIntent(activity, orgId, exchangeTarget, exchangeBackTarget), 10005);
            }

            @Override
            public void onPunchAccpter() {
                EditPunchExchange.this.startActivityForResult(PunchAlsoClassActivity.buildIntent(activity, orgId, exchangeTarget, exchangeBackTarget), 10005);
            }
        });
    }

    private MildClickListener classClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Tapping a container outside its panel view opens the same activity as the panel,
            // chosen by the container id.
            if (v.getId() == R.id.ll_punch_change_class) {
                EditPunchExchange.this.startActivityForResult(PunchExchangeClassActivity.buildIntent(activity, orgId, exchangeTarget), 10004);
            } else if (v.getId() == R.id.ll_punch_also_class) {
                EditPunchExchange.this.startActivityForResult(PunchAlsoClassActivity.buildIntent(activity, orgId, exchangeTarget, exchangeBackTarget), 10005);
            }
        }
    };

    private MildClickListener emptyClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
        }
    };

    private void createViews() {
        // The panels start empty and are bound with null so they show their hints.
        exchangeView = new PunchExchangeView(activity);
        View view = exchangeView.getView();
        changeClassLayout.addView(view);
        alsoExchangeView = new PunchExchangeView(activity);
        View alsoView = alsoExchangeView.getView();
        alsoClassLayout.addView(alsoView);
        bindExchangeView(null);
        bindAlsoView(null);
    }

    private void bindAlsoView(ExchangeTargetDTO target) {
        // Null shows only hints. Otherwise the initiator is "我", both class lines use one exchange
        // date (the current time if it is missing), and missing names fall back to "".
        if (target == null) {
            alsoExchangeView.setInitiatorNameHint("我");
            alsoExchangeView.setInitiatorClassesHint("日期 班次");
            alsoExchangeView.setAccepterClassesHint("日期 班次");
        } else {
            Long exchangeDate = target.getExchangeDate() == null ? System.currentTimeMillis() : target.getExchangeDate();
            String requestTimeRuleName = target.getRequestTimeRuleName() == null ? "" : target.getRequestTimeRuleName();
            String targetName = target.getTargetContactName() == null ? "" : target.getTargetContactName();
            String targetTimeRuleName = target.getTargetTimeRuleName() == null ? "" : target.getTargetTimeRuleName();
            alsoExchangeView.setInitiatorName("我");
            alsoExchangeView.setAccepterName(targetName);
            alsoExchangeView.setInitiatorClasses(exchangeDate, requestTimeRuleName);
            alsoExchangeView.setAccepterClasses(exchangeDate, targetTimeRuleName);
        }
    }

    /**
     * The parameter shadows the field of the same name, and both callers pass that field.
     */
    private void bindExchangeView(ExchangeTargetDTO exchangeTarget) {
        if (exchangeTarget == null) {
            exchangeView.setAccepterNameHint("换班对象");
            exchangeView.setAccepterClassesHint("日期 班次");
            exchangeView.setInitiatorClassesHint("日期 班次");
            exchangeView.setInitiatorNameHint("我");
        } else {
            Long exchangeDate = exchangeTarget.getExchangeDate() == null ? System.currentTimeMillis() : exchangeTarget.getExchangeDate();
            String requestTimeRuleName = exchangeTarget.getRequestTimeRuleName() == null ? "" : exchangeTarget.getRequestTimeRuleName();
            String targetName = exchangeTarget.getTargetContactName() == null ? "" : exchangeTarget.getTargetContactName();
            String targetTimeRuleName = exchangeTarget.getTargetTimeRuleName() == null ? "" : exchangeTarget.getTargetTimeRuleName();
            exchangeView.setInitiatorName("我");
            exchangeView.setAccepterName(targetName);
            exchangeView.setInitiatorClasses(exchangeDate, requestTimeRuleName);
            exchangeView.setAccepterClasses(exchangeDate, targetTimeRuleName);
            // The return panel's accepter hint becomes the swap target's name.
            alsoExchangeView.setAccepterNameHint(targetName);
            boolean isUnchange = exchangeTarget.getTargetTimeRuleId() != null && exchangeTarget.getTargetTimeRuleId() > 0;
            // Target time rule id 5 hides the return container; a null or 0 id shows it.
            alsoContainer.setVisibility(isUnchange ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void saveDraft(String prefix, SparseArray<String> values) {
    }

    @Override
    public void useDraft(String prefix, SparseArray<String> values) {
    }

    @Override
    public boolean isEmpty() {
        if (rootView.getVisibility() == View.VISIBLE) {
            // The swap target must be set; the return target is needed only when the swap needs
            // a return shift, matching the rule in checkValid.
            if (exchangeTarget == null || (exchangeBackTarget == null
                    && !(exchangeTarget.getTargetTimeRuleId() != null && exchangeTarget.getTargetTimeRuleId() > 0))) {
                return true;
            }
            return false;
        }
        return true;
    }

    public void setText(String value) {
        // An empty value changes nothing. If parsing or binding throws, the exception is dropped,
        // and fields assigned before the throw keep their new values.
        if (!TextUtils.isEmpty(value)) {
            try {
                exchangeValue = GsonHelper.newGson().fromJson(value, ComponetExchangeValue.class);
                exchangeTarget = exchangeValue.getExchangeVal();
                exchangeBackTarget = exchangeValue.getExchangeBackVal();
                // Binding uses the panel views created in getView.
                bindExchangeView(exchangeTarget);
                bindAlsoView(exchangeBackTarget);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (rootView != null) {
            rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The required flag is ignored here; checkValid always demands a swap target.
     */
    public void setRequire(boolean require) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled selection keeps the previous targets.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10004) {
                if (data != null && data.getExtras() != null) {
                    // Both request codes read the chosen target as JSON from the
                    // "ExchangeTargetDTO" extra.
                    String targetJson = data.getExtras().getString("ExchangeTargetDTO");
                    if (!TextUtils.isEmpty(targetJson)) {
                        exchangeTarget = GsonHelper.newGson().fromJson(targetJson, ExchangeTargetDTO.class);
                        bindExchangeView(exchangeTarget);
                        // A new swap drops the return chosen for the earlier swap and resets the
                        // return panel to hints.
                        exchangeBackTarget = null;
                        bindAlsoView(exchangeBackTarget);
                    }
                }

            } else if (requestCode == 10005) {
                if (data != null && data.getExtras() != null) {
                    String targetJson = data.getExtras().getString("ExchangeTargetDTO");
                    if (!TextUtils.isEmpty(targetJson)) {
                        // A return choice updates only the return panel and leaves the swap as it
                        // was.
                        exchangeBackTarget = GsonHelper.newGson().fromJson(targetJson, ExchangeTargetDTO.class);
                        bindAlsoView(exchangeBackTarget);
                    }
                }

            }
        }

    }
}
