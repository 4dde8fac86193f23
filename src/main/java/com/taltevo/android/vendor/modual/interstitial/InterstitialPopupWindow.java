package com.taltevo.android.vendor.modual.interstitial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.databinding.LayoutInterstitalPopupBinding;

/**
 * Full-screen popup of one interstitial image; the close button dismisses it.
 */
public class InterstitialPopupWindow extends PopupWindow {

    public InterstitialPopupWindow(Context context) {
        // Both dimensions are MATCH_PARENT, so the popup covers the whole window.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInterstitalPopupBinding binding = LayoutInterstitalPopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The transparent background lets only the inflated layout draw over the screen.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.ivClose.setOnClickListener(new TaggedClickListener(this));
    }
}
