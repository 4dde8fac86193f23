package com.taltevo.android.vendor.module.punch.activity;

import com.taltevo.android.base.BaseFragmentActivity;

/** Outside-punch address picker; MultiTypeClickListener returns the picked address as its result. */
public class PunchOutAddressSelectActivity extends BaseFragmentActivity {
}
