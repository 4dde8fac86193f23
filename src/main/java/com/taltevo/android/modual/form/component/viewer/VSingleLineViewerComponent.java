/*
 * Builds a read-only view for a single-line text form field. createView inflates the layout and
 * parses the field's JSON value into `value`. It shows that text in an expandable view, collapsed
 * to a line limit taken from the field's extra JSON, then calls applyTelLink to make the text
 * tappable when a "tel" rule is present. isHideWhenEmpty and applyTelLink both read `value`, and
 * applyTelLink also needs `valueView`, so both depend on createView having run first. Parse
 * failures are printed and swallowed, and the view is still returned.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.expand.ExpandableTextView2;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormSingleLineTextDTO;
import com.taltevo.rest.generalformv2.GeneralFormSingleLineTextRulesDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class VSingleLineViewerComponent extends BaseComponent {

    /**
     * Stays null until createView parses the field value; isHideWhenEmpty treats null as empty.
     */
    public PostGeneralFormTextValue value = null;

    public TextView titleView;
    public ExpandableTextView2 expandableTextView;
    public TextView valueView;

    public VSingleLineViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // Hides the field before createView has run, and also when the parsed text is reported
        // null by Utils.isNullString.
        return this.value == null || Utils.isNullString(value.getText());
    }

    @Override
    public View createView() {
        View contentView = layoutInflater.inflate(R.layout.form_component_viewer_singleline_vertical, null, false);
        titleView = contentView.findViewById(R.id.tv_title);
        expandableTextView = contentView.findViewById(R.id.expandable_text);
        expandableTextView.setExpandText(context.getString(R.string.expand));
        expandableTextView.setCollapseText(context.getString(R.string.collapse));
        valueView = contentView.findViewById(R.id.tv_value);
        dividerView.setVisibility(View.GONE);

        titleView.setText(fieldDto.getFieldName());

        // get data.
        try {
            // If the field value parses to null, the next-but-one line throws a
            // NullPointerException. The catch below takes it, so the line limit and the tel link
            // are both skipped.
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
            // The text is first set under an unbounded collapse limit, and the configured limit is
            // applied only afterwards.
            expandableTextView.setMaxCollapsedLines(Integer.MAX_VALUE);
            expandableTextView.setText(value.getText());

            GeneralFormSingleLineTextDTO generalFormSingleLineTextDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormSingleLineTextDTO.class);
            // apply multiLine limit.
            expandableTextView.setMaxCollapsedLines(generalFormSingleLineTextDTO.getMultiLineLimit() == null || generalFormSingleLineTextDTO.getMultiLineLimit() == 0 ? 10 : generalFormSingleLineTextDTO.getMultiLineLimit());

            // apply tel link.
            applyTelLink();
        } catch (Exception e) {
            // Any failure here, including in applyTelLink, is only printed, so the view is still
            // built with whatever was set before the failure.
            e.printStackTrace();
        }

        // When TextEmptyChecker2 reports valueView as empty, the form's empty placeholder is shown
        // in the expandable view instead.
        if(TextEmptyChecker2.isEmpty(valueView)){
            expandableTextView.setText(context.getString(R.string.form_empty));
        }

        return contentView;
    }

    /**
     * Needs a non-null `value`, otherwise it throws on the first line; createView only calls it
     * inside its try block. It re-parses the extra JSON and enables the link if any non-null rule
     * has the key "tel", compared case-insensitively.
     */
    public final void applyTelLink() {
        String text = value.getText();
        if(Utils.isNullString(text)){
            return;
        }
        GeneralFormSingleLineTextDTO generalFormSingleLineTextDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormSingleLineTextDTO.class);
        if (generalFormSingleLineTextDTO != null) {
            List<GeneralFormSingleLineTextRulesDTO> rules = generalFormSingleLineTextDTO.getRules();
            if (CollectionUtils.isNotEmpty(rules)) {
                boolean canClick = false;
                for(GeneralFormSingleLineTextRulesDTO generalFormSingleLineTextRulesDTO:rules){
                    if(generalFormSingleLineTextRulesDTO == null){
                        continue;
                    }
                    if ("tel".equalsIgnoreCase(generalFormSingleLineTextRulesDTO.getKey())) {
                        canClick = true;
                        break;
                    }
                }
                if (canClick) {
                    // Without LinkMovementMethod the TextView would not pass touches to the
                    // ClickableSpan below, and taps would do nothing.
                    valueView.setMovementMethod(LinkMovementMethod.getInstance());
                    SpannableString valueText = new SpannableString(text);
                    // Both spans cover the whole text, from 0 to its length, so the entire value
                    // acts as a single link.
                    valueText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sdk_color_theme)), 0, valueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    valueText.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Tapping asks for confirmation before dialling. The positive button
                            // passes the full displayed text to DeviceUtils.call, and the cancel
                            // button has no listener, so it only closes the dialog.
                            new AlertDialog.Builder(context)
                                    .setMessage(text)
                                    .setPositiveButton(R.string.form_call, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            DeviceUtils.call(context, text);
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, null)
                                    .show();
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Overrides the default link colour with the theme colour and forces
                            // an underline.
                            ds.setColor(context.getResources().getColor(R.color.sdk_color_theme));
                            ds.setUnderlineText(true);
                        }
                    }, 0, valueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Replaces the text of valueView with the spanned version, so the link styling
                    // and the click handling take effect.
                    valueView.setText(valueText);
                }
            }
        }
    }
}
