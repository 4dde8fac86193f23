package com.taltevo.android.modual.form.component.editor;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.databinding.LayoutFormSignatureInputViewBinding;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.FormUtils;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormSignatureValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Signature field. The signature is made on the online signature page, which hands it back
 * through the event bus (FormApi.onlineSignature).
 */
public class SignatureInputView extends BaseComponent {
    public LayoutFormSignatureInputViewBinding binding;
    public PostGeneralFormSignatureValue signatureValue;

    public SignatureInputView(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDto) {
        super(context, formController, fieldDto);
    }

    @Override
    public View createView() {
        binding = LayoutFormSignatureInputViewBinding.inflate(layoutInflater);
        FormUtils.formatTitle(binding.tvTitle, fieldDto.getFieldName(), required && !readOnly);
        try {
            // A missing or unparsable value becomes an empty one, so signatureValue is never null
            // after this.
            signatureValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormSignatureValue.class);
        } catch (Exception ignored) {
        }
        if (signatureValue == null) {
            signatureValue = new PostGeneralFormSignatureValue();
        }
        refreshSignature();
        // Only editable fields listen for signatures. The isRegistered check keeps a repeated
        // createView from registering twice, which EventBus rejects.
        if (!readOnly && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    /**
     * Shows the signature image, or the empty text when there is none.
     */
    public void refreshSignature() {
        if (Utils.isNullString(signatureValue.getUrl())) {
            binding.imgSignature.setVisibility(View.GONE);
            binding.tvSignature.setVisibility(View.VISIBLE);
            binding.tvSignature.setText(R.string.form_empty);
        } else {
            binding.imgSignature.setVisibility(View.VISIBLE);
            binding.tvSignature.setVisibility(View.GONE);
            binding.imgSignature.setImageUrl(signatureValue.getUrl(), R.color.bg_transparent, R.color.bg_transparent);
        }
        // Every refresh also clears the red title left by a failed check.
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.form_color));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignatureEvent(PostGeneralFormSignatureValue value) {
        // Ignores null events and events that arrive before createView has built the binding.
        if (value == null || binding == null) {
            return;
        }
        // Every registered signature field receives this event, not only the one that opened the
        // signature page.
        signatureValue = value;
        refreshSignature();
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
    }

    @Override
    public boolean isInputEmpty() {
        return signatureValue == null || Utils.isNullString(signatureValue.getUri());
    }

    @Override
    public CheckResult checkInput(boolean isTipsToUser) {
        if (!readOnly && required && isInputEmpty()) {
            if (!isTipsToUser) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
            }
            return new CheckResult(true, false, context.getString(R.string.form_add_empty_hint, fieldDto.getFieldName()));
        }
        return super.checkInput(isTipsToUser);
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        fieldDto.setFieldValue(isInputEmpty() ? null : GsonHelper.toJson(signatureValue));
        return fieldDto;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
