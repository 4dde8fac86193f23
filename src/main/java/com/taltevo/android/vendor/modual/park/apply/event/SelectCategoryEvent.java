package com.taltevo.android.vendor.modual.park.apply.event;

public class SelectCategoryEvent {
}
