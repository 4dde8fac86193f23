/*
 * A multi-line text field in a dynamic form. createView parses the field extra into a config with
 * length bounds, placeholder, default, description and a phrases flag, then fills the editor from
 * the saved value or the default and sets up a counter and a length filter. The default string is
 * kept in extraTag and passed to calculator.subscribe. If that returns keys, the view registers as
 * a data-pool observer, and its text is recomputed by FormDataHelper.transform when the layout
 * finishes loading and, when read-only, whenever a subscribed key changes. Edits post an
 * input-update event, update the counter, and send a debounced data-pool notification. EventBus
 * registration in createView is paired with the unregister in onDestroy.
 */
package com.taltevo.android.modual.form.component.editor;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.dialog.EditTextUtils;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.FormUtils;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IFormDataObserver;
import com.taltevo.android.modual.form.component.IFormDataProvider;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.form.datahelper.FormDataHelper;
import com.taltevo.android.modual.form.event.FormLayoutFinishLoadEvent;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormMultiLineTextDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiLineInputView extends BaseComponent implements IFormDataProvider, IFormDataObserver {

    public TextView titleView;

    public EditText editText;

    public TextView textLimitView;

    public TextView fieldDescView2;

    public TextView usefulExpressionsView;

    public View controlLayout;

    public GeneralFormMultiLineTextDTO multiLineConfig;

    public String fieldTitle;

    /**
     * Stays at Integer.MAX_VALUE, meaning no counter and no filter, when the field is read-only or
     * the config sets no maximum.
     */
    public int maxLength = Integer.MAX_VALUE;

    /**
     * A value of 0 turns the minimum-length check off.
     */
    public int minLength = 0;

    // if default value has expression, we will refresh title when has data change
    public List<String> subscribedKeys;

    public MultiLineInputView(Context context, FormLayoutController formController, GeneralFormFieldDTO item) {
        super(context, formController, item);
    }

    /**
     * Sub-form layouts only refresh read-only fields. The main layout refreshes every field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnFormLayoutFinishLoad(FormLayoutFinishLoadEvent event) {
        if (event.isSubFormLayout()) {
            if (readOnly) {
                refreshText();
            }
        } else {
            refreshText();
        }
    }

    /**
     * Does nothing unless the default subscribed to data keys. transform receives the pool key,
     * the default held in extraTag, and the current data. The resulting setText also fires the
     * text watcher, which schedules a pool notification.
     */
    public final void refreshText() {
        if (CollectionUtils.isNotEmpty(subscribedKeys)) {
            String rawText = FormDataHelper.transform(formController.getDataPoolKey(), extraTag, getData());
            // A read-only field whose transform yields null shows the "empty" string instead of
            // blank text.
            if (readOnly && rawText == null) {
                rawText = ModuleApplication.getString(R.string.form_empty);
            }
            editText.setText(rawText);
        }
    }

    @Override
    public CheckResult checkInput(boolean isTipsToUser) {
        if (readOnly) {
            return super.checkInput(isTipsToUser);
        }
        CheckResult checkResult = new CheckResult();
        String editTextValue = editText.getText().toString();

        if (this.required) {
            if (this.isInputEmpty()) {
                checkResult.isEmpty = true;
                checkResult.isValid = false;
                checkResult.errorMsg = this.context.getString(R.string.form_edit_empty_hint, new Object[]{this.fieldDto.getFieldName()});
                if (!isTipsToUser) {
                    this.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.sdk_color_red));
                    // inputInvalidView is only filled in when isTipsToUser is false, together with
                    // the red title.
                    checkResult.inputInvalidView = this.rootView;
                }

                return checkResult;
            }
        }

        // The minimum length is checked only on non-empty text, so an empty optional field passes.
        // For example, with a minimum of 5, "abc" (length 3) fails. The message shows both bounds,
        // and the maximum may be Integer.MAX_VALUE when none is set.
        if (!isInputEmpty()) {
            if (minLength > 0) {
                if (editTextValue.length() < minLength) {
                    checkResult.isEmpty = false;
                    checkResult.isValid = false;
                    checkResult.errorMsg = this.context.getString(R.string.form_edit_limit_hint, new Object[]{minLength, maxLength});
                    if (!isTipsToUser) {
                        this.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.sdk_color_red));
                        checkResult.inputInvalidView = this.rootView;
                    }

                    return checkResult;
                }
            }
        }

        return super.checkInput(isTipsToUser);
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_input_multiline, null, false);

        titleView = view.findViewById(R.id.tv_title);
        editText = view.findViewById(R.id.edit_text);
        textLimitView = view.findViewById(R.id.tv_text_limit);
        usefulExpressionsView = view.findViewById(R.id.tv_select_useful_expressions);
        controlLayout = view.findViewById(R.id.layout_control);

        fieldTitle = fieldDto.getFieldName();

        // greenrobot EventBus throws if a subscriber registers twice, so the guard lets createView
        // run again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Falls back to an empty config on a null or unparsable extra, so multiLineConfig is
        // always non-null afterward.
        try {
            //noinspection ConstantConditions,ConstantConditions,ConstantConditions
            multiLineConfig = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormMultiLineTextDTO.class);
            if (multiLineConfig == null) {
                multiLineConfig = new GeneralFormMultiLineTextDTO();
            }
        } catch (Exception e) {
            if (multiLineConfig == null) {
                multiLineConfig = new GeneralFormMultiLineTextDTO();
            }
        } finally {
            if (multiLineConfig == null) {
                multiLineConfig = new GeneralFormMultiLineTextDTO();
            }
        }

        // The maximum is applied only when the field is editable. The minimum is read in either
        // mode.
        if (!readOnly) {
            if (multiLineConfig.getMaxLength() != null) {
                maxLength = multiLineConfig.getMaxLength();
            }
        }

        if (multiLineConfig.getMinLength() != null) {
            minLength = multiLineConfig.getMinLength();
        }

        if (!Utils.isNullString(multiLineConfig.getPlaceholder())) {
            editText.setHint(multiLineConfig.getPlaceholder());
        }

        String defaultVal = multiLineConfig.getDefaultValue();

        // extraTag keeps the default string for calculator.subscribe and for
        // FormDataHelper.transform in refreshText.
        if (!Utils.isNullString(defaultVal)) {
            // set default text
            extraTag = defaultVal;
        }

        PostGeneralFormTextValue textValue = null;
        // textValue stays null when the saved value is missing or invalid, and the default is used
        // in its place.
        try {
            textValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // field desc
        {
            fieldDescView2 = view.findViewById(R.id.tv_field_desc);
            fieldDescView2.setVisibility(View.GONE);

            if (multiLineConfig.getDescription() != null && !TextUtils.isEmpty(multiLineConfig.getDescription().trim())) {
                fieldDescView2.setText(multiLineConfig.getDescription());
                fieldDescView2.setVisibility(View.VISIBLE);
            }
        }

        // Read-only fields show a plain title with no required marker and hide the controls. The
        // text comes from the saved value, then the default, then the "empty" string.
        if (readOnly) {
            titleView.setText(fieldTitle);

            editText.setEnabled(false);
            controlLayout.setVisibility(View.GONE);

            if (textValue != null) {
                editText.setText(textValue.getText());
            } else {
                if (!Utils.isNullString(defaultVal)) {
                    editText.setText(defaultVal);
                } else {
                    editText.setText(R.string.form_empty);
                }
            }
        } else {
            editText.setEnabled(true);
            controlLayout.setVisibility(View.VISIBLE);

            FormUtils.formatTitle(titleView, fieldTitle, required);

            if (textValue != null) {
                editText.setText(textValue.getText());
                EditTextUtils.moveCursorToEnd(editText);
            } else {
                if (!Utils.isNullString(defaultVal)) {
                    editText.setText(defaultVal);
                    editText.setSelection(defaultVal.length());
                }
            }

            // INVISIBLE rather than GONE, so the control row keeps its layout when the phrase
            // button is off.
            usefulExpressionsView.setVisibility(TrueOrFalseFlag.TRUE.getCode().equals(multiLineConfig.getIdiomsFlag()) ? View.VISIBLE : View.INVISIBLE);
        }

        // The counter and filter apply only with a real maximum. For example, with a maximum of
        // 200 and the text "hello", the counter gets 5 and 200.
        if (maxLength < Integer.MAX_VALUE && maxLength > 0) {
            textLimitView.setText(context.getString(R.string.form_count_limit, editText.getText().toString().length(), maxLength));
            ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(context, editText, maxLength, "");
        } else {
            textLimitView.setVisibility(View.GONE);
        }

        // 获取订阅的数据提供者key
        subscribedKeys = calculator.subscribe(extraTag);
        // Registers under the calculator's key only when the default actually refers to other
        // fields.
        if (CollectionUtils.isNotEmpty(subscribedKeys)) {
            DataPoolHelper.registDataObserver(calculator.getKey(), this);
        }

        // Attached after the initial fill, so that fill does not notify. Later setText calls,
        // including refreshText and phrase insertion, do notify.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                FormInputEventPoster.postInputUpdate(EventBus.getDefault());

                // Keeps the count current even when textLimitView is GONE because no maximum was
                // set.
                textLimitView.setText(context.getString(R.string.form_count_limit, s.length(), maxLength));
                titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));

                // Debounces notifications. Each edit cancels the pending refresh and reschedules
                // it 200 ms later, so typing "abc" quickly sends a single notification after the
                // last key.
                titleView.removeCallbacks(pendingRefresh);
                titleView.postDelayed(pendingRefresh, 200);
            }
        });

        // Tapping the counter opens the soft keyboard for the editor.
        textLimitView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                SmileyUtils.showKeyBoard(context, editText);
            }
        });
        usefulExpressionsView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Opens the phrase panel as a half-screen dialog. Once the panel fragment is
                // shown, it gets a callback that targets this view through ExpressionInsertTarget.
                formController.buildPanelHalfDialog()
                        .setDraggable(true)
                        .setOutsideTouchable(false)
                        .setPanelFragmentBuilder(SelectUsefulExpressionsPanelFragment.newBuilder())
                        .setOnShowPanelFragmentListener(new OnShowPanelFragmentListener() {
                            @Override
                            public void onShowPanelFragment(BasePanelFragment panelFragment) {
                                if (panelFragment instanceof SelectUsefulExpressionsPanelFragment) {
                                    ((SelectUsefulExpressionsPanelFragment) panelFragment).setExpressionsCallback(
                                            new ExpressionInsertCallback(new ExpressionInsertTarget(MultiLineInputView.this)));
                                }
                            }
                        })
                        .show();
            }
        });

        return view;
    }

    @Override
    public boolean isInputEmpty() {
        return TextUtils.isEmpty(editText.getText());
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in createView. The base cleanup runs afterward.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDataChanged(String key) {
        // Editable fields ignore pool changes, so recomputed text never overwrites what the user
        // typed.
        if (!readOnly) {
            return;
        }

        // Refreshes only for keys this field's default subscribed to.
        if (subscribedKeys != null && subscribedKeys.contains(key)) {
            refreshText();
        }
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        // Empty text stores null. Otherwise the text is wrapped in a PostGeneralFormTextValue and
        // stored as JSON.
        if (isInputEmpty()) {
            fieldDto.setFieldValue(null);
        } else {
            PostGeneralFormTextValue textValue = new PostGeneralFormTextValue();
            textValue.setText(editText.getText().toString());
            fieldDto.setFieldValue(GsonHelper.toJson(textValue));
        }
        return fieldDto;
    }

    /**
     * Posted on titleView, so it runs on the main thread. It publishes this field's tag so
     * dependent fields can recompute.
     */
    public final Runnable pendingRefresh = new Runnable() {
        @Override
        public void run() {
            DataPoolHelper.notifyChange(formController.getDataPoolKey(), getDataTag());
        }
    };

    @Override
    public String getData() {
        // When read-only with neither a saved value nor a default, this returns null, so the
        // "empty" text shown in the editor is not reported as data.
        if (readOnly) {
            PostGeneralFormTextValue textValue = null;
            try {
                textValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String defaultVal = multiLineConfig.getDefaultValue();
            if (textValue == null && Utils.isNullString(defaultVal)) {
                return null;
            }
        }
        return editText.getText().toString();
    }

    /**
     * Holds the multi-line input that a chosen useful expression is inserted into (see ExpressionInsertCallback).
     */
    public static final class ExpressionInsertTarget {
        /**
         * Set once in the constructor and never replaced.
         */
        public final MultiLineInputView inputView;

        public ExpressionInsertTarget(MultiLineInputView inputView) {
            this.inputView = inputView;
        }
    }
}
