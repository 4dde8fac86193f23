/*
 * Applies observed string values to a FaceNotAuthFragment's views, with one observer instance per
 * role chosen by type. Type 0 means an avatar URL: it gets width and height parameters and is
 * loaded by Glide as a circular image. Any other type means an agreement URL: it becomes a
 * clickable, partly colored link, or the link is hidden when the value is absent. The fragment's
 * resources and binding are read on every call, so values must arrive while its view exists.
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
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;

import com.bumptech.glide.request.RequestOptions;

import app.face.listeners.AgreementClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import timber.log.Timber;

public final class FaceNotAuthObserver implements Observer {
    // 0: avatar url, anything else: privacy agreement url
    public final int type;
    public final FaceNotAuthFragment fragment;

    public FaceNotAuthObserver(FaceNotAuthFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                String photoUrl = (String) obj;
                FaceNotAuthFragment.Companion companion = FaceNotAuthFragment.Companion;
                // An absent URL skips loading entirely and leaves the avatar untouched.
                if (!Utils.isNullString(photoUrl)) {
                    // The dimension resource resolves to pixels for the current screen density,
                    // and that value sizes both the URL parameters and the decoded bitmap.
                    int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
                    if (photoUrl == null) {
                        photoUrl = "";
                    }
                    String addParameter = WebUrlUtils.addParameter(WebUrlUtils.addParameter(photoUrl, "w", String.valueOf(dimensionPixelSize)), "h", String.valueOf(dimensionPixelSize));
                    Timber.Forest.i(addParameter + ", " + dimensionPixelSize);
                    // DiskCacheStrategy.RESOURCE caches the transformed result so a reload skips
                    // decoding, and PREFER_RGB_565 asks for 2 bytes per pixel instead of 4.
                    Glide.with(fragment).load(addParameter).apply(new RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(dimensionPixelSize).circleCrop().format(DecodeFormat.PREFER_RGB_565)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(fragment.getBinding().ivAvatar);
                    return;
                }
                return;
            default:
                String agreementUrl = (String) obj;
                FaceNotAuthFragment.Companion companion2 = FaceNotAuthFragment.Companion;
                if (!Utils.isNullString(agreementUrl)) {
                    SpannableString spannableString = new SpannableString("查看人脸上传隐私协议");
                    // The span covers indices 0 to 2, so only the first two characters are
                    // recolored.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_106)), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    fragment.getBinding().privacyAgreementContainer.tvFaceAgreement.setText(spannableString);
                    // Each new URL installs a fresh listener carrying that URL, which replaces the
                    // previous one.
                    fragment.getBinding().privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new AgreementClickListener(fragment, agreementUrl));
                    return;
                }
                fragment.getBinding().privacyAgreementContainer.tvFaceAgreement.setVisibility(View.GONE);
                return;
        }
    }
}
