package com.taltevo.android.modual.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IRelationOptionsField;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.form.event.FormInputUpdateEvent;
import com.taltevo.android.modual.form.event.FormLayoutFinishLoadEvent;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Builds a form from its field list, one component per field, and is the host of those components:
 * checks, collected values, activity and permission results, and relation field visibility.
 */
public class FormLayoutController {

    /**
     * Defaults: view mode, horizontal titles, no org, empty fields shown.
     */
    public static class Config {
        public boolean isEditMode;
        public boolean isVerticalViewer;
        public Long orgId;
        public boolean hideEmptyFieldInViewMode;
    }

    /**
     * Set on controllers for sub form rows; its presence marks the load event as a sub form's.
     */
    public static class SubFormInfo {
        public String subFormName;
        public int subFormRow;
    }

    public interface OnFormListener {
        void onRequireInputCheck(boolean passed);
    }

    public Activity activity;
    public Fragment fragment;
    public String businessData;
    /**
     * A fresh key per controller, so each form has its own data pool entry; it is released in
     * onDestroy.
     */
    public final String dataPoolKey = UUID.randomUUID().toString();
    public final List<BaseComponent> components = new ArrayList<>();
    public Config config;
    public SubFormInfo subFormInfo;
    public BaseComponent parentComponent;
    public OnFormListener onFormListener;
    public boolean needUpdateApp;

    public FormLayoutController(Activity activity, String businessData) {
        this.activity = activity;
        this.businessData = businessData;
        // Registered at once. onDestroy must be called to unregister, or the bus keeps this
        // controller alive.
        EventBus.getDefault().register(this);
    }

    public FormLayoutController(Fragment fragment, String businessData) {
        this.fragment = fragment;
        this.businessData = businessData;
        EventBus.getDefault().register(this);
    }

    public Activity getActivity() {
        // The fragment wins when both are set; null while the fragment is not attached.
        return fragment != null ? fragment.getActivity() : activity;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getActivity());
    }

    public String getDataPoolKey() {
        return dataPoolKey;
    }

    public Config getConfig() {
        return config;
    }

    public boolean isEditMode() {
        return config != null && config.isEditMode;
    }

    public SubFormInfo getSubFormInfo() {
        return subFormInfo;
    }

    public void setSubFormInfo(SubFormInfo subFormInfo) {
        this.subFormInfo = subFormInfo;
    }

    public BaseComponent getParentComponent() {
        return parentComponent;
    }

    public void setOnFormListener(OnFormListener onFormListener) {
        this.onFormListener = onFormListener;
    }

    /**
     * True when some field has a type this version cannot show; such fields are left out.
     */
    public boolean isNeedUpdateApp() {
        return needUpdateApp;
    }

    /**
     * Creates a component for every field, in order, and returns the column holding their rows.
     * A field's custom type wins over its plain type when a component is mapped to it.
     */
    public View inflateLayout(List<GeneralFormFieldDTO> fields, Config config) {
        // A null config becomes all defaults, so createComponent can read it without checks.
        this.config = config == null ? new Config() : config;
        Context context = getActivity();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (fields != null) {
            for (GeneralFormFieldDTO field : fields) {
                BaseComponent component = createComponent(context, field);
                // A field with no mapped component, or whose component failed to construct, is
                // skipped and flags the form as needing an app update.
                if (component == null) {
                    needUpdateApp = true;
                    continue;
                }
                components.add(component);
                View view = component.getView();
                if (view != null) {
                    layout.addView(view);
                }
            }
        }
        // In horizontal mode every title gets the widest title's width, so the inputs line up in
        // one column.
        if (!this.config.isVerticalViewer) {
            int titleMaxWidth = 0;
            for (BaseComponent component : components) {
                titleMaxWidth = Math.max(titleMaxWidth, component.getTitleViewWidth());
            }
            for (BaseComponent component : components) {
                component.updateTitleViewWidth(titleMaxWidth);
            }
        }
        // Runs only once all components exist, since a relation field's visibility depends on
        // options in other fields.
        notifySelectedRelationIdentityIds();
        // Posted after layout; the flag tells subscribers whether this is a sub form.
        EventBus.getDefault().post(new FormLayoutFinishLoadEvent(subFormInfo != null));
        return layout;
    }

    /** Lays out the fields with the config this controller already has. */
    public View inflateLayout(List<GeneralFormFieldDTO> fields) {
        return inflateLayout(fields, config);
    }

    /**
     * A controller for the rows of one sub form shown inside the given component: same host, same
     * business data and config, the component as its parent.
     */
    public FormLayoutController copy(BaseComponent parentComponent) {
        // The copy registers on the EventBus too and needs its own onDestroy. It shares the config
        // object, so changes to it affect both; its components and data pool key are its own.
        FormLayoutController copy = fragment != null ? new FormLayoutController(fragment, businessData)
                : new FormLayoutController(activity, businessData);
        copy.parentComponent = parentComponent;
        copy.config = config;
        return copy;
    }

    public BaseComponent createComponent(Context context, GeneralFormFieldDTO field) {
        ComponentMapping.Param param = new ComponentMapping.Param();
        // config must already be set; inflateLayout does this before creating any component.
        param.readMode = !config.isEditMode;
        param.verticalMode = config.isVerticalViewer;
        Class<? extends BaseComponent> clazz = null;
        // A custom type with no mapping falls back to the plain type.
        if (field != null && !Utils.isNullString(field.getFieldCustomType())) {
            param.name = field.getFieldCustomType();
            clazz = ComponentMapping.getClassByName(param);
        }
        if (clazz == null) {
            param.name = field == null ? null : field.getFieldType();
            clazz = ComponentMapping.getClassByName(param);
        }
        if (clazz == null) {
            return null;
        }
        try {
            // Every component class needs a public (Context, FormLayoutController,
            // GeneralFormFieldDTO) constructor; without one the field is treated as unknown.
            Constructor<? extends BaseComponent> constructor = clazz.getConstructor(Context.class, FormLayoutController.class, GeneralFormFieldDTO.class);
            BaseComponent component = constructor.newInstance(context, this, field);
            component.setEditMode(config.isEditMode);
            component.setVerticalMode(config.isVerticalViewer);
            component.setBusinessData(businessData);
            return component;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Checks the shown fields in order and stops at the first that fails; with isTipsToUser the
     * failure message is shown at once.
     */
    public CheckResult checkInput(boolean isTipsToUser) {
        for (BaseComponent component : components) {
            // Hidden fields are never checked.
            if (component.isRootViewHide()) {
                continue;
            }
            CheckResult result = component.checkInput(isTipsToUser);
            if (result != null && !result.isValid) {
                // Gives showError a view to scroll to when the component named none.
                if (result.inputInvalidView == null) {
                    result.inputInvalidView = component.getComponentRootView();
                }
                if (isTipsToUser && !Utils.isNullString(result.errorMsg) && getActivity() != null) {
                    TopTip.showTopTip(getActivity(), result.errorMsg);
                }
                return result;
            }
        }
        return new CheckResult(false, true, "");
    }

    /**
     * True when every shown required field has a value.
     */
    public boolean checkRequireInput() {
        for (BaseComponent component : components) {
            // Unlike checkInput, only requiredness is tested, and hidden fields do not count.
            if (!component.isRootViewHide() && component.isRequire() && component.isInputEmpty()) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmptyAllInput() {
        // Hidden fields count here too.
        for (BaseComponent component : components) {
            if (!component.isInputEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the message of a failed check and scrolls the form to the field that failed.
     */
    public void showError(CheckResult checkResult) {
        if (checkResult == null) {
            return;
        }
        if (!Utils.isNullString(checkResult.errorMsg) && getActivity() != null) {
            TopTip.showTopTip(getActivity(), checkResult.errorMsg);
        }
        View view = checkResult.inputInvalidView;
        if (view != null && view.getParent() != null) {
            // Asks the parent chain to scroll the whole field into view; a detached view is
            // skipped.
            view.getParent().requestChildRectangleOnScreen(view, new Rect(0, 0, view.getWidth(), view.getHeight()), false);
        }
    }

    public List<GeneralFormFieldDTO> getInputs() {
        List<GeneralFormFieldDTO> inputs = new ArrayList<>();
        for (BaseComponent component : components) {
            // Components with nothing to submit return null and are left out; the order follows
            // the fields.
            GeneralFormFieldDTO input = component.getInput();
            if (input != null) {
                inputs.add(input);
            }
        }
        return inputs;
    }

    public List<GeneralFormFieldDTO> getDraftDataInputs() {
        List<GeneralFormFieldDTO> inputs = new ArrayList<>();
        for (BaseComponent component : components) {
            GeneralFormFieldDTO input = component.getDraftDataInput();
            if (input != null) {
                inputs.add(input);
            }
        }
        return inputs;
    }

    /**
     * The identity ids chosen in every option field that drives relation fields.
     */
    public List<Long> getSelectedRelationIdentityIds() {
        List<Long> ids = new ArrayList<>();
        for (BaseComponent component : components) {
            if (component instanceof IRelationOptionsField) {
                // Ids from all such fields are merged, duplicates kept.
                List<Long> selected = ((IRelationOptionsField) component).getSelectedRelationIdentityIds();
                if (selected != null) {
                    ids.addAll(selected);
                }
            }
        }
        return ids;
    }

    public void notifySelectedRelationIdentityIds() {
        // Each component recomputes its own visibility from the currently selected ids.
        for (BaseComponent component : components) {
            component.notifyRelationFieldVisibility();
        }
    }

    public PanelHalfDialog.Builder buildPanelHalfDialog() {
        return new PanelHalfDialog.Builder(getActivity());
    }

    /**
     * Results come back through onActivityResult, which offers them to each component until one
     * claims them, so request codes must differ between components.
     */
    public void startActivityForResult(BaseComponent component, Intent intent, int requestCode) {
        if (fragment != null) {
            // Started through the fragment so the result is delivered to the fragment rather than
            // its activity. With neither host set, nothing starts.
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * requestCode names the kind of permission asked, permissionRequestCode is the system request code.
     */
    public void requestPermissions(BaseComponent component, int requestCode, int permissionRequestCode, @NonNull String[] permission) {
        if (fragment != null) {
            PermissionUtils.requestPermissions(fragment, permission, new int[]{requestCode}, permissionRequestCode, null);
        } else if (activity != null) {
            PermissionUtils.requestPermissions(activity, permission, requestCode, permissionRequestCode);
        }
    }

    /**
     * Stops at the first component that handles the result.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseComponent component : components) {
            if (component.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (BaseComponent component : components) {
            if (component.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first component that consumes the press wins; false lets the host handle it.
     */
    public boolean onBackPressed() {
        for (BaseComponent component : components) {
            if (component.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the main thread for every input update event, including those from other forms, and
     * reports again whether the required fields are filled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFormInputUpdateEvent(FormInputUpdateEvent event) {
        if (onFormListener != null) {
            onFormListener.onRequireInputCheck(checkRequireInput());
        }
    }

    public void onDestroy() {
        // Unregistered first so no event reaches components while they are destroyed.
        EventBus.getDefault().unregister(this);
        for (BaseComponent component : components) {
            component.onDestroy();
        }
        // Later calls see an empty form.
        components.clear();
        DataPoolHelper.unRegister(dataPoolKey);
        onFormListener = null;
    }
}
