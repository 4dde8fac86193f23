package com.taltevo.android.vendor.module.approval.fragment;

public final class ApprovalFragmentUtils {
}
