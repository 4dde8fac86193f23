/*
 * Shared base for the display styles of a selection form field. The constructor reads the
 * read-only and required flags from the field DTO and prepares an inflater and an item separator.
 * Subclasses build the row in getView, report its text and serialized value, and may keep their
 * own selection state in place of selectedOptions. checkInput marks an empty required field by
 * turning its title red. notifyDataChanged tells listeners about an edit and restores the normal
 * title color. checkInput and notifyDataChanged use context and titleView, so they work as
 * intended only after getView has set titleView on a view built with a non-null context.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseStyleView {

    public Context context;
    public LayoutInflater inflater;
    public BaseComponent component;

    public GeneralFormFieldDTO fieldDto;
    public List<String> options;
    public List<String> selectedOptions;
    public String hint;
    public String itemSeparator;
    public TextView titleView;

    /**
     * Upper limit on how many items can be selected; unlimited until setMaxNumLimit or a subclass
     * lowers it.
     */
    public int maxNum = Integer.MAX_VALUE;
    public boolean required;
    public boolean readonly;
    /**
     * Subclasses set this to true when the title width should follow its text.
     */
    public boolean dynamicTitleWidth = false;
    /**
     * Single-choice subclasses set this to false and the multi-select subclass sets it to true.
     */
    public boolean multiSwitch = false;

    /**
     * Chooses the vertical or horizontal layout stub, so it must be set before getView.
     */
    public boolean verticalMode;

    public BaseStyleView(Context context, BaseComponent component,
                         GeneralFormFieldDTO fieldDto, List<String> options,
                         List<String> selectedOptions, String hint) {

        this.context = context;
        this.component = component;
        // A null DTO is replaced with an empty one, so later calls on fieldDto need no null checks
        // and both flags come out false.
        if (fieldDto == null) {
            fieldDto = new GeneralFormFieldDTO();
        }
        this.fieldDto = fieldDto;
        // A flag is true only when its byte equals the TRUE code; a null flag counts as false.
        this.readonly = fieldDto != null && fieldDto.getReadonly() != null && fieldDto.getReadonly().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue();
        this.required = fieldDto != null && fieldDto.getRequiredFlag() != null && fieldDto.getRequiredFlag().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue();
        this.options = options;

        this.selectedOptions = selectedOptions;
        this.hint = hint;

        // inflater and itemSeparator stay null when context is null, so getView in subclasses
        // needs a non-null context.
        if (context != null) {
            inflater = LayoutInflater.from(context);
            this.itemSeparator = context.getString(R.string.form_item_seperator);
        }
    }

    public void setMultiSwitch(boolean miltiSwitch) {
        this.multiSwitch = miltiSwitch;
    }

    /**
     * 获取显示的值
     */
    public abstract String getDisplayData();

    public abstract String getFieldValue();

    public abstract View getView();

    /**
     * Hook that setSelectedOptions calls after it stores a new list; the base version does
     * nothing.
     */
    public void refreshDisplay() {

    }

    /**
     * Returning true means this view consumed the result; the base consumes nothing.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Only a required field with empty input fails. An optional field always gets the default
     * CheckResult. The red title stays until notifyDataChanged resets it.
     */
    public final CheckResult checkInput() {
        CheckResult checkResult = new CheckResult();
        if (required && isInputEmpty()) {
            checkResult.isEmpty = true;
            checkResult.isValid = false;
            checkResult.errorMsg = context.getString(R.string.form_switch_empty_hint, fieldDto.getFieldName());
            if (titleView != null) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
            }
        }
        return checkResult;
    }

    /**
     * Default emptiness test, based on selectedOptions. Subclasses that keep their state elsewhere
     * override it.
     */
    public boolean isInputEmpty() {
        return CollectionUtils.isEmpty(selectedOptions);
    }

    public void notifyDataChanged() {
        // Posts an input-update event on the default EventBus. It then tells the form's data pool
        // which component changed, using the controller's pool key and the component's tag.
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
        if (component != null) {
            DataPoolHelper.notifyChange(component.getFormLayoutController().getDataPoolKey(), component.getDataTag());
        }
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));
        }
    }

    /**
     * A null list yields a new empty list that is not stored, so anything added to it is lost.
     */
    public List<String> getSelectedOptions() {
        if (selectedOptions == null) {
            return new ArrayList<String>();
        }
        return selectedOptions;
    }

    public void setSelectedOptions(List<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
        refreshDisplay();
    }

    public TextView getTitleView() {
        return titleView;
    }
    public boolean isDynamicTitleWidth() {
        return dynamicTitleWidth;
    }
    public void setVerticalMode(boolean verticalMode) {
        this.verticalMode = verticalMode;
    }

    public void setMaxNumLimit(int maxNum) {
        this.maxNum = maxNum;
    }
}
