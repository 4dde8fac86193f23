/*
 * Binds each value observed by the face-upload status fragment to that fragment's views. The
 * constructor index picks what the value means: 0 loads the avatar, 1 shows the upload time, 2 may
 * add a warning icon to the doors label, 3 wires the doors and delete buttons to a photo record,
 * and 4 sets up the privacy agreement link. Any other index treats the value as a photo status
 * code and may swap the fragment shown in face_container. Every branch reads views through the
 * fragment's binding field.
 */
package app.face.observers;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.face.listeners.AgreementClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus;
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentFaceUploadedBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragmentOnActivityCreatedClosure4x1;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragmentOnActivityCreatedClosure4x2;

import timber.log.Timber;

public final class FaceUploadedObserver implements Observer {
    /**
     * Values 0 to 4 have their own cases in onChanged, and every other value uses the status-code
     * branch.
     */
    public final int index;
    public final FaceUploadedFragment fragment;

    public FaceUploadedObserver(FaceUploadedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The index selects which of the fragment's observed values this instance handles.
        switch (this.index) {
            case 0: {
                FaceUploadedFragment fragment = this.fragment;
                String url = (String) obj;
                int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
                // Adds w and h query parameters equal to the avatar's pixel size; if the dimension
                // resolves to 384 px, both are 384. A null URL becomes an empty string before the
                // parameters are added.
                String sizedUrl = WebUrlUtils.addParameter(WebUrlUtils.addParameter(url == null ? "" : url, "w",
                        String.valueOf(dimensionPixelSize)), "h", String.valueOf(dimensionPixelSize));
                Timber.Forest.i(sizedUrl + ", " + dimensionPixelSize);
                RequestBuilder<Drawable> requestBuilder = Glide.with(fragment).load(sizedUrl);
                RequestOptions options = new RequestOptions();
                int placeholder = R.drawable.bridetia_panel_face_recognition_placeholder;
                // The placeholder is also the error image. override with one argument asks for a
                // square of that size, which is then circle-cropped. RGB_565 uses two bytes per
                // pixel instead of four, and the RESOURCE strategy caches the transformed result
                // on disk.
                RequestBuilder<Drawable> request = requestBuilder.apply(options.placeholder(placeholder)
                        .error(placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(dimensionPixelSize).circleCrop().format(DecodeFormat.PREFER_RGB_565))
                        .transition(DrawableTransitionOptions.withCrossFade());
                BridetiaFragmentFaceUploadedBinding binding = fragment.binding;
                request.into(binding.ivAvatar);
                return;
            }
            case 1: {
                FaceUploadedFragment fragment = this.fragment;
                String uploadTime = (String) obj;
                // Strings that Utils.isNullString rejects hide the label, so the time template is
                // never shown without a value.
                if (!Utils.isNullString(uploadTime)) {
                    fragment.binding.tvUploadTime.setVisibility(View.VISIBLE);
                    fragment.binding.tvUploadTime.setText(fragment.getString(R.string.bridetia_face_upload_time, uploadTime));
                } else {
                    fragment.binding.tvUploadTime.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                FaceUploadedFragment fragment = this.fragment;
                Boolean showWarning = (Boolean) obj;
                // Only a true value changes the drawables; false leaves the label's icons as they
                // are.
                if (showWarning) {
                    fragment.binding.tvSupportDoors.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bridetia_warning, 0);
                }
                return;
            }
            case 3: {
                FaceUploadedFragment fragment = this.fragment;
                FaceRecognitionPhotoDTO dto = (FaceRecognitionPhotoDTO) obj;
                // The doors label and its click handler need a record with an id; otherwise the
                // label is hidden.
                if (dto != null && dto.getId() != null) {
                    fragment.binding.tvSupportDoors.setVisibility(View.VISIBLE);
                    fragment.binding.tvSupportDoors.setOnClickListener(new FaceUploadedFragmentOnActivityCreatedClosure4x1(fragment, dto));
                } else {
                    fragment.binding.tvSupportDoors.setVisibility(View.GONE);
                }
                // The delete button is bound in both branches and gets the DTO as received, which
                // may be null.
                fragment.binding.btnDelete.setOnClickListener(new FaceUploadedFragmentOnActivityCreatedClosure4x2(fragment, dto));
                return;
            }
            case 4: {
                FaceUploadedFragment fragment = this.fragment;
                String agreementUrl = (String) obj;
                if (!Utils.isNullString(agreementUrl)) {
                    // Colors characters 0 and 1 of the fixed label with sdk_color_106. The click
                    // listener covers the whole text view, not just the colored span.
                    SpannableString agreementText = new SpannableString("\u67e5\u770b\u4eba\u8138\u4e0a\u4f20\u9690\u79c1\u534f\u8bae");
                    agreementText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(),
                            R.color.sdk_color_106)), 0, 2, 34);
                    fragment.binding.privacyAgreementContainer.tvFaceAgreement.setText(agreementText);
                    fragment.binding.privacyAgreementContainer.tvFaceAgreement.setOnClickListener(new AgreementClickListener(fragment, agreementUrl));
                } else {
                    // With no URL, the agreement text is hidden instead of being left with no link
                    // target.
                    fragment.binding.privacyAgreementContainer.tvFaceAgreement.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                FaceUploadedFragment fragment = this.fragment;
                Byte code = (Byte) obj;
                // The progress indicator is hidden before the status is mapped, so it goes away
                // even when no screen change follows.
                fragment.hideProgress();
                BridetiaPhotoStatus status = BridetiaPhotoStatus.fromCode(code);
                int mapped;
                // Codes that fromCode cannot resolve map to -1, as do statuses other than the
                // three listed, and leave the current screen in place.
                if (status == null) {
                    mapped = -1;
                } else {
                    switch (status) {
                        case AUDITSUCCEESSED: mapped = 1; break;
                        case AUDITFAILED: mapped = 2; break;
                        case INVALID: mapped = 3; break;
                        default: mapped = -1; break;
                    }
                }
                // For example, AUDITFAILED maps to 2 and INVALID maps to 3, and both show
                // FaceDeleteFailFragment. AUDITSUCCEESSED maps to 1 and shows
                // FaceDeleteSuccessFragment, and -1 changes nothing.
                if (mapped != 1) {
                    if (mapped == 2 || mapped == 3) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                        transaction.replace(R.id.face_container, FaceDeleteFailFragment.Companion.newInstance());
                        // commitAllowingStateLoss lets the swap go ahead after the activity's
                        // state has been saved, where commit would throw. The change may then be
                        // missing after a restore.
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    transaction.replace(R.id.face_container, FaceDeleteSuccessFragment.Companion.newInstance());
                    transaction.commitAllowingStateLoss();
                }
                return;
            }
        }
    }
}
