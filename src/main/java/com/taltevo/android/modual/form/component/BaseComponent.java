/*
 * Abstract base for one form field row. The constructor reads the field DTO's required, read-only
 * and relation flags, and takes the inflater and a calculator from the controller. getView wraps
 * the subclass's createView output in a vertical row with a divider and a hidden description line.
 * Subclasses override the input, emptiness, validation, back-press, activity-result and permission
 * hooks, whose defaults report nothing. The hidden flag, set while building in view mode, keeps
 * notifyRelationFieldVisibility from showing the row again. setDividerEnable and setFieldDesc
 * build the row first if it does not exist yet.
 */
package com.taltevo.android.modual.form.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.FormUtils;
import com.taltevo.android.modual.form.datahelper.FormCalculator;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public abstract class BaseComponent {
    public Context context;
    public FormLayoutController formController;
    public String fieldName;
    public GeneralFormFieldDTO fieldDto;
    public LayoutInflater layoutInflater;
    public LinearLayout rootView;
    public Long identityId;
    public boolean readOnly;
    public boolean required;
    public boolean relationField;

    public View dividerView;
    public TextView fieldDescView;


    /**
     * Set when the row is hidden for being empty in view mode; while true,
     * notifyRelationFieldVisibility leaves the row alone.
     */
    public boolean hidden;

    public boolean editMode;

    public String businessData;

    public FormCalculator calculator;

    public String extraTag;

    public boolean verticalMode;
    /** Set by components that show a sub form's rows. */
    public boolean isSubForm;
    /** The row's background; white unless a component sets another. */
    public Integer backgroundColor;

    public BaseComponent(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDto) {
        this.context = context;
        this.formController = formController;

        // A null DTO becomes an empty one, so the flag and getter reads below never dereference
        // null.
        if (fieldDto == null) {
            fieldDto = new GeneralFormFieldDTO();
        }
        this.fieldDto = fieldDto;

        // A flag counts only when present and equal to TRUE's code; null reads as false, so a
        // field is optional and editable by default.
        required = this.fieldDto.getRequiredFlag() != null && this.fieldDto.getRequiredFlag()
                .byteValue() == (byte) TrueOrFalseFlag.TRUE.getCode();
        readOnly = this.fieldDto.getReadonly() != null && this.fieldDto.getReadonly()
                .byteValue() == (byte) TrueOrFalseFlag.TRUE.getCode();

        // Without a controller, layoutInflater and calculator stay null, so subclasses that
        // inflate in createView need a controller.
        if (this.formController != null) {
            layoutInflater = this.formController.getLayoutInflater();
            calculator = new FormCalculator(this.formController.getDataPoolKey());
        }

        if (this.fieldDto != null) {
            fieldName = this.fieldDto.getFieldName();
            identityId = this.fieldDto.getIdentityId();
            relationField = TrueOrFalseFlag.fromCode(this.fieldDto.getOptionRelationFlag()) == TrueOrFalseFlag.TRUE;
        }
    }

    public abstract View createView();

    /**
     * Inside a sub form the tag gets the sub form name as a prefix, e.g. sub form "items" and
     * field "price" give "items.price"; formController must be non-null here.
     */
    public String getDataTag() {
        if (formController.getSubFormInfo() != null) {
            return formController.getSubFormInfo().subFormName + "." + fieldName;
        }

        return fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Returns no submitted DTO by default; subclasses that hold a value override it.
     */
    public GeneralFormFieldDTO getInput() {
        return null;
    }

    public boolean isHideWhenEmpty() {
        return false;
    }

    /**
     * 是否空内容
     */
    public boolean isInputEmpty() {
        return true;
    }

    /**
     * 检查输入的合法性
     */
    public CheckResult checkInput(boolean containEmpty) {
        return new CheckResult(false, true, "");
    }

    /**
     * 监听下返回键
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Drops the context, inflater and calculator references; getView and setFieldDesc use context,
     * so they should not run after this.
     */
    public void onDestroy() {
        if (layoutInflater != null) {
            layoutInflater = null;
        }
        if (context != null) {
            context = null;
        }
        if(calculator != null){
            calculator = null;
        }

    }

    public LinearLayout getComponentRootView() {
        return rootView;
    }

    public FormLayoutController getFormLayoutController() {
        return formController;
    }

    public Long getIdentityId() {
        return identityId;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isIsRelationField() {
        return relationField;
    }

    public boolean isRequire() {
        return required;
    }

    /**
     * True both when the row was never built and when it is GONE.
     */
    public boolean isRootViewHide() {
        if (rootView == null) {
            return true;
        }

        return rootView.getVisibility() == View.GONE;
    }

    /**
     * Hands this component to the controller together with the intent; without a controller
     * nothing is started.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        if (null != formController) {
            formController.startActivityForResult(this, intent, requestCode);
        }
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    /**
     * The divider and description views exist before createView runs, so a subclass can adjust
     * them there.
     */
    public View getView() {
        rootView = new LinearLayout(context);
        // GroupView rows get the large divider, all others the normal one.
        if(isGroupView()){
            dividerView = FormUtils.getLargeDividerView(context);
        }else{
            dividerView = FormUtils.getDividerView(context);
        }

        fieldDescView = FormUtils.getTvFieldDesc(context);
        fieldDescView.setVisibility(View.GONE);

        View childView = createView();

        // A null child means the field has no row: all three views are cleared, so rootView stays
        // null and the divider and description setters find nothing to change.
        if (childView == null) {
            rootView = null;
            dividerView = null;
            fieldDescView = null;
            return null;
        }

        final int commonValue4 = StaticUtils.dpToPixel(4);

        // Stacked top to bottom as child, divider, description; the background is the subclass's
        // color, or white if none was set.
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(backgroundColor != null ? backgroundColor : ContextCompat.getColor(context, R.color.sdk_color_white));
        rootView.addView(childView);
        rootView.addView(dividerView);
        rootView.addView(fieldDescView);

        Resources resources = context.getResources();
        // Description padding is xl on the left, 4 dp on top, xxl on the right and large at the
        // bottom.
        fieldDescView.setPadding(resources.getDimensionPixelOffset(R.dimen.sdk_spacing_xl), commonValue4,
                resources.getDimensionPixelOffset(R.dimen.sdk_spacing_xxl), resources.getDimensionPixelOffset(R.dimen.sdk_spacing_large));

        //查看模式，如果值为空需要隐藏控件则隐藏
        if (formController != null && formController.getConfig() != null) {
            // Hides only when the config asks for it and the subclass reports empty-hiding; the
            // default isHideWhenEmpty is false.
            if (formController.getConfig().hideEmptyFieldInViewMode && isHideWhenEmpty()) {
                hidden = true;
                rootView.setVisibility(View.GONE);
            }
        }

        return rootView;
    }

    /**
     * 设置分割线显示
     */
    public void setDividerEnable(boolean enable) {
        // Builds the row on demand; if createView returns null, dividerView stays null and
        // nothing is changed.
        if (rootView == null) {
            getView();
        }
        if (dividerView == null) {
            return;
        }
        dividerView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否为分组
     */
    public boolean isGroupView() {
        return this instanceof GroupView;
    }

    /**
     * For relation fields only, shows the row when the controller's selected relation ids contain
     * this identityId and hides it otherwise. For example, ids [5, 9] show identity 9 and hide
     * identity 7, and a null controller or an empty list hides the row.
     */
    public void notifyRelationFieldVisibility() {
        if (!relationField) {
            return;
        }

        if (hidden) {
            //如果是查看模式 并且客户端配置需要隐藏不显示
            return;
        }

        if (rootView == null) {
            return;
        }

        List<Long> ids = formController == null ? null : formController.getSelectedRelationIdentityIds();
        if (CollectionUtils.isNotEmpty(ids) && ids.contains(identityId)) {
            rootView.setVisibility(View.VISIBLE);
        } else {
            rootView.setVisibility(View.GONE);
        }
    }


    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setVerticalMode(boolean verticalMode) {
        this.verticalMode = verticalMode;
    }

    public void setFieldDesc(String description) {
        // Same on-demand build as setDividerEnable; nothing is set when createView returns
        // null.
        if (rootView == null) {
            getView();
        }
        if (fieldDescView == null) {
            return;
        }

        fieldDescView.setText(description);
        fieldDescView.setVisibility(View.VISIBLE);

        // A top-level form (no parent component) drops the divider above the description and tints
        // the description's background instead.
        if (null != formController) {
            if (null == formController.getParentComponent()) {
                setDividerEnable(false);
                fieldDescView.setBackgroundColor(ContextCompat.getColor(context, R.color.sdk_color_003));
            }
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        return false;
    }

    public int getTitleViewWidth() {
        return 0;
    }

    public void updateTitleViewWidth(int titleMaxWidth) {
    }

    /**
     * 更新草稿之后的提交数据
     */
    public GeneralFormFieldDTO getDraftDataInput() {
        return getInput();
    }

    /**
     * 请求权限
     */
    public void requestPermissions(int requestCode, @NonNull String[] permission) {
        // This overload passes requestCode as both the request code and the permission request
        // code.
        if (null != formController) {
            formController.requestPermissions(this, requestCode, requestCode, permission);
        }
    }

    /**
     * 授权回调
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return false;
    }

    /**
     * 请求权限
     */
    public void requestPermissions(int requestCode, int permissionRequestCode, @NonNull String[] permission) {
        if (null != formController) {
            formController.requestPermissions(this, requestCode, permissionRequestCode, permission);
        }
    }

}
