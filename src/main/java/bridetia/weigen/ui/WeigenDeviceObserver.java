/*
 * A lifecycle Observer that, for one WeigenDeviceActivity, reacts to a changed value in one of
 * four ways picked by a fixed mode. Mode 0 appends the device's own QR entry and its groups to
 * activity.groups. Mode 1 shows a delete-success tip. Mode 2 shows a modified tip, copies any
 * non-empty edited name, description and address into the view binding, then posts an UpdateEvent.
 * Any other mode stores a DoorAccessDTO on the activity and fills the three text views.
 */
package bridetia.weigen.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceResponse;
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityWeigenDeviceBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.event.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class WeigenDeviceObserver implements Observer {
    /**
     * Set once in the constructor; values other than 0, 1 and 2 fall to the default branch, which
     * casts the value to DoorAccessDTO.
     */
    public final int mode;
    public final WeigenDeviceActivity activity;

    public WeigenDeviceObserver(WeigenDeviceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean hasAddress;
        boolean hasText;
        int mode = this.mode;
        boolean isEmpty;
        switch (mode) {
            case 0:
                // A null response is ignored. Otherwise an entry built from the response's name
                // and door-open QR is added before the response's own groups.
                ConfigWeigenDeviceResponse configWeigenDeviceResponse = (ConfigWeigenDeviceResponse) obj;
                WeigenDeviceActivity.Companion companion = WeigenDeviceActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (configWeigenDeviceResponse != null) {
                    WeigenGroupQrDTO weigenGroupQrDTO = new WeigenGroupQrDTO();
                    weigenGroupQrDTO.setGroupName(configWeigenDeviceResponse.getName());
                    weigenGroupQrDTO.setQrCode(configWeigenDeviceResponse.getDoorOpenQr());
                    activity.groups.add(weigenGroupQrDTO);
                    // A null group collection and an empty one both skip addAll.
                    Collection groups = configWeigenDeviceResponse.getGroups();
                    if (groups == null) {
                        isEmpty = true;
                    } else{
                        isEmpty = groups.isEmpty();}
                    if (isEmpty == false) {
                        activity.groups.addAll(configWeigenDeviceResponse.getGroups());
                    }
                    return;
                }
                return;
            case 1:
                // Only TRUE shows the tip; null and FALSE both return without effect.
                Boolean bool = (Boolean) obj;
                WeigenDeviceActivity.Companion companion2 = WeigenDeviceActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (bool != null) {
                    if (bool) {
                        activity.showTopTip(R.string.bridetia_delete_door_success);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Null or false returns at once, so no tip, no text refresh and no UpdateEvent.
                if (obj == null || !((Boolean) obj).booleanValue()) {
                    return;
                }
                activity.showTopTip(R.string.bridetia_modified_success);
                // Each field is written only when its edited text is non-empty, so a blank edit
                // leaves the current label in place.
                hasText = activity.getUpdateViewModel().getName().length() > 0;
                if (hasText) {
                    BridetiaActivityWeigenDeviceBinding binding = activity.binding;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; a binding that is still unset ends here with that
                    // exception.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvName.setText(activity.getUpdateViewModel().getName());
                }
                hasText = activity.getUpdateViewModel().getDescription().length() > 0;
                if (hasText) {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.binding.tvDescription.setText(activity.getUpdateViewModel().getDescription());
                }
                hasAddress = activity.getUpdateViewModel().getAddress().length() > 0;
                if (hasAddress) {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.binding.tvAddress.setText(activity.getUpdateViewModel().getAddress());
                }
                // Posted only after a successful update, once all three fields have been handled.
                EventBus.getDefault().post(new UpdateEvent());
                return;
            default:
                DoorAccessDTO doorAccessDTO = (DoorAccessDTO) obj;
                WeigenDeviceActivity.Companion companion3 = WeigenDeviceActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null value throws here, unlike the other modes, which ignore null.
                Intrinsics.checkNotNullExpressionValue(doorAccessDTO, "it");
                // The DTO is stored on the activity before any view is touched, so it is kept even
                // if the binding check below throws.
                activity.doorAccessDTO = doorAccessDTO;
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null field shows the bridetia_null string instead of empty text.
                activity.binding.tvName.setText(doorAccessDTO.getName() != null ? doorAccessDTO.getName() : activity.getString(R.string.bridetia_null));
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Address and description use the same fallback string as the name when their
                // field is null.
                activity.binding.tvAddress.setText(doorAccessDTO.getAddress() != null ? doorAccessDTO.getAddress() : activity.getString(R.string.bridetia_null));
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.tvDescription.setText(doorAccessDTO.getDescription() == null ? activity.getString(R.string.bridetia_null) : doorAccessDTO.getDescription());
                return;
        }
    }
}
