/*
 * Updates one gallery page of the QR key screen from observed values, with the int passed at
 * construction choosing the branch in onChanged. Branch 0 draws the QR image, branches 1 to 3 lay
 * out the door name row and its buttons in three styles, and branch 4 toggles the auth type label.
 * Branch 5 clicks the refresh container, and any other kind hands a received key to the fragment's
 * detail view model. All branches read the fragment's binding and doorAccessQRKeyDTO directly, so
 * both must be set before values arrive.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaGalleryQrBinding;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;

import kotlin.Pair;

public final class QRCodeGalleryItemObserver implements Observer {
    // Selects which of the fragment's observers this instance acts as
    public final int kind;
    /**
     * Owning page; its binding views and its key are read and changed on each value.
     */
    public final QRCodeGalleryItemFragment fragment;

    /**
     * kind matches the case labels in onChanged: 0 to 5 select a branch, and any other value
     * selects the key handler.
     */
    public QRCodeGalleryItemObserver(QRCodeGalleryItemFragment qRCodeGalleryItemFragment, int i) {
        this.kind = i;
        this.fragment = qRCodeGalleryItemFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String doorDisplayName;
        String doorDisplayName2;
        String doorDisplayName3;
        switch (this.kind) {
            case 0:
                // Expects a Pair whose first item says whether the second, a String, is Base64
                // image data; true goes to displayBase64QRImage, false to displayQRImage.
                Pair pair = (Pair) obj;
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    QRCodeUtil.Companion companion2 = QRCodeUtil.Companion;
                    BridetiaGalleryQrBinding binding = fragment.binding;
                    ImageView imageView = binding.ivQR;
                    companion2.displayBase64QRImage(imageView, (String) pair.getSecond());
                    return;
                }
                QRCodeUtil.Companion companion3 = QRCodeUtil.Companion;
                BridetiaGalleryQrBinding binding2 = fragment.binding;
                ImageView imageView2 = binding2.ivQR;
                companion3.displayQRImage(imageView2, (String) pair.getSecond());
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                // Branches 1 and 2 build the same layout and differ only in the click handlers
                // attached to the name and the view button; a false value changes nothing.
                if (bool.booleanValue()) {
                    BridetiaGalleryQrBinding binding3 = fragment.binding;
                    TextView textView = binding3.tvAcName;
                    // Falls back to the door name when the display name counts as empty by
                    // Utils.isNullString.
                    if (Utils.isNullString(fragment.doorAccessQRKeyDTO.getDoorDisplayName())) {
                        doorDisplayName = fragment.doorAccessQRKeyDTO.getDoorName();
                    } else {
                        doorDisplayName = fragment.doorAccessQRKeyDTO.getDoorDisplayName();
                    }
                    textView.setText(doorDisplayName);
                    Drawable tint = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bridetia_all_in_one_tag);
                    if (tint != null) {
                        // mutate gives this drawable its own state, so tinting it white does not
                        // recolor other uses of the same resource.
                        tint.mutate();
                    }
                    Drawable tintDrawable = TintUtils.tintDrawable(tint, ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_white));
                    fragment.binding.tvAcName.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, tintDrawable, (Drawable) null);
                    // Right padding is minus 5dp, converted to pixels for the screen density by
                    // DensityUtils.dp2px; the other three sides are reset to zero.
                    fragment.binding.tvAcName.setPadding(0, 0, -DensityUtils.dp2px(fragment.requireContext(), 5.0f), 0);
                    fragment.binding.tvAcName.setOnClickListener(new QRCodeGalleryItemFragmentOnActivityCreatedClosure2x1(fragment));
                    fragment.binding.tvOwnerName.setVisibility(View.GONE);
                    fragment.binding.btnView.setVisibility(View.VISIBLE);
                    fragment.binding.btnView.setOnClickListener(new QRCodeGalleryItemFragmentOnActivityCreatedClosure2x2(fragment));
                    return;
                }
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    BridetiaGalleryQrBinding binding10 = fragment.binding;
                    TextView textView2 = binding10.tvAcName;
                    if (Utils.isNullString(fragment.doorAccessQRKeyDTO.getDoorDisplayName())) {
                        doorDisplayName2 = fragment.doorAccessQRKeyDTO.getDoorName();
                    } else {
                        doorDisplayName2 = fragment.doorAccessQRKeyDTO.getDoorDisplayName();
                    }
                    textView2.setText(doorDisplayName2);
                    Drawable tint2 = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bridetia_all_in_one_tag);
                    if (tint2 != null) {
                        tint2.mutate();
                    }
                    Drawable tintDrawable2 = TintUtils.tintDrawable(tint2, ContextCompat.getColor(fragment.requireContext(), R.color.sdk_color_white));
                    fragment.binding.tvAcName.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, tintDrawable2, (Drawable) null);
                    fragment.binding.tvAcName.setPadding(0, 0, -DensityUtils.dp2px(fragment.requireContext(), 5.0f), 0);
                    fragment.binding.tvAcName.setOnClickListener(new QRCodeGalleryItemFragmentOnActivityCreatedClosure3x1(fragment));
                    fragment.binding.tvOwnerName.setVisibility(View.GONE);
                    fragment.binding.btnView.setVisibility(View.VISIBLE);
                    fragment.binding.btnView.setOnClickListener(new QRCodeGalleryItemFragmentOnActivityCreatedClosure3x2(fragment));
                    return;
                }
                return;
            case 3:
                Boolean bool3 = (Boolean) obj;
                if (bool3.booleanValue()) {
                    BridetiaGalleryQrBinding binding17 = fragment.binding;
                    TextView textView3 = binding17.tvAcName;
                    if (Utils.isNullString(fragment.doorAccessQRKeyDTO.getDoorDisplayName())) {
                        doorDisplayName3 = fragment.doorAccessQRKeyDTO.getDoorName();
                    } else {
                        doorDisplayName3 = fragment.doorAccessQRKeyDTO.getDoorDisplayName();
                    }
                    textView3.setText(doorDisplayName3);
                    // Style 3 clears every compound drawable, so a tag icon left on this view by
                    // style 1 or 2 does not remain.
                    fragment.binding.tvAcName.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    String ownerName = fragment.doorAccessQRKeyDTO.getOwnerName();
                    // The owner name is shown only when it is non-null and non-empty; otherwise it
                    // is removed from the layout.
                    if (!(ownerName == null || ownerName.length() == 0)) {
                        fragment.binding.tvOwnerName.setText(fragment.doorAccessQRKeyDTO.getOwnerName());
                        fragment.binding.tvOwnerName.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.tvOwnerName.setVisibility(View.GONE);
                    }
                    // INVISIBLE, unlike GONE, hides the button but keeps its space, so the row
                    // keeps the same layout as the styles where the button is visible.
                    fragment.binding.btnView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 4:
                Boolean bool4 = (Boolean) obj;
                // A null value is ignored, leaving the label's visibility as it was.
                if (bool4 == null) {
                    return;
                }
                if (bool4.booleanValue()) {
                    fragment.binding.tvAuthType.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.binding.tvAuthType.setVisibility(View.GONE);
                return;
            case 5:
                Long l = (Long) obj;
                BridetiaGalleryQrBinding binding25 = fragment.binding;
                // Each emitted Long, whatever its value, triggers a click on refreshContainer when
                // the container exists, running its click listener as a user tap would.
                if (binding25.refreshContainer != null) {
                    fragment.binding.refreshContainer.performClick();
                    return;
                }
                return;
            default:
                DoorAccessQRKeyDTO doorAccessQRKeyDTO = (DoorAccessQRKeyDTO) obj;
                // A null key is ignored, so the view model is not updated.
                if (doorAccessQRKeyDTO != null) {
                    fragment.getDetailViewModel().setDoorAccessQRKeyDTO(doorAccessQRKeyDTO);
                    return;
                }
                return;
        }
    }
}
