/*
 * Implements a single-line text field of a dynamic form. createView builds the view and reads the
 * field's JSON extra into length limits, placeholder, default value and match rules. It then fills
 * either an editable EditText or a read-only TextView from the saved value or the default. The
 * field listens on the default EventBus for layout-finish events. When the calculator returns
 * subscribed keys for extraTag, it also observes the data pool so the computed text is refreshed.
 * getInput stores the shown text as JSON, checkInput validates it, and onDestroy unregisters from
 * EventBus; all of these need createView to have run first.
 */
package com.taltevo.android.modual.form.component.editor;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.EditTextBlankUtils;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.FormUtils;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IFormDataObserver;
import com.taltevo.android.modual.form.component.IFormDataProvider;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.form.datahelper.FormDataHelper;
import com.taltevo.android.modual.form.event.FormLayoutFinishLoadEvent;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormSingleLineTextDTO;
import com.taltevo.rest.generalformv2.GeneralFormSingleLineTextRulesDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单行文本框
 */
public class SingleLineInputView extends BaseComponent implements IFormDataObserver, IFormDataProvider {

    public TextView titleView;
    public EditText editText;
    public TextView displayText;
    /**
     * Parsed from the field extra in createView and never left null there, so later methods read
     * it without checks.
     */
    public GeneralFormSingleLineTextDTO singleLineDto;
    public List<GeneralFormSingleLineTextRulesDTO> rules;
    public String fieldName2;
    
    /**
     * Stays Integer.MAX_VALUE unless the field is editable and the extra sets a max length; it is
     * passed to the edit text's length handling and appears in validation messages.
     */
    public int maxLength = Integer.MAX_VALUE;
    /**
     * Zero turns the minimum length check in checkInput off.
     */
    public int minLength = 0;

    /**
     * Keys returned by calculator.subscribe for extraTag; when null or empty, refreshView does
     * nothing.
     */
    public List<String> subscribedKeys;
    public TextWatcher validationWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The update event is posted at once on every change, including text set by
            // refreshView on the read-only view.
            FormInputEventPoster.postInputUpdate(EventBus.getDefault());
            // Debounce the delayed runnable
            titleView.removeCallbacks(validateRunnable);
            titleView.postDelayed(validateRunnable, 200);
        }
    };
    public final Runnable validateRunnable = () -> restoreTitleStyle();

    public SingleLineInputView(Context context, FormLayoutController formLayoutController, GeneralFormFieldDTO fieldDTO) {
        super(context, formLayoutController, fieldDTO);
    }

    @Override
    public View createView() {
        View contentView = layoutInflater.inflate(R.layout.form_component_input_singleline, null, false);
        View containerView;
        // verticalMode picks which ViewStub is inflated; the title, edit and display views are
        // looked up in that inflated layout, while the outer contentView is what gets returned.
        if (verticalMode) {
            containerView = ((ViewStub) contentView.findViewById(R.id.viewstub_vertical)).inflate();
        } else {
            containerView = ((ViewStub) contentView.findViewById(R.id.viewstub_horizontal)).inflate();
        }
        titleView = containerView.findViewById(R.id.tv_title);

        // Reset Title Style on Input
        editText = containerView.findViewById(R.id.edit_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restores the normal title colour as soon as the user types, ahead of the delayed
                // validateRunnable doing the same.
                titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));
            }
        });

        displayText = containerView.findViewById(R.id.tv_text);

        fieldName2 = fieldDto.getFieldName();

        // EventBus throws if an object registers twice, so this check lets createView run again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        
        // A null result, a parse exception or a missing extra all end with an empty DTO, so the
        // getters below never see a null singleLineDto.
        try {
            singleLineDto = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormSingleLineTextDTO.class);
            if (singleLineDto == null) {
                singleLineDto = new GeneralFormSingleLineTextDTO();
            }
        } catch (Exception e) {
            if (singleLineDto == null) {
                singleLineDto = new GeneralFormSingleLineTextDTO();
            }
        } finally {
            if (singleLineDto == null) {
                singleLineDto = new GeneralFormSingleLineTextDTO();
            }
        }

        // 是否显示description
        if (singleLineDto.getDescription() != null && !TextUtils.isEmpty(singleLineDto.getDescription().trim())) {
            setFieldDesc(singleLineDto.getDescription());
        }

        // The max length is taken from the extra only in edit mode; read-only fields keep the
        // unlimited default.
        if (!readOnly) {
            if (singleLineDto.getMaxLength() != null) {
                maxLength = singleLineDto.getMaxLength();
            }
        }

        if (singleLineDto.getMinLength() != null) {
            minLength = singleLineDto.getMinLength();
        }

        if (!Utils.isNullString(singleLineDto.getPlaceholder())) {
            editText.setHint(singleLineDto.getPlaceholder());
            displayText.setHint(singleLineDto.getPlaceholder());
        }
        // The default value is also stored as extraTag, the key later passed to
        // calculator.subscribe and to FormDataHelper.transform.
        String value = singleLineDto.getDefaultValue();
        if (!Utils.isNullString(value)) {
            extraTag = value;
        }
        PostGeneralFormTextValue textValue = null;
        try {
            // A missing or malformed saved value leaves textValue null, so the default value is
            // used instead.
            textValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置显示数据
        if (readOnly) {
            // Read-only mode shows the saved text first, then the default, then the form_empty
            // string; the title is plain text without the required mark.
            displayText.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            titleView.setText(fieldName2);
            if (null != textValue) {// 如果已经保存了数据，显示保存的数据
                displayText.setText(textValue.getText());
            } else if (!Utils.isNullString(value)) {// 如果配置了默认值，显示默认值
                displayText.setText(value);
            } else {// 否则显示空提示
                displayText.setText(R.string.form_empty);
            }
            displayText.addTextChangedListener(validationWatcher);
        } else {
            displayText.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);

            if (null != textValue) {// 如果已经保存了数据，显示保存的数据
                editText.setText(textValue.getText());
            } else if (!Utils.isNullString(value)) {// 如果配置了默认值，显示默认值
                editText.setText(value);
            }
            // readOnly is always false in this branch, so the required mark depends only on
            // required.
            FormUtils.formatTitle(titleView, fieldName2, required && !(readOnly));
            // 编辑模式 设置maxLength
            ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(context, editText, maxLength, "");
            editText.addTextChangedListener(validationWatcher);
        }

        // The field registers with the data pool under the calculator's key only when at least one
        // key is subscribed.
        subscribedKeys = calculator.subscribe(extraTag);
        if (CollectionUtils.isNotEmpty(subscribedKeys)) {
            DataPoolHelper.registDataObserver(calculator.getKey(), this);
        }
        return contentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFormLayoutFinishLoad(FormLayoutFinishLoadEvent event) {
        // Events from a sub-form layout refresh only read-only fields; the whole form finishing
        // refreshes editable fields too.
        if (event.isSubFormLayout()) {
            /**
             * 多节点中的数据加载完毕
             */
            if (readOnly) {
                refreshView();
            }
        } else {
            /**
             * 整个表单的数据加载完毕
             */
            refreshView();
        }
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        // An empty input stores null as the field value; otherwise the text of whichever view is
        // in use is wrapped in PostGeneralFormTextValue and stored as JSON.
        if (isInputEmpty()) {
            fieldDto.setFieldValue(null);
        } else {
            PostGeneralFormTextValue textValue = new PostGeneralFormTextValue();
            if (readOnly) {
                textValue.setText(displayText.getText().toString());
            } else {
                textValue.setText(editText.getText().toString());
            }

            fieldDto.setFieldValue(GsonHelper.toJson(textValue));
        }
        return fieldDto;
    }

    @Override
    public String getData() {
        // Read-only mode returns null when there is neither a saved value nor a default, so the
        // form_empty text shown in that case is not passed on as data; edit mode returns the raw
        // text, which may be empty.
        if (readOnly) {
            PostGeneralFormTextValue textValue = null;
            try {
                textValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String value = singleLineDto.getDefaultValue();
            if (null == textValue && Utils.isNullString(value)) {
                return null;
            } else {
                return displayText.getText().toString();
            }
        } else {
            return editText.getText().toString();
        }
    }

    @Override
    public boolean isInputEmpty() {
        if (readOnly) {
            return TextEmptyChecker2.isEmpty(displayText);
        } else {
            return EditTextBlankUtils.isBlank(editText);
        }
    }

    @Override
    public CheckResult checkInput(boolean isCommit) {
        if (readOnly) {
            // 显示情况下不检查文本框
            return super.checkInput(isCommit);
        }
        // Rules are read from the DTO on the first check and kept in the field for later calls.
        if (rules == null) {
            rules = singleLineDto.getRules();
        }
        CheckResult checkResult = new CheckResult();
        String input = editText.getText().toString();
        // Checks run in this order: required but empty, then shorter than minLength, then the
        // rules; an empty optional field skips the last two and goes straight to super.
        if (required && isInputEmpty()) {
            checkResult.isEmpty = true;
            checkResult.isValid = false;
            checkResult.errorMsg = context.getString(R.string.form_edit_empty_hint, fieldDto.getFieldName());
            // Only a non-commit check turns the title red and sets inputInvalidView; a commit
            // check just returns the message.
            if (!isCommit) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
                checkResult.inputInvalidView = rootView;
            }
            return checkResult;
        } else if (!isInputEmpty() && minLength > 0 && input.length() < minLength) {
            checkResult.isEmpty = false;
            checkResult.isValid = false;
            checkResult.errorMsg = context.getString(R.string.form_edit_limit_hint, minLength, maxLength);
            if (!isCommit) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
                checkResult.inputInvalidView = rootView;
            }
            return checkResult;
        } else if (!isInputEmpty() && CollectionUtils.isNotEmpty(rules)) {
            boolean isValid = false;
            String rulesHint = "";
            // Each rule with a non-empty name has its value compiled as a regex that must match
            // the whole input, and the loop stops at the first rule that fails.
            for (GeneralFormSingleLineTextRulesDTO rule : rules) {
                if (rule != null && !Utils.isNullString(rule.getName())) {
                    if (!Utils.isNullString(rulesHint)) {
                        rulesHint += "";
                    }
                    // The hint joins the names of the rules checked so far, so rules "A" and "B"
                    // with "B" failing give "AB".
                    rulesHint += rule.getName();
                    Pattern pattern = Pattern.compile(rule.getValue());
                    Matcher matcher = pattern.matcher(input);
                    if (matcher.matches()) {
                        isValid = true;
                    } else {
                        isValid = false;
                        break;
                    }
                }
            }
            if (!isValid) {
                checkResult.isEmpty = false;
                checkResult.isValid = false;
                checkResult.errorMsg = context.getString(R.string.form_error_msg_for_singleline_input, rulesHint, minLength, maxLength);
                if (!isCommit) {
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
                    checkResult.inputInvalidView = rootView;
                }
                return checkResult;
            }
        }
        return super.checkInput(isCommit);
    }

    @Override
    public int getTitleViewWidth() {
        if (titleView != null) {
            // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the title's natural
            // width.
            titleView.measure(0, 0);
            return titleView.getMeasuredWidth();
        } else {
            return super.getTitleViewWidth();
        }
    }

    @Override
    public void updateTitleViewWidth(int newWidth) {
        super.updateTitleViewWidth(newWidth);
        // titleView is created in createView, so this needs that call to have run first.
        titleView.setWidth(newWidth);
    }

    public final void refreshView() {
        if (CollectionUtils.isNotEmpty(subscribedKeys)) {
            String requiredExtraTag = extraTag;
            // FormDataHelper.transform derives the shown text from the data pool key, extraTag and
            // the current data; setting it fires validationWatcher just like typed input.
            String dataPoolKey = formController.getDataPoolKey();
            String requiredData = FormDataHelper.transform(dataPoolKey, requiredExtraTag, getData());
            if (readOnly) {
                // In read-only mode a null result shows the form_empty string rather than a blank.
                if (requiredData == null) {
                    requiredData = ModuleApplication.getString(R.string.form_empty);
                }
                displayText.setText(requiredData);
            } else {
                editText.setText(requiredData);
            }
        }
    }

    @Override
    public void onDataChanged(String key) {
        // Editable fields ignore data pool changes here; read-only fields refresh only for keys
        // they subscribed to.
        if (readOnly) {
            if (subscribedKeys != null && subscribedKeys.contains(key)) {
                refreshView();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus registration made in createView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Resets validation style
    private void restoreTitleStyle() {
        // Runs through validateRunnable 200 ms after the last text change, undoing the red title
        // that checkInput set.
        titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));
    }

}
