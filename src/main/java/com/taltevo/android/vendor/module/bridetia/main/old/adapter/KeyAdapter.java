/*
 * Binds a list of LockDevice objects to rows that each show a name, a network icon, an optional
 * upgrade badge, an optional visitor validity range, and either a slide-to-unlock control or an
 * activation panel, chosen by device type. Sliding a row marks its device as opening and passes it
 * to the hosting AccesscontrolActivity's fragment. Tapping the name, network icon or activation
 * button builds owner categories from the cached addresses and communities and starts
 * AccessGroupingActivity. Later, refreshItem swaps in an updated device and posts to handler,
 * which finds the visible row through the ListView given by setListView and puts its slider back
 * to locked.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCategory;
import com.taltevo.android.vendor.module.bridetia.main.old.AccesscontrolActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.key.AccessGroupingActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.view.UnlockView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Fields are public and the device list is held by reference, so changes the caller makes to that
 * list show up on the next getView.
 */
public class KeyAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * May be null, in which case getCount returns 0 and getItem returns null; refreshItem,
     * however, iterates it without a null check.
     */
    public List<LockDevice> devices;
    /**
     * Stays null until setListView is called; handler needs it to reach a row on screen.
     */
    public ListView listView;

    public static final int DEFAULT_MODE = 0;

    public KeyAdapter(Context context, List<LockDevice> devices) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices == null ? null : devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, which are 0, 1 and 2.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        LockDevice lockDevice = (LockDevice) getItem(position);
        // Type 0 is used for a null device or any role other than 1; for role 1, type 2 means a
        // newer version is available and type 1 means it is not.
        int type = 0;
        if (lockDevice != null && lockDevice.getRole() == 1) {
            //后台配置版本存在并大于锁当前版本表示可以升级

            if(lockDevice.getNewVersion() == null){
                type = 1;
            }else if((lockDevice.getLockVersion() == null && compareVersion(lockDevice.getNewVersion(), "1.1.0.0") >= 1)
                        || (lockDevice.getLockVersion() != null && compareVersion(lockDevice.getNewVersion(), lockDevice.getLockVersion()) >= 1)){
                type = 2;
            }else {
                type = 1;
            }

        }
        return type;
    }

    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i].trim() : "0";
            String y = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                // For example, 2a against 2b compares as text; so does 10a against 9, where text
                // order puts 1 before 9 and returns a negative value.
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView;
        // A recycled row still shows the previous device, so the values set below overwrite what
        // that device left behind.
        if (convertView != null) {
            contentView = convertView;
        } else {
            contentView = inflater.inflate(R.layout.bridetia_item_list_app, parent, false);
        }
        final LockDevice lockDevice = (LockDevice) getItem(position);
        // The holder is cached in the view tag, so findViewById runs once per inflated row rather
        // than on every bind.
        Holder holder = (Holder) contentView.getTag();
        if (holder == null) {
            holder = new Holder(contentView);
            contentView.setTag(holder);
        }
        if (lockDevice != null) {
            // The name falls back from the display name to the Bluetooth name and then to the
            // device address.
            String displayName = lockDevice.getDisplayName();
            if (displayName == null) {
                displayName = lockDevice.getBtName();
            }
            if (displayName == null) {
                displayName = lockDevice.getDeviceAddress();
            }
            holder.nameView.setText(displayName);

            if (lockDevice.isConnectNet()) {
                holder.wifiView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_wifi_yes));
            } else {
                holder.wifiView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bridetia_wifi_no));
            }

            // A fresh listener is attached on every bind so it captures this row's device and not
            // the one the recycled row showed before.
            holder.wifiView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (null != lockDevice) {
                        // Addresses come first, with owner type 1 and a company-tag name from a
                        // string resource. Communities follow in pinyin order with owner type 0.
                        // Null entries are skipped.
                        ArrayList<AccessCategory> categories = new ArrayList<>();
                        List<AddressModel> addressModels = AddressCache.getAll(context);
                        List<CommunityModel> communityModels = CommunityCache.getAllOrderByPinyin(context);
                        if (CollectionUtils.isNotEmpty(addressModels)) {
                            for (AddressModel addressModel : addressModels) {
                                if (null != addressModel) {
                                    AccessCategory category = new AccessCategory();
                                    category.setName(context.getString(R.string.bridetia_qrcode_company_tag, addressModel.getDisplayName()));
                                    category.setId(addressModel.getId());
                                    category.setOwnerType((byte) 1);
                                    categories.add(category);
                                }
                            }
                        }
                        if (CollectionUtils.isNotEmpty(communityModels)) {
                            for (CommunityModel communityModel : communityModels) {
                                if (null != communityModel) {
                                    AccessCategory category = new AccessCategory();
                                    category.setName(communityModel.getName());
                                    category.setId(communityModel.getId());
                                    category.setOwnerType((byte) 0);
                                    categories.add(category);
                                }
                            }
                        }
                        // Nothing opens when both caches are empty. This path passes mode 2 plus
                        // the device's display name and door id, whereas openAccessGrouping passes
                        // mode 0 without them.
                        if (categories.size() > 0) {
                            AccessGroupingActivity.actionActivity(context, lockDevice.getBleDevice(), 2, lockDevice.getDisplayName(), lockDevice.getDoorId(), categories);
                        }
                    }
                }
            });

            // The badge shows only with upgrade permission 1 and the same newer-version test as
            // getItemViewType. INVISIBLE keeps the badge's space, so the row layout does not
            // shift.
            if(lockDevice.getUpgradePermissions() == 1 && lockDevice.getNewVersion() != null && ((lockDevice.getLockVersion() == null && compareVersion(lockDevice.getNewVersion(), "1.1.0.0") >= 1)
                    || (lockDevice.getLockVersion() != null && compareVersion(lockDevice.getNewVersion(), lockDevice.getLockVersion()) >= 1))){
                holder.upgradeView.setVisibility(View.VISIBLE);
            }else {
                holder.upgradeView.setVisibility(View.INVISIBLE);
            }

            // Key type 3 shows start and end times formatted as yyyy-MM-dd HH:mm through the
            // shared dateFormat; other key types remove the line with GONE.
            if (lockDevice.getKeyType() == 3) {
                holder.expiryView.setVisibility(View.VISIBLE);
                holder.expiryView.setText(holder.expiryView.getContext().getString(R.string.bridetia_visitor_validity,
                        dateFormat.format(lockDevice.getStartTimeMills()),
                        dateFormat.format(lockDevice.getEndTimeMills())));
            } else {
                holder.expiryView.setVisibility(View.GONE);
            }
            // Restores the slider from the device's opening flag, since a recycled row may still
            // show another device's state.
            if (lockDevice.isOpening()) {
                holder.unlockView.setStateUnlock(false);
            } else {
                holder.unlockView.setStateLock(true);
            }
            holder.unlockView.setOnUnlockListener(new UnlockView.OnUnlockListener() {
                @Override
                public void onUnlock() {
                    // The flag is set first so that a rebind during the open keeps the slider
                    // unlocked. The context must be an AccesscontrolActivity or the cast throws
                    // ClassCastException.
                    lockDevice.setOpening(true);

                    ((AccesscontrolActivity) context).getSmartAccessFragment().openDoor(lockDevice);
                }

                @Override
                public void onLock() {
                    // Clearing the flag makes later binds show the locked state.
                    lockDevice.setOpening(false);
                }
            });
            // Re-enabled on every bind because types 6 to 8 disable it, and a recycled row would
            // otherwise keep that disabled state.
            holder.unlockView.setEnabled(true);
            // Types 2 to 5 get a working slider. Types 6 to 8 show it disabled with a gray name
            // and a tip that differs for 7 versus 6 and 8. Type 1 hides the slider and shows the
            // activation panel instead.
            if(lockDevice.getDeviceType() == 2 || lockDevice.getDeviceType() == 3 || lockDevice.getDeviceType() == 4 || lockDevice.getDeviceType() == 5) {
                holder.activeLayout.setVisibility(View.GONE);
                holder.unlockView.setVisibility(View.VISIBLE);

                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_black_light));
                holder.tipsView.setText("滑动开门");
                holder.circleView.setBackgroundResource(R.drawable.bridetia_swipe_dot);
                holder.unlockView.setSlideBackgroundColor(ContextCompat.getColor(holder.unlockView.getContext(), R.color.sdk_color_003));
            }else if(lockDevice.getDeviceType() == 6 || lockDevice.getDeviceType() == 7 || lockDevice.getDeviceType() == 8){
                holder.unlockView.setEnabled(false);
                holder.activeLayout.setVisibility(View.GONE);
                holder.unlockView.setVisibility(View.VISIBLE);
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_gray_light));
                if(lockDevice.getDeviceType() == 6 || lockDevice.getDeviceType() == 8){
                    holder.tipsView.setText("尚未激活");
                }else {
                    holder.tipsView.setText("尚未授权");
                }

                holder.circleView.setBackgroundResource(R.drawable.bridetia_swipe_dot_light);
                holder.unlockView.setSlideBackgroundColor(ContextCompat.getColor(holder.unlockView.getContext(), R.color.sdk_color_002));
            }else if(lockDevice.getDeviceType() == 1){
                holder.activeLayout.setVisibility(View.VISIBLE);
                holder.unlockView.setVisibility(View.GONE);
            }
            // The activation button opens the grouping screen in mode 0 through
            // openAccessGrouping.
            holder.activeButton.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    openAccessGrouping(KeyAdapter.this, lockDevice);

                }
            });
        }

        // Set outside the null check; openAccessGrouping returns without action for a null device,
        // so tapping a row with no device does nothing.
        holder.nameView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                openAccessGrouping(KeyAdapter.this, lockDevice);
            }
        });

        return contentView;
    }

    /**
     * Field initializers run before the constructor body, so this is ready even though it is
     * declared after getView; the instance is shared by all rows.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    /**
     * Caches the row's views; each id must exist in bridetia_item_list_app or findViewById leaves
     * that field null.
     */
    public class Holder {
        public TextView nameView;
        public UnlockView unlockView;
        public ImageView wifiView;
        public ImageView upgradeView;
        public TextView expiryView;

        public RelativeLayout activeLayout;
        public TextView activeButton;

        public TextView tipsView;
        public TextView circleView;

        public Holder(View view) {
            LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.layout_item);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            unlockView = (UnlockView) view.findViewById(R.id.view_unlock);
            wifiView = (ImageView) view.findViewById(R.id.img_wifi);
            upgradeView = (ImageView) view.findViewById(R.id.img_upgrade);
            tipsView = (TextView) view.findViewById(R.id.tv_tips);
            circleView = (TextView) view.findViewById(R.id.tv_circle);
            expiryView = (TextView) view.findViewById(R.id.tv_expirydate);

            activeLayout = (RelativeLayout) view.findViewById(R.id.layout_active);
            activeButton = (TextView) view.findViewById(R.id.btn_active);
        }
    }

    /**
     * Builds the same address-then-community category list as the network icon listener, but with
     * a literal company prefix in the name, and starts AccessGroupingActivity in mode 0 with the
     * device's Bluetooth device. For example, two addresses and one community yield three
     * categories, with the addresses first. Returns without action for a null device or when no
     * categories result.
     */
    public static void openAccessGrouping(KeyAdapter adapter, LockDevice device){
        if (null != device) {
            ArrayList<AccessCategory> categories = new ArrayList<>();

            List<AddressModel> addressModels = AddressCache.getAll(adapter.context);
            List<CommunityModel> communityModels = CommunityCache.getAllOrderByPinyin(adapter.context);
            if (CollectionUtils.isNotEmpty(addressModels)) {
                for (AddressModel addressModel : addressModels) {
                    if (null != addressModel) {
                        AccessCategory category = new AccessCategory();
                        category.setName("[公司]" + addressModel.getDisplayName());
                        category.setId(addressModel.getId());
                        category.setOwnerType((byte) 1);
                        categories.add(category);
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(communityModels)) {
                for (CommunityModel communityModel : communityModels) {
                    if (null != communityModel) {
                        AccessCategory category = new AccessCategory();
                        category.setName(communityModel.getName());
                        category.setId(communityModel.getId());
                        category.setOwnerType((byte) 0);
                        categories.add(category);
                    }
                }
            }

            if (categories.size() > 0) {
                AccessGroupingActivity.actionActivity(adapter.context, device.getBleDevice(), 0, categories);
            }
        }
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that creates the
     * adapter; each message carries a list position in arg1.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int oldListPosition = msg.arg1;

            // Without setListView there is no row to reach, so only a toast is shown.
            if (listView == null) {
                ToastManager.showToastShort(context, "请设置ListView");
                return;
            }

            int start = listView.getFirstVisiblePosition();
            // The child index is the position minus the first visible position plus one; for
            // example, position 5 with first visible 3 reads child 3. Rows scrolled off screen
            // give null and are skipped.
            View item = listView.getChildAt(oldListPosition - start + 1);
            if (item != null) {
                UnlockView uv = (UnlockView) item.findViewById(R.id.view_unlock);
                // Only a slider that is still unlocked is put back, so repeated messages leave an
                // already locked one alone.
                if (uv != null && !uv.isLocked()) {
                    uv.setStateLock(true);
                }
            }
        };
    };

    /**
     * Matches by device address, so the incoming device's address and the devices list must both
     * be non-null. An update is applied only when its device is still opening: it replaces the
     * list entry in place and asks handler to relock that row's slider. Unknown addresses and
     * devices that are not opening are dropped.
     */
    public void refreshItem(LockDevice device) {
        if (null == device) {
            return;
        }

        int oldPosition = -1;
        for (int i=0; i<devices.size(); i++) {
            if (device.getDeviceAddress().equals(devices.get(i).getDeviceAddress())) {
                oldPosition = i;
                break;
            }
        }

        if (oldPosition < 0 || oldPosition >= devices.size()) {
            return;
        }

        if (!device.isOpening()) {
            return;
        }

        // Message.obtain takes a message from the shared pool; arg1 tells handler which list
        // position to relock.
        Message message = Message.obtain();
        message.arg1 = oldPosition;

        devices.set(oldPosition, device);

        handler.sendMessage(message);
    }

    /**
     * Must be called before refreshItem posts; otherwise handler only shows a toast.
     */
    public void setListView(ListView listView) {
        this.listView = listView;
    }
}
