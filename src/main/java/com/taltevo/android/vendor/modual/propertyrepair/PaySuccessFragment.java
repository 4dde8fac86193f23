package com.taltevo.android.vendor.modual.propertyrepair;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;

/** Shown after a repair order is paid (route property-repair/paysuccess). */
public class PaySuccessFragment extends BaseFragment {

    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, PaySuccessFragment.class.getName(), bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.pay_success);
        return textView;
    }
}
