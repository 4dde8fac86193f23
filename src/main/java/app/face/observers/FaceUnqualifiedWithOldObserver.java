/*
 * Feeds observed string values into a FaceUnqualifiedWithOldFragment's views, with one observer
 * per role chosen by type. Type 0 loads a size-tagged avatar URL into a circular image with no
 * absent-value check. Type 1 shows a non-empty error tip or collapses it. Any other type either
 * wires a partly colored agreement link to a click listener or hides the link. Views are reached
 * through the fragment's binding field, so the fragment's view must exist whenever a value
 * arrives.
 */
package app.face.observers;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;

import com.bumptech.glide.request.RequestOptions;

import app.face.listeners.AgreementClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import timber.log.Timber;

public final class FaceUnqualifiedWithOldObserver implements Observer {
    // 0: avatar url, 1: error tips, anything else: privacy agreement url
    public final int type;
    public final FaceUnqualifiedWithOldFragment fragment;

    public FaceUnqualifiedWithOldObserver(FaceUnqualifiedWithOldFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                String photoUrl = (String) obj;
                FaceUnqualifiedWithOldFragment.Companion companion = FaceUnqualifiedWithOldFragment.Companion;
                int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
                // Null becomes an empty string, so a request is still made with only the size
                // parameters, and the error drawable shows if it fails.
                if (photoUrl == null) {
                    photoUrl = "";
                }
                // For example, a 384 px size appends w=384 and h=384.
                String addParameter = WebUrlUtils.addParameter(WebUrlUtils.addParameter(photoUrl, "w", String.valueOf(dimensionPixelSize)), "h", String.valueOf(dimensionPixelSize));
                Timber.Forest.i(addParameter + ", " + dimensionPixelSize);
                // The same drawable serves as placeholder and error image; the final bitmap is
                // square, cropped to a circle, and cached after transformation.
                Glide.with(fragment).load(addParameter).apply(new RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(dimensionPixelSize).circleCrop().format(DecodeFormat.PREFER_RGB_565)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(fragment.binding.ivAvatar);
                return;
            case 1:
                String errorTips = (String) obj;
                FaceUnqualifiedWithOldFragment.Companion companion2 = FaceUnqualifiedWithOldFragment.Companion;
                if (!Utils.isNullString(errorTips)) {
                    fragment.binding.tvErrorTips.setText(errorTips);
                    // The tip is made visible again because an earlier empty value may have
                    // collapsed it.
                    fragment.binding.tvErrorTips.setVisibility(View.VISIBLE);
                    return;
                }
                // Unlike INVISIBLE, GONE frees the tip's space, so the views below move up when
                // there is no tip.
                fragment.binding.tvErrorTips.setVisibility(View.GONE);
                return;
            default:
                String agreementUrl = (String) obj;
                FaceUnqualifiedWithOldFragment.Companion companion3 = FaceUnqualifiedWithOldFragment.Companion;
                if (!Utils.isNullString(agreementUrl)) {
                    SpannableString spannableString = new SpannableString("查看人脸上传隐私协议");
                    // The color span covers indices 0 to 2, which are the first two characters.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_106)), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    fragment.binding.privacyAgreementContainer.tvFaceAgreement.setText(spannableString);
                    // Each URL installs a new listener that carries the fragment and that URL.
                    fragment.binding.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new AgreementClickListener(fragment, agreementUrl));
                    return;
                }
                // With no agreement URL the link is collapsed out of the layout.
                fragment.binding.privacyAgreementContainer.tvFaceAgreement.setVisibility(View.GONE);
                return;
        }
    }
}
