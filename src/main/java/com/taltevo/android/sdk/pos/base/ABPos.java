package com.taltevo.android.sdk.pos.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltevo.android.sdk.pos.ABUsbPrintHelper;
import com.taltevo.android.sdk.pos.PosCallResult;
import com.taltevo.android.sdk.pos.PosInterface;
import com.taltevo.android.sdk.pos.PrintUtils;

/**
 * The AB terminal: its USB receipt printer, driven like the JaWest one.
 */
public class ABPos extends BasePos {

  private ABUsbPrintHelper usbPrintHelper;

  public ABPos(@NonNull Context context) {
    super(context);
  }

  @PosInterface(value = "ABPOpenUsbPrinter")
  public PosCallResult ABPOpenUsbPrinter() {
    // The helper is created once and reused, but open runs on every call.
    if (usbPrintHelper == null) {
      usbPrintHelper = new ABUsbPrintHelper(context);
    }
    return usbPrintHelper.open();
  }

  @PosInterface(value = "ABPInitPrinter")
  public PosCallResult ABPInitPrinter() {
    // The other calls fail until ABPOpenUsbPrinter has made the helper. ABPPrintClose closes it
    // without clearing it; only onRecycle clears it.
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("ABPInitPrinter error 请先调用ABPOpenUsbPrinter方法");
    }
    return PrintUtils.init(usbPrintHelper.getPrinterInstance());
  }

  @PosInterface(value = "ABPPrintText",
      params = {"text"})
  public PosCallResult ABPPrintText(String text) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("ABPPrintText error 请先调用ABPOpenUsbPrinter方法");
    }
    return PrintUtils.printText(usbPrintHelper.getPrinterInstance(), text);
  }

  @PosInterface(value = "ABPPrintClose")
  public PosCallResult ABPPrintClose() {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("ABPPrintClose error 请先调用ABPOpenUsbPrinter方法");
    }
    return usbPrintHelper.close();
  }

  @Override
  public void onRecycle() {
    if (usbPrintHelper != null) {
      usbPrintHelper.close();
      // Cleared so that the next ABPOpenUsbPrinter builds a new helper.
      usbPrintHelper = null;
    }
  }
}
