/*
 * Shows a centred, title-less popup with an advertisement image loaded from a URL and a close
 * button. Tapping the image forwards to the dispatch URL when one is given, and then dismisses the
 * popup. A static reference to the last constructed dialog is kept from construction until onStop,
 * so other code can reach the live popup through getInstance. onCreate sets up the window before
 * inflating the layout, then finds the views and calls loadAdImage, which needs those views to
 * exist already.
 */
package com.taltevo.android.vendor.custom.innoplus.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.forum.utils.ForumUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.module.AccessControlType;

public class PopAdDialog extends Dialog {

    public PopAdDialog(@NonNull Context context, String adImageUrl, String dispatchUrl) {
        super(context);
        // The reference is set when the dialog is constructed, not when it is shown, so
        // getInstance returns it even before show(). Constructing a second dialog replaces the
        // first reference.
        instance = this;
        this.adImageUrl = adImageUrl;
        this.dispatchUrl = dispatchUrl;
    }

    /**
     * It is cleared in onStop, so it is null before any popup is constructed and after the last
     * one stops.
     */
    private static PopAdDialog instance;

    public static PopAdDialog getInstance(){
        return instance;
    }

    private RoundedImageView adImageView;
    private ImageView closeButton;
    private String adImageUrl;
    private String dispatchUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        Window window = getWindow();
        // requestFeature has to run before setContentView, because Android rejects window features
        // once content has been added. Moving it below the layout inflation would throw.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        onWindowAttributesChanged(layoutParams);
        // Taps outside the window do not close the popup; the close button and the image click
        // both call dismiss.
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_ad_pop);

        adImageView = findViewById(R.id.iv_ad_url);
        closeButton = findViewById(R.id.iv_ad_close);

        closeButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dismiss();
            }
        });

        loadAdImage();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the static reference on stop makes getInstance return null afterwards and keeps
        // the dialog from being held after its lifetime.
        instance = null;
    }

    private void loadAdImage(){

        // The target size comes from dimension resources in pixels. It is used to size the view
        // for this URL before Glide loads the image into it.
        int iconWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_ad_pop_iv_width);
        int iconHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_ad_pop_iv_height);

        ForumUtils.measureBigPictureSize(adImageUrl, adImageView, iconWidth, iconHeight);
        ForumUtils.loadGlideInto(ModuleApplication.getContext(), adImageUrl, adImageView);

        adImageView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // When dispatchUrl is null or empty, navigation is skipped but the popup still
                // closes. Forwarding passes the LOGON access-control code.
                if(!Utils.isNullString(dispatchUrl)) {
                    ModuleDispatchingController.forward(getContext(), AccessControlType.LOGON.getCode(), dispatchUrl);
                }
                dismiss();
            }
        });

    }
}
