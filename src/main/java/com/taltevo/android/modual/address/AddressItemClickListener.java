/*
 * Handles a row click for eleven list screens with one listener class: each constructor records
 * the screen and a kind from 0 to 10, and onItemClick switches on that kind, casts target back to
 * the screen type and runs that screen's handling. Most kinds either hand the picked row back to
 * the caller through setResult and finish, or open a detail screen for it. The address kind
 * instead updates the map in place. The row is read from the screen's own list or adapter, or from
 * parent.getItemAtPosition, so position must index that same data.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDriverType;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.sdk.map.PoiMsg;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.vendor.modual.attachment.AttachmentInfoActivity;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.park.apply.FamilySelectActivity;
import com.taltevo.android.vendor.modual.propertyrepair.AcceptanceActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.SimpleStringChooseFragment;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaChooseActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaWifiActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.main.key.TempAuthSelectItemActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.vendor.module.bridetia.main.old.key.BridetiaDetailsActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.KeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MyKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.MyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.vendor.module.announcement.BulletinDetailActivity;
import com.taltevo.android.vendor.module.rental.fragment.CheckAttachmentFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.announcement.FileAttachmentDTO;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared item click listener; {@code kind} selects which screen's handling runs.
 */
public final class AddressItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Fixed by the constructor overload and always set together with target; each case in
     * onItemClick casts target to the type that the matching constructor accepted.
     */
    public final int kind;
    /**
     * The screen whose fields and methods the click handler reads and changes, held as Object so
     * one field serves every kind.
     */
    public final Object target;

    /**
     * Each constructor only fixes the kind for its screen type, numbered 0 to 10 in declaration
     * order.
     */
    public AddressItemClickListener(LocateAddressActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public AddressItemClickListener(FamilySelectActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public AddressItemClickListener(AcceptanceActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public AddressItemClickListener(SimpleStringChooseFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public AddressItemClickListener(BridetiaChooseActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public AddressItemClickListener(BridetiaWifiActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public AddressItemClickListener(TempAuthSelectItemActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public AddressItemClickListener(KeysActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public AddressItemClickListener(MyKeysActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public AddressItemClickListener(BulletinDetailActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public AddressItemClickListener(CheckAttachmentFragment target) {
        this.kind = 10;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // A kind outside 0 to 10 would reach default and ignore the click, but no constructor
        // produces one.
        switch (kind) {

            case 0: {
                LocateAddressActivity target = (LocateAddressActivity) this.target;
                // The picked search result's city, name, address and coordinates are copied into
                // the screen's address before it is shown, so the text and the marker below agree.
                PoiMsg poiMsg = (PoiMsg) target.adapter.getItem(position);
                String city = poiMsg.getCity();
                String name = poiMsg.getName();
                String address = poiMsg.getAddress();
                double latitude = poiMsg.getLatitude();
                double longitude = poiMsg.getLongitude();

                target.address.setCityName(city);
                target.address.setName(name);
                target.address.setAddress(address);
                target.address.setLatitude(latitude);
                target.address.setLongitude(longitude);

                target.showAddress(target.address);

                // The old marker is removed before a new one is added, so only one marker stays on
                // the map; on the first pick there is none yet.
                if (null != target.addressMarker) {
                    target.addressMarker.remove();
                }

                target.addressMarker = target.mapHelper.addInfoWindowOnMap(target.mapView, latitude, longitude, true);
                LatLng latLng = new LatLng(latitude, longitude);
                // Centres on the picked point at zoom level 15, animating the move rather than
                // jumping.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
                target.aMap.animateCamera(cameraUpdate);

                // The search is reset only after the pick has been applied to the address and the
                // map.
                target.resetSearch();
                break;
            }

            case 1: {
                FamilySelectActivity target = (FamilySelectActivity) this.target;
                Intent intent = new Intent();
                // Returns the row position itself under key_owner_id, not an id read from the row,
                // so the caller must index the same list.
                intent.putExtra("key_owner_id", position);
                target.setResult(Activity.RESULT_OK, intent);
                target.finish();
                break;
            }

            case 2: {
                AcceptanceActivity target = (AcceptanceActivity) this.target;
                // Keeps a single selection: the clicked row is marked chosen and every other row
                // is cleared, e.g. with three rows and position 1 only row 1 ends up chosen.
                final int size = target.items.size();
                for (int i = 0; i < size; i++) {
                    if (i == position) {
                        target.items.get(i).setChoosen(true);
                    } else {
                        target.items.get(i).setChoosen(false);
                    }
                }
                // Redraws the list so the changed choice marks show.
                target.itemAdapter.notifyDataSetChanged();
                // The item id is a byte already, so it is stored unchanged.
                target.selectedItemId = target.items.get(position).getId();
                break;
            }

            case 3: {
                SimpleStringChooseFragment target = (SimpleStringChooseFragment) this.target;
                Intent intent = new Intent();
                // All four fields of the picked entry go back to the caller, and the result is set
                // on and finished through the hosting activity rather than the fragment.
                intent.putExtra("key_result_id", target.items.get(position).id);
                intent.putExtra("key_result_string", target.items.get(position).string);
                intent.putExtra("key_result_mail", target.items.get(position).mail);
                intent.putExtra("key_result_customerid", target.items.get(position).customerId);
                target.getActivity().setResult(Activity.RESULT_OK, intent);
                target.getActivity().finish();
                break;
            }

            case 4: {
                BridetiaChooseActivity target = (BridetiaChooseActivity) this.target;
                ChooseModel model = target.chooseModels.get(position);
                // The screen's type decides the reply: types 1, 2, 5 and 7 return name and id,
                // type 1 also posts a ChooseEvent on the default EventBus first, and type 6 adds
                // floorNum taken from the model's data; any other type leaves the screen open.
                if (target.type == 1) {
                    EventBus.getDefault().post(new ChooseEvent(model));
                    Intent intent = new Intent();
                    intent.putExtra("name", model.getName());
                    intent.putExtra("id", model.getId());
                    target.setResult(Activity.RESULT_OK, intent);
                    target.finish();
                } else if (target.type == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("name", model.getName());
                    intent.putExtra("id", model.getId());
                    target.setResult(Activity.RESULT_OK, intent);
                    target.finish();
                } else if (target.type == 5) {
                    Intent intent = new Intent();
                    intent.putExtra("name", model.getName());
                    intent.putExtra("id", model.getId());
                    target.setResult(Activity.RESULT_OK, intent);
                    target.finish();
                } else if (target.type == 6) {
                    Intent intent = new Intent();
                    intent.putExtra("name", model.getName());
                    intent.putExtra("id", model.getId());
                    intent.putExtra("floorNum", (int)model.getData());
                    target.setResult(Activity.RESULT_OK, intent);
                    target.finish();
                }else if(target.type == 7){
                    Intent intent = new Intent();
                    intent.putExtra("name", model.getName());
                    intent.putExtra("id", model.getId());
                    target.setResult(Activity.RESULT_OK, intent);
                    target.finish();
                }
                break;
            }

            case 5: {
                BridetiaWifiActivity target = (BridetiaWifiActivity) this.target;
                // The SSID is saved on the screen before the dialog opens; the dialog asks only
                // for the password, cancel has no listener, and confirm goes to a
                // CallbackForwarder wrapping the screen.
                target.selectedSsid = target.wifiList.get(position).SSID;
                new ZlInputDialog(target)
                        .setTitle(R.string.bridetia_wifi_password_input_title)
                        .setHint(R.string.bridetia_please_input)
                        .setNegativeButton(R.string.button_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new CallbackForwarder(target))
                        .show();
                break;
            }

            case 6: {
                TempAuthSelectItemActivity target = (TempAuthSelectItemActivity) this.target;
                final ChooseModel model = target.chooseModels.get(position);
                // A null entry is ignored and the screen stays open.
                if (model != null) {
                    Intent intent = new Intent();
                    intent.putExtra("name", model.getName());
                    // The id key carries the model's parent id, not its own id.
                    intent.putExtra("id", model.getParentId());
                    target.setResult(Activity.RESULT_OK, intent);
                    target.finish();
                }
                break;
            }

            case 7: {
                KeysActivity target = (KeysActivity) this.target;
                BridetiaModel model = (BridetiaModel) parent.getItemAtPosition(position);
                // A row without a DTO does nothing.
                if (model.getDto() != null) {
                    int background = R.drawable.bridetia_shape_bg_top_rectangle_gradient_blackish_green;
                    int color = Color.parseColor("#5CD9D9");
                    // The position picks one of four background and colour pairs in turn, e.g.
                    // position 6 gives 6 % 4 = 2 and the blue drawable; the values set above match
                    // case 0.
                    switch (position % 4) {
                        case 0:
                            background = R.drawable.bridetia_shape_bg_top_rectangle_gradient_blackish_green;
                            color = Color.parseColor("#5CD9D9");
                            break;
                        case 1:
                            background = R.drawable.shape_bg_top_rectangle_gradient_brown;
                            color = Color.parseColor("#E0C088");
                            break;
                        case 2:
                            background = R.drawable.shape_bg_top_rectangle_gradient_blue;
                            color = Color.parseColor("#1BB7FF");
                            break;
                        case 3:
                            background = R.drawable.shape_bg_top_rectangle_gradient_red;
                            color = Color.parseColor("#FF8B8B");
                            break;
                    }
                    // A non-empty driver other than YUNDING opens the details screen with the
                    // chosen background, colour and the model's getBleDevice value; an empty
                    // driver or YUNDING opens the password screen, which gets the position and the
                    // DTO as JSON instead.
                    if (!TextUtils.isEmpty(model.getDto().getDriver()) && !model.getDto().getDriver().equals(DoorAccessDriverType.YUNDING.getCode())) {
                        BridetiaDetailsActivity.actionActivity(target, model.getDto(), background, color, model.getBleDevice());
                    } else {
                        PasswordDetailActivity.actionActivity(target, position, GsonHelper.toJson(model.getDto()));
                    }
                }
                break;
            }

            case 8: {
                MyKeysActivity target = (MyKeysActivity) this.target;
                // The clicked key DTO is handed to the detail screen as a JSON string.
                MyKeyDetailActivity.actionActivity(target, GsonHelper.toJson(((AesUserKeyDTO) parent.getItemAtPosition(position))));
                break;
            }

            case 9: {
                BulletinDetailActivity target = (BulletinDetailActivity) this.target;
                FileAttachmentDTO fileAttachmentDTO = (FileAttachmentDTO) parent.getItemAtPosition(position);
                // The file name is passed twice; a null size becomes 0L, and any other size goes
                // through intValue before being boxed as Long.
                FileManagerViewerFragment.openFileByRoute(target, fileAttachmentDTO.getName(), fileAttachmentDTO.getName(), fileAttachmentDTO.getContentUrl(), fileAttachmentDTO.getContentUri(), fileAttachmentDTO.getIconUrl(), Long.valueOf(fileAttachmentDTO.getSize() == null ? 0L : fileAttachmentDTO.getSize().intValue()), Byte.valueOf((byte) 1));
                break;
            }


            case 10: {
                CheckAttachmentFragment target = (CheckAttachmentFragment) this.target;
                AttachmentDTO attachmentDTO = (AttachmentDTO) parent.getItemAtPosition(position);
                // The placeholder icon is chosen from the attachment's file name alone.
                int filePlaceholder = FileUtils.getFileImageResourceId(attachmentDTO.getName());
                // The attachment screen is started from the fragment's hosting activity.
                AttachmentInfoActivity.actionActivity(target.getActivity(), attachmentDTO, filePlaceholder);
                break;
            }


            // The vehicle release screen picks its parking lot with a listener of its own, so no
            // other kind is built.
            default:
                break;
        }
    }
}
