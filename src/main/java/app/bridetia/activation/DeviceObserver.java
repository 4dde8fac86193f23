/*
 * Applies LiveData results from the device detail screen to its views, and the type fixed at
 * construction picks the branch. Type 0 reports a finished delete with a top tip. Type 1 copies
 * edited fields into the text views and announces the change on the default EventBus. Any other
 * type fills the views from a freshly loaded door record and keeps that record on
 * activity.doorAccess.
 */
package app.bridetia.activation;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMoredianDeviceBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.event.UpdateEvent;

import org.greenrobot.eventbus.EventBus;

public final class DeviceObserver implements Observer {
    // Selects which of the three callbacks this observer runs.
    public final int type;
    public final MoredianDeviceActivity activity;

    public DeviceObserver(MoredianDeviceActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                BaseFragmentActivity activity = this.activity;
                Boolean deleted = (Boolean) obj;

                /**
                 * @desc 处理了删除设备的响应
                 */

                MoredianDeviceActivity.Companion companion = MoredianDeviceActivity.Companion;
                // A null or false result shows nothing, so an unsuccessful delete gives no
                // feedback from this observer.
                if (deleted != null && deleted.booleanValue()) {
                    activity.showTopTip(R.string.bridetia_delete_door_success);
                    return;
                }
                return;
            }
            case 1: {
                MoredianDeviceActivity activity = this.activity;
                Boolean modified = (Boolean) obj;
                /**
                 * @desc 处理编辑设备名字
                 */

                MoredianDeviceActivity.Companion companion = MoredianDeviceActivity.Companion;
                // Only true triggers any update; null or false leaves the screen as it was.
                if (modified != null && modified.booleanValue()) {
                    activity.showTopTip(R.string.bridetia_modified_success);
                    // Each field is copied only when its edited value is non-empty, so an empty
                    // value keeps the old text on screen. For example, name "" and address "Gate
                    // 2" update only tvAddress. getName, getDescription and getAddress must not
                    // return null, since length() is called on each.
                    boolean nameEmpty = true;
                    if (activity.getUpdateDeviceViewModel().getName().length() > 0) {
                        nameEmpty = false;
                    }
                    if (!nameEmpty) {
                        BridetiaActivityMoredianDeviceBinding binding = activity.binding;
                        binding.tvName.setText(activity.getUpdateDeviceViewModel().getName());
                    }
                    boolean descriptionEmpty = true;
                    if (activity.getUpdateDeviceViewModel().getDescription().length() > 0) {
                        descriptionEmpty = false;
                    }
                    if (!descriptionEmpty) {
                        BridetiaActivityMoredianDeviceBinding binding = activity.binding;
                        binding.tvDescription.setText(activity.getUpdateDeviceViewModel().getDescription());
                    }
                    boolean addressEmpty = activity.getUpdateDeviceViewModel().getAddress().length() <= 0;
                    if (!addressEmpty) {
                        BridetiaActivityMoredianDeviceBinding binding = activity.binding;
                        binding.tvAddress.setText(activity.getUpdateDeviceViewModel().getAddress());
                    }
                    // The event is posted after the views change and no matter which fields were
                    // empty, so EventBus subscribers hear of every successful edit.
                    EventBus.getDefault().post(new UpdateEvent());
                    return;
                }
                return;
            }
            default: {
                MoredianDeviceActivity activity = this.activity;
                // obj must be a non-null DoorAccessDTO. A wrong type throws ClassCastException,
                // and null throws NullPointerException at door.getName().
                DoorAccessDTO door = (DoorAccessDTO) obj;

                /**
                 * @desc 处理获取门信息
                 */

                MoredianDeviceActivity.Companion companion = MoredianDeviceActivity.Companion;
                // The record is stored on the activity before any view is touched; this observer
                // never reads it back.
                activity.doorAccess = door;
                BridetiaActivityMoredianDeviceBinding nameBinding = activity.binding;
                TextView tvName = nameBinding.tvName;
                String name = door.getName();
                // Only a null field falls back to the bridetia_null string. An empty string is shown
                // as it is.
                if (name == null) {
                    name = activity.getString(R.string.bridetia_null);
                }
                tvName.setText(name);
                BridetiaActivityMoredianDeviceBinding addressBinding = activity.binding;
                TextView tvAddress = addressBinding.tvAddress;
                String address = door.getAddress();
                // Address and description follow the same rule as the name: null becomes the
                // bridetia_null string. A door with address null shows that string, while an empty
                // address shows blank.
                if (address == null) {
                    address = activity.getString(R.string.bridetia_null);
                }
                tvAddress.setText(address);
                BridetiaActivityMoredianDeviceBinding descriptionBinding = activity.binding;
                TextView tvDescription = descriptionBinding.tvDescription;
                String description = door.getDescription();
                if (description == null) {
                    description = activity.getString(R.string.bridetia_null);
                }
                tvDescription.setText(description);
                return;
            }
        }
    }
}
