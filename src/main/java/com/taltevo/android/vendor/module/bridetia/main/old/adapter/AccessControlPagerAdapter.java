/*
 * Supplies a ViewPager with four access-method fragments in fixed positions: QR at 0, Bluetooth at
 * 1, long-range at 2 and face at 3. All four are created eagerly in the constructor. The QR
 * fragment's display type comes from the app's base config. Getters expose the Bluetooth and
 * long-range instances so the host can call them directly.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType;
import com.taltevo.android.vendor.module.bridetia.main.old.BtAccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.old.FaceAccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.old.LongRangeAccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.old.QrAccessFragment;

public class AccessControlPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fragments are keyed by page position, and getItem reads them from here.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public SparseArray<String> titles = new SparseArray<>();

    public BtAccessFragment btAccessFragment;
    public LongRangeAccessFragment longRangeFragment;

    /**
     * type becomes the Bluetooth fragment's source type, and longrangeConfig is passed only to the
     * QR fragment.
     */
    public AccessControlPagerAdapter(Context ctx, FragmentManager fm, int type, int longrangeConfig) {
        super(fm);
        btAccessFragment = BtAccessFragment.newInstance();
        btAccessFragment.setSourceType(type);
        QrAccessFragment qrAccessFragment;
        // The Lingling config flag selects QR_DISPLAY_LINGLING; otherwise QR_DISPLAY_ZUOLIN is
        // used.
        if (TaltevoApp.getBaseConfig().isBridetiaLingling()) {
            qrAccessFragment = QrAccessFragment.newInstance(BridetiaQrDisplayType.QR_DISPLAY_LINGLING, longrangeConfig);
        } else {
            qrAccessFragment = QrAccessFragment.newInstance(BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN, longrangeConfig);
        }
        longRangeFragment = LongRangeAccessFragment.newInstance();
        FaceAccessFragment faceFragment = FaceAccessFragment.newInstance();
        fragments.append(0, qrAccessFragment);
        fragments.append(1, btAccessFragment);
        fragments.append(2, longRangeFragment);
        fragments.append(3, faceFragment);
        // Every title is an empty string, so tabs bound to getPageTitle show no text. The number
        // of titles, four, is also the page count.
        titles.append(0, "");
        titles.append(1, "");
        titles.append(2, "");
        titles.append(3, "");
    }

    public LongRangeAccessFragment getLongrangeFragment() {
        return longRangeFragment;
    }

    public BtAccessFragment getBtAccessFragment() {
        return btAccessFragment;
    }

    @Override
    public int getCount() {
        // The count comes from titles, so titles and fragments must keep the same keys. A position
        // with no fragment would make getItem return null despite @NonNull.
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for the position, so
        // the instance built in the constructor is handed over.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
