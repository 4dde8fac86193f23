/*
 * Drives seven small UI reactions to LiveData from one Observer class; each constructor fixes kind
 * and captures a target and one extra object, which onChanged casts back for its case. Kind 0
 * turns a cancelled location lookup into an empty NearbyMixCommunityResult and marks the view
 * model's completion bit. Kind 1 builds the enterprise tabs, and kinds 2 to 4 load a round avatar
 * into the three face panels. Kind 5 shows or hides the upload time, and kind 6 toggles a QR
 * detail button. A cast that does not match the constructor used throws a ClassCastException.
 */
package app.bridetia.observers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.model.NearbyMixCommunityResult;
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.BridetiaEnterpriseActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityQrListDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceNotUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceProcessingPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeListDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeListDetailActivityOnCreateClosure3x1;
import com.taltevo.android.vendor.module.bridetia.widget.LazyLoadFragmentTabHost;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UiObserver implements Observer {

    // Selects which observer body runs; set by each constructor.
    public final int kind;
    /**
     * Target for the case, depending on the constructor: the view model, the tab host, one of
     * three face panel fragments, the upload-time TextView, or the QR detail activity.
     */
    public final Object target;
    /**
     * Second object: the mediator, the enterprise activity, the avatar ImageView, the uploaded
     * panel fragment, or the QR key DTO that kind 6 hands to its click listener.
     */
    public final Object arg;

    public UiObserver(LazyLoadFragmentTabHost lazyLoadFragmentTabHost, BridetiaEnterpriseActivity activity) {
        this.kind = 1;
        this.target = lazyLoadFragmentTabHost;
        this.arg = activity;
    }
    public UiObserver(FaceUploadedPanelFragment fragment, ImageView imageView) {
        this.kind = 4;
        this.target = fragment;
        this.arg = imageView;
    }
    public UiObserver(FaceNotUploadedPanelFragment fragment, ImageView imageView) {
        this.kind = 2;
        this.target = fragment;
        this.arg = imageView;
    }
    public UiObserver(FaceProcessingPanelFragment fragment, ImageView imageView) {
        this.kind = 3;
        this.target = fragment;
        this.arg = imageView;
    }
    public UiObserver(BaseSwitchCommonAddressViewModel viewModel, MediatorLiveData mediatorLiveData) {
        this.kind = 0;
        this.target = viewModel;
        this.arg = mediatorLiveData;
    }
    public UiObserver(TextView tvUploadTime, FaceUploadedPanelFragment fragment) {
        this.kind = 5;
        this.target = tvUploadTime;
        this.arg = fragment;
    }
    public UiObserver(QRCodeListDetailActivity activity, DoorAccessQRKeyDTO dto) {
        this.kind = 6;
        this.target = activity;
        this.arg = dto;
    }
    @Override
    public final void onChanged(Object o1) {
        switch (kind) {
            case 0: {
                BaseSwitchCommonAddressViewModel viewModel = (BaseSwitchCommonAddressViewModel) target;
                MediatorLiveData liveData = (MediatorLiveData)arg;
                LocateState it = (LocateState)o1;

                BaseSwitchCommonAddressViewModel.Companion companion = BaseSwitchCommonAddressViewModel.Companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                // Only Cancel is acted on; every other LocateState leaves both the completion bits
                // and the mediator unchanged.
                if (it == LocateState.Cancel) {
                    // Sets the same lowest bit that a completed API request sets in
                    // CallbackObserver, so a stateCompleted of 2 becomes 3 here too.
                    viewModel.stateCompleted = 1 | viewModel.stateCompleted;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // After a cancel there is no lookup result, so the community is null and the
                    // state carried is Cancel itself.
                    liveData.setValue(new NearbyMixCommunityResult(it, null));
                }
            }
            return;
            case 1: {
                LazyLoadFragmentTabHost tabHost = (LazyLoadFragmentTabHost) target;
                BridetiaEnterpriseActivity activity = (BridetiaEnterpriseActivity) arg;
                Boolean it = (Boolean)o1;

                BridetiaEnterpriseActivity.Companion companion = BridetiaEnterpriseActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // When the flag is true, the first entry of labels and fragmentClasses is added as
                // a tab before the manager tab; when it is false, only the manager tab is added
                // here.
                if (it) {
                    tabHost.addTab(
                            tabHost.newTabSpec(BridetiaEnterpriseActivity.labels[0]).setIndicator(activity.createTabView(0)),
                            BridetiaEnterpriseActivity.fragmentClasses[0],
                            null);
                }
                Intrinsics.checkNotNullExpressionValue(tabHost, "tabHost");
                // addManagerTab runs for both true and false, and nothing here clears earlier
                // tabs, so each emission adds to the host.
                activity.addManagerTab(tabHost);
            }
            return;
            case 2: {
                FaceNotUploadedPanelFragment fragment = (FaceNotUploadedPanelFragment) target;
                ImageView imageView = (ImageView)arg;
                String url = (String)o1;

                FaceNotUploadedPanelFragment.Companion companion = FaceNotUploadedPanelFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$ivAvatar");
                // The avatar side in pixels comes from a dimension resource, so it scales with
                // screen density; the same value sizes both the URL and the decode.
                int size = fragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
                // A null URL becomes an empty string so addParameter always receives a string.
                if (url == null) {
                    url = "";
                }
                // Asks the image server for an image of the avatar size through w and h
                // parameters; with a size of 384 pixels both parameters are 384.
                url = WebUrlUtils.addParameter(url, "w", String.valueOf(size));
                url = WebUrlUtils.addParameter(url, "h", String.valueOf(size));
                Timber.Forest.i(url + ", " + size);
                // Placeholder and error share one drawable. RESOURCE caches the transformed image
                // on disk, override with circleCrop yields a round square of the avatar size, and
                // PREFER_RGB_565 asks for two bytes per pixel instead of four where the image
                // allows.
                Glide.with(fragment)
                        .load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(size).circleCrop().format(DecodeFormat.PREFER_RGB_565))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }
            return;
            case 3: {
                FaceProcessingPanelFragment fragment = (FaceProcessingPanelFragment) target;
                ImageView imageView = (ImageView)arg;
                String url = (String)o1;

                FaceProcessingPanelFragment.Companion companion = FaceProcessingPanelFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$ivAvatar");
                // Same sizing and null handling as the not-uploaded panel above.
                int size = fragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
                if (url == null) {
                    url = "";
                }
                url = WebUrlUtils.addParameter(url, "w", String.valueOf(size));
                url = WebUrlUtils.addParameter(url, "h", String.valueOf(size));
                Timber.Forest.i(url + ", " + size);
                // Unlike kinds 2 and 4, this request also sets fallback to the same placeholder
                // drawable.
                Glide.with(fragment)
                        .load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).fallback(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(size).circleCrop().format(DecodeFormat.PREFER_RGB_565))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }
            return;
            case 4: {
                FaceUploadedPanelFragment fragment = (FaceUploadedPanelFragment) target;
                ImageView imageView = (ImageView)arg;
                String url = (String)o1;

                FaceUploadedPanelFragment.Companion companion = FaceUploadedPanelFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$ivAvatar");
                int size = fragment.getResources().getDimensionPixelSize(R.dimen.bridetia_avatar_size_192);
                if (url == null) {
                    url = "";
                }
                url = WebUrlUtils.addParameter(url, "w", String.valueOf(size));
                url = WebUrlUtils.addParameter(url, "h", String.valueOf(size));
                Timber.Forest.i(url + ", " + size);
                // Same request as kind 2, loaded into the uploaded panel's avatar view.
                Glide.with(fragment)
                        .load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.bridetia_panel_face_recognition_placeholder).error(R.drawable.bridetia_panel_face_recognition_placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(size).circleCrop().format(DecodeFormat.PREFER_RGB_565))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }
            return;
            case 5: {
                TextView tvUploadTime = (TextView) target;
                FaceUploadedPanelFragment fragment = (FaceUploadedPanelFragment) arg;
                String it = (String)o1;

                FaceUploadedPanelFragment.Companion companion = FaceUploadedPanelFragment.Companion;
                Intrinsics.checkNotNullParameter(tvUploadTime, "$tvUploadTime");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Text that Utils.isNullString accepts as present is shown through the upload-time
                // format string; otherwise the view is removed from layout with GONE.
                if (!Utils.isNullString(it)) {
                    tvUploadTime.setVisibility(View.VISIBLE);
                    tvUploadTime.setText(fragment.getString(R.string.bridetia_face_upload_time, it));
                } else {
                    tvUploadTime.setVisibility(View.GONE);
                }
            }
            return;
            case 6: {
                QRCodeListDetailActivity activity = (QRCodeListDetailActivity) target;
                DoorAccessQRKeyDTO key = (DoorAccessQRKeyDTO) arg;
                Boolean it = (Boolean)o1;

                QRCodeListDetailActivity.Companion companion = QRCodeListDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Boolean emission throws here, before the button is touched.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    BridetiaActivityQrListDetailBinding binding = activity.binding;
                    // binding is checked before each use and throws an uninitialized-property
                    // error if the activity has not set it yet, so this observer must only fire
                    // after the binding is assigned.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.btnView.setVisibility(View.VISIBLE);
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The listener captures the key DTO given at construction, not anything taken
                    // from the emission.
                    activity.binding.btnView.setOnClickListener(new QRCodeListDetailActivityOnCreateClosure3x1(key, activity));
                } else {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // INVISIBLE keeps the button's layout space, unlike the GONE used in the other
                    // cases, so the layout does not shift when the flag flips.
                    activity.binding.btnView.setVisibility(View.INVISIBLE);
                }
            }
            return;
        }
    }
}
