package com.taltevo.android.user.account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.taltevo.android.databinding.DialogInputPictureCodeBinding;

/**
 * Asks for the code shown in a picture (the anti-robot check before an SMS code is sent).
 */
public class InputPictureCodeDialog extends Dialog {

    private final DialogInputPictureCodeBinding binding;
    private OnClickListener onClickListener;

    public InputPictureCodeDialog(@NonNull Context context) {
        super(context);
        // Inflated here rather than in onCreate, which a Dialog runs only on its first show, so
        // setUrl and clearEdit work before the dialog is shown.
        binding = DialogInputPictureCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // Confirm does not dismiss; closing is left to the listener.
        binding.btnConfirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickConfirm(String.valueOf(binding.editCode.getText()));
            }
        });
        // Tapping the picture itself also asks for a new one.
        View.OnClickListener refresh = v -> {
            if (onClickListener != null) {
                onClickListener.onClickRefresh();
            }
        };
        binding.btnRefresh.setOnClickListener(refresh);
        binding.ivCode.setOnClickListener(refresh);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /** The picture: a URL or a data: URL. */
    public void setUrl(String url) {
        Glide.with(getContext()).load(url).into(binding.ivCode);
    }

    public void clearEdit() {
        binding.editCode.setText(null);
    }

    public interface OnClickListener {

        void onClickConfirm(String code);

        void onClickRefresh();
    }
}
