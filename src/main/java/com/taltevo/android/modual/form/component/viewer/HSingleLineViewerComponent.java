/*
 * Shows a read-only single-line text field in a horizontal row, with the title on the left and the
 * stored text on the right. createView parses the field's JSON value into the value field. If the
 * field extra has a rule keyed "tel", the text becomes an underlined, theme-coloured link that
 * asks before dialling. When updateTitleViewWidth is called, the value is laid out once as
 * multi-line to see whether it overflows. Overflowing text then shows an arrow and opens a
 * full-text preview on click, while short text stays selectable. createView must run first,
 * because every other method uses the views it looks up.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormSingleLineTextDTO;
import com.taltevo.rest.generalformv2.GeneralFormSingleLineTextRulesDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormTextValue;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class HSingleLineViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;
    public ImageView arrowView;
    /**
     * Holds the parsed stored value. It stays null until createView parses it, and also stays null
     * when parsing fails; isHideWhenEmpty treats null the same as blank text.
     */
    public PostGeneralFormTextValue value = null;

    public HSingleLineViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDTO) {
        super(context, controller, fieldDTO);
    }

    @Override
    public boolean isHideWhenEmpty() {
        // Reads the value parsed in createView, so before createView runs this reports the row as
        // empty.
        return value == null || Utils.isNullString(value.getText());
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_viewer_singleline_horizontal, null, false);
        titleView = view.findViewById(R.id.tv_title);
        valueView = view.findViewById(R.id.tv_value);
        arrowView = view.findViewById(R.id.iv_arrow);
        // The arrow starts hidden. updateTitleViewWidth shows it only after measuring the text as
        // overflowing.
        arrowView.setVisibility(View.GONE);

        titleView.setText(fieldDto.getFieldName());

        // Malformed value JSON is only logged. value stays null, so the row takes the placeholder
        // branch below.
        try {
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormTextValue.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (value != null && !Utils.isNullString(value.getText())) {
            valueView.setText(value.getText());
            final String text = value.getText();
            if (!Utils.isNullString(text)) {
                //判断前端格式
                GeneralFormSingleLineTextDTO formTextDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormSingleLineTextDTO.class);
                if (formTextDTO != null) {
                    List<GeneralFormSingleLineTextRulesDTO> rules = formTextDTO.getRules();
                    if (CollectionUtils.isNotEmpty(rules)) {
                        // Only the first rule whose key is "tel", in any letter case, has an
                        // effect, because the loop breaks after styling. Null rules are skipped.
                        for (GeneralFormSingleLineTextRulesDTO rule : rules) {
                            if (rule != null) {
                                String key = rule.getKey();
                                if ("tel".equalsIgnoreCase(key)) {
                                    // LinkMovementMethod makes the TextView pass taps on to the
                                    // ClickableSpan. Without it the span would be drawn but would
                                    // never fire.
                                    valueView.setMovementMethod(LinkMovementMethod.getInstance());
                                    SpannableString spannableString = new SpannableString(text);
                                    // Both spans run from 0 to the text length, so the whole value
                                    // acts as one link.
                                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sdk_color_theme)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            // A tap shows a dialog holding the number. Dialling
                                            // happens only through the positive button; cancel
                                            // just dismisses the dialog.
                                            new AlertDialog.Builder(context).setMessage(text).setPositiveButton(R.string.form_call, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    DeviceUtils.call(context, text);
                                                }
                                            }).setNegativeButton(R.string.cancel, null).show();
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint paint) {
                                            // super applies the default link styling first. The
                                            // colour and underline are then forced so the link
                                            // matches the theme colour of the span above.
                                            super.updateDrawState(paint);
                                            paint.setColor(context.getResources().getColor(R.color.sdk_color_theme));
                                            paint.setUnderlineText(true);
                                        }
                                    }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Replaces the plain text set earlier with the styled copy of
                                    // the same string.
                                    valueView.setText(spannableString);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Absent, unparsable or blank text shows the placeholder string. isHideWhenEmpty still
            // reports the row as empty because it checks value, not the view.
            valueView.setText(R.string.form_empty);
        }

        return view;
    }

    //获取标题栏的宽度
    @Override
    public int getTitleViewWidth() {
        // Measuring with UNSPECIFIED in both directions returns the width the title needs to show
        // unclipped on one line.
        titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return titleView.getMeasuredWidth();
    }

    //更新标题栏的宽度
    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        titleView.setWidth(width);
        arrowView.setVisibility(View.GONE);
        // Single-line mode is switched off before the next layout so the text wraps and
        // getLineCount reports how many lines the text really needs.
        valueView.setSingleLine(false);
        valueView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so the measurement runs once for
                // each updateTitleViewWidth call.
                valueView.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = valueView.getLineCount();
                // After counting, the view returns to one line. For example, a value that wrapped
                // to 3 lines now shows cut short with the arrow, while a 1-line value stays fully
                // visible and selectable.
                valueView.setSingleLine(true);
                if (lineCount > 1) {
                    // Text selection and the preview click are set up as alternatives. Overflowing
                    // text opens the preview from either the arrow or the value.
                    valueView.setTextIsSelectable(false);
                    arrowView.setVisibility(View.VISIBLE);
                    arrowView.setOnClickListener(clickListener);
                    valueView.setOnClickListener(clickListener);
                } else {
                    valueView.setTextIsSelectable(true);
                    arrowView.setVisibility(View.GONE);
                    arrowView.setOnClickListener(null);
                    valueView.setOnClickListener(null);
                }
                // Returning true lets the current frame go ahead and draw.
                return true;
            }
        });
    }

    /**
     * Opens a preview with the title and the full value. getText returns the whole string even
     * while the view shows only one line.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            TextPreviewActivity.actionActivity(context, titleView.getText().toString(), valueView.getText().toString());
        }
    };
}
