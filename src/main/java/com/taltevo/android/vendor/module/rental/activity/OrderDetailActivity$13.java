/*
 * Holds one int table per enum type. Each table is sized to that enum's values().length and
 * indexed by a constant's ordinal(), and it turns selected constants into consecutive case numbers
 * starting at 1. The tables are filled once, when the class initializes, and any constant not
 * listed reads 0. Each assignment sits in its own try block. If a constant is absent from the enum
 * at run time, the NoSuchFieldError is swallowed, that slot stays 0, and the remaining assignments
 * still run.
 */
package com.taltevo.android.vendor.module.rental.activity;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.CancelResultType;
import com.taltevo.customsp.rest.rentalv2.InvoiceFlag;
import com.taltevo.customsp.rest.rentalv2.PayChannel;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;
import com.taltevo.rest.rentalv2.admin.AttachmentType;
import com.taltevo.rest.organization.VendorType;

class OrderDetailActivity$13 {
    /**
     * This table is allocated in its field initializer, which runs before the static block, so it
     * already exists when the block's first assignment fills it. Only CHARGE_CANCELLED gets a
     * number.
     */
    public static final int[] $SwitchMap$com$taltevo$customsp$rest$rentalv2$CancelResultType = new int[CancelResultType.values().length];
    /**
     * This is a blank final, like the five tables after it, so the static block must assign it
     * exactly once before any slot is written.
     */
    public static final int[] $SwitchMap$com$taltevo$android$volley$vendor$RestRequestBase$RestState;
    public static final int[] $SwitchMap$com$taltevo$customsp$rest$rentalv2$InvoiceFlag;
    public static final int[] $SwitchMap$com$taltevo$rest$organization$VendorType;
    public static final int[] $SwitchMap$com$taltevo$customsp$rest$rentalv2$admin$AttachmentType;
    public static final int[] $SwitchMap$com$taltevo$customsp$rest$rentalv2$PayChannel;
    public static final int[] $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus;

    static {
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$CancelResultType[CancelResultType.CHARGE_CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // The table must be allocated before its slots are filled. Indexing a still-null field
        // would throw NullPointerException, which the NoSuchFieldError catches do not stop.
        $SwitchMap$com$taltevo$android$volley$vendor$RestRequestBase$RestState = new int[RestRequestBase.RestState.values().length];
        try {
            // Example: if RUNNING is the enum's first constant, slot 0 becomes 1, so
            // table[RUNNING.ordinal()] reads 1. QUIT and DONE then read 2 and 3.
            $SwitchMap$com$taltevo$android$volley$vendor$RestRequestBase$RestState[RestRequestBase.RestState.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$android$volley$vendor$RestRequestBase$RestState[RestRequestBase.RestState.QUIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$android$volley$vendor$RestRequestBase$RestState[RestRequestBase.RestState.DONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$taltevo$customsp$rest$rentalv2$InvoiceFlag = new int[InvoiceFlag.values().length];
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$InvoiceFlag[InvoiceFlag.NONEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$InvoiceFlag[InvoiceFlag.NEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$taltevo$rest$organization$VendorType = new int[VendorType.values().length];
        try {
            // Only ENTERPRISE_WALLET is numbered. Every other VendorType reads 0, the same value a
            // missing constant leaves.
            $SwitchMap$com$taltevo$rest$organization$VendorType[VendorType.ENTERPRISE_WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Built from the imported AttachmentType. Its six constants get 1 to 6 in the order
        // listed.
        $SwitchMap$com$taltevo$customsp$rest$rentalv2$admin$AttachmentType = new int[AttachmentType.values().length];
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$admin$AttachmentType[AttachmentType.TEXT_REMARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$admin$AttachmentType[AttachmentType.LICENSE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$admin$AttachmentType[AttachmentType.SHOW_CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$admin$AttachmentType[AttachmentType.ATTACHMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$admin$AttachmentType[AttachmentType.RECOMMEND_USER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$admin$AttachmentType[AttachmentType.GOOD_ITEM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Four PayChannel constants get 1 to 4 in listing order, whatever their ordinals are.
        $SwitchMap$com$taltevo$customsp$rest$rentalv2$PayChannel = new int[PayChannel.values().length];
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$PayChannel[PayChannel.NORMAL_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$PayChannel[PayChannel.ENTERPRISE_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$PayChannel[PayChannel.ENTERPRISE_PAY_CHARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$PayChannel[PayChannel.ENTERPRISE_PAY_COMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // SiteBillStatus has the largest table here, with eight constants mapped to 1 through 8.
        $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus = new int[SiteBillStatus.values().length];
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus[SiteBillStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus[SiteBillStatus.PAYINGFINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus[SiteBillStatus.IN_USING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus[SiteBillStatus.REFUNDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Each try is separate, so if FAIL were missing only its slot would stay 0, while
            // FAIL_PAID, REFUNDED and COMPLETE would still get 6, 7 and 8.
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus[SiteBillStatus.FAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus[SiteBillStatus.FAIL_PAID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus[SiteBillStatus.REFUNDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$customsp$rest$rentalv2$SiteBillStatus[SiteBillStatus.COMPLETE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
