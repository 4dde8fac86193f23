package com.taltevo.android.modual.form.component.editor.switcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.switcher.style.BaseStyleView;
import com.taltevo.android.modual.form.component.editor.switcher.style.ExpandMultiSwitchStyleView;
import com.taltevo.android.modual.form.component.editor.switcher.style.UserSwitchStyleView;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;

import java.util.ArrayList;

/**
 * Multiple choice field. The options config picks the style: "selectUser" chooses a person, any
 * other config lists the options.
 */
public class MultiSwitchInputView extends BaseComponent {
    public BaseStyleView styleView;

    public MultiSwitchInputView(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDto) {
        super(context, formController, fieldDto);
    }

    @Override
    public View createView() {
        GeneralFormRadioDTO radioDTO = null;
        // Missing or malformed extra JSON is ignored, and the field falls back to the option list
        // style.
        try {
            radioDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
        } catch (Exception ignored) {
        }
        String hint = context.getString(R.string.form_hint_please_choice);
        if (radioDTO != null && "selectUser".equals(radioDTO.getOptionsConfig())) {
            styleView = new UserSwitchStyleView(context, this, fieldDto, new ArrayList<String>(), new ArrayList<String>(), hint);
        } else {
            styleView = new ExpandMultiSwitchStyleView(context, this, fieldDto, new ArrayList<String>(), new ArrayList<String>(), hint);
        }
        // UserSwitchStyleView is shared with the single choice field, so this flag is what allows
        // several picks.
        styleView.setMultiSwitch(true);
        styleView.setVerticalMode(verticalMode);
        return styleView.getView();
    }

    @Override
    public boolean isInputEmpty() {
        // This needs createView to have run first, because styleView is null until then.
        return styleView.isInputEmpty();
    }

    @Override
    public CheckResult checkInput(boolean isTipsToUser) {
        if (readOnly) {
            return super.checkInput(isTipsToUser);
        }
        return styleView.checkInput();
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        // A read-only field keeps the value it was loaded with.
        if (!readOnly) {
            fieldDto.setFieldValue(styleView.getFieldValue());
        }
        return fieldDto;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        return styleView != null && styleView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public int getTitleViewWidth() {
        if (styleView != null && styleView.getTitleView() != null && !styleView.isDynamicTitleWidth()) {
            // measure(0, 0) passes UNSPECIFIED specs, so this is the title's natural width with no
            // limit. Dynamic-width titles use the base width instead.
            styleView.getTitleView().measure(0, 0);
            return styleView.getTitleView().getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    @Override
    public void updateTitleViewWidth(int titleMaxWidth) {
        // Dynamic-width titles keep their own width and ignore the shared maximum.
        if (styleView != null && styleView.getTitleView() != null && !styleView.isDynamicTitleWidth()) {
            styleView.getTitleView().setWidth(titleMaxWidth);
        }
    }
}
