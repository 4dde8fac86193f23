/*
 * Drives one terminal through two channels: a serial link that sends price text, and a USB printer
 * whose printer instance is handed to PrintUtils for every formatting and printing command. Both
 * helpers start null. JWPOpenSerial and JWPOpenUsbPrinter create them lazily, and every other
 * command returns a failure result while its helper is still null. Helpers are reused across calls
 * and are dropped only by onRecycle, after which the open methods must be called again. Each
 * public command carries PosInterface, whose params list names the method's arguments in order.
 */
package com.taltevo.android.sdk.pos.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltevo.android.sdk.pos.JaWestUsbPrintHelper;
import com.taltevo.android.sdk.pos.PosCallResult;
import com.taltevo.android.sdk.pos.PosInterface;
import com.taltevo.android.sdk.pos.PrintUtils;
import com.taltevo.android.sdk.pos.serial.port.SerialHelper;
import com.taltevo.android.support.json.JSONArray;

public class JaWestPos extends BasePos {

  /**
   * Created on the first JWPOpenSerial call and reused afterwards. Null means the serial link was
   * never opened or has been recycled, and the price commands and JWPCloseSerial fail at once in
   * that case.
   */
  private SerialHelper serialHelper;
  /**
   * Created on the first JWPOpenUsbPrinter call. Every printer command and JWPPrintClose checks it
   * for null before asking it for the printer instance.
   */
  private JaWestUsbPrintHelper usbPrintHelper;

  public JaWestPos(@NonNull Context context) {
    super(context);
  }

  @PosInterface(value = "JWPCloseSerial")
  public PosCallResult JWPCloseSerial() {
    if (serialHelper == null) {
      return PosCallResult.failResult("JWPCloseSerial error 请先调用JWPOpenSerial方法");
    }
    // Closing keeps the helper, so a later JWPOpenSerial with the same port and baud rate reopens
    // this helper instead of building a new one.
    return serialHelper.close();
  }

  @PosInterface(value = "JWPInitPrinter")
  public PosCallResult JWPInitPrinter() {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPInitPrinter error 请先调用JWPOpenPrinter方法");
    }
    return PrintUtils.init(usbPrintHelper.getPrinterInstance());
  }

  @PosInterface(value = "JWPOpenSerial",
      params = {"port", "baudRate"})
  public PosCallResult JWPOpenSerial(String port, int baudRate) {
    // There are three cases. With no helper yet, one is built. With the same port and baud rate,
    // the call succeeds at once if the helper is already open, or falls through to reopen it.
    // Otherwise the helper is retargeted and its old connection closed.
    if (serialHelper == null) {
      serialHelper = new SerialHelper(port, baudRate);
    } else if (port.equals(serialHelper.getPort()) && baudRate == serialHelper.getBaudRate()) {
      if (serialHelper.isOpen()) {
        return PosCallResult.sucResult();
      }
    } else {
      // The new settings are stored before closing so that the open call below uses them; close
      // only releases the current port and stream and does not read these fields.
      serialHelper.setBaudRate(baudRate);
      serialHelper.setPort(port);
      serialHelper.close();
    }
    // Reached for a new helper, a closed helper with unchanged settings, or a retargeted one. For
    // example, changing 9600 to 115200 on the same port closes the 9600 link and opens a fresh one
    // at 115200.
    return serialHelper.open();
  }

  @PosInterface(value = "JWPOpenUsbPrinter")
  public PosCallResult JWPOpenUsbPrinter() {
    // Unlike the serial path there is no already-open check, so every call invokes open on the
    // same helper.
    if (usbPrintHelper == null) {
      usbPrintHelper = new JaWestUsbPrintHelper(context);
    }
    return usbPrintHelper.open();
  }

  @PosInterface(value = "JWPPrintClose")
  public PosCallResult JWPPrintClose() {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPPrintClose error 请先调用JWPOpenPrinter方法");
    }
    return usbPrintHelper.close();
  }

  @PosInterface(value = "JWPPrintTable",
      params = {"column", "regular", "columnWidth", "rows", "alignLeft"})
  public PosCallResult JWPPrintTable(String column, String regular,
                                     JSONArray columnWidth,
                                     JSONArray rows, boolean alignLeft) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPPrintTable error 请先调用JWPOpenPrinter方法");
    }
    // The JSON arrays are copied index by index into plain arrays of the same length for
    // PrintUtils. For example, columnWidth [10, 20] becomes int[]{10, 20} and rows ["a", "b"]
    // becomes String[]{"a", "b"}.
    int[] realColumnWidth = new int[columnWidth.length()];
    for (int i=0; i<columnWidth.length(); i++) {
      realColumnWidth[i] = columnWidth.optInt(i);
    }

    String[] strings = new String[rows.length()];
    for (int i=0; i<rows.length(); i++) {
      strings[i] = rows.optString(i);
    }

    return PrintUtils.printTable(usbPrintHelper.getPrinterInstance(),
        column,
        regular,
        realColumnWidth,
        strings,
        alignLeft);
  }

  @PosInterface(value = "JWPPrintText",
      params = {"text"})
  public PosCallResult JWPPrintText(String text) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPPrintText error 请先调用JWPOpenPrinter方法");
    }
    return PrintUtils.printText(usbPrintHelper.getPrinterInstance(), text);
  }

  @PosInterface(value = "JWPRestPrice")
  public PosCallResult JWPRestPrice() {
    if (serialHelper == null) {
      return PosCallResult.failResult("JWPRestPrice error 请先调用JWPOpenSerial方法");
    }
    // Resetting the price just sends the text 0.00 through the same framed path that
    // JWPUpdatePrice uses.
    return serialHelper.sendText("0.00");
  }

  @PosInterface(value = "JWPSetCharacterMultiple",
      params = {"x", "y"})
  public PosCallResult JWPSetCharacterMultiple(int x, int y) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPSetCharacterMultiple error 请先调用JWPOpenPrinter方法");
    }
    return PrintUtils.setCharacterMultiple(usbPrintHelper.getPrinterInstance(), x, y);
  }

  @PosInterface(value = "JWPSetEncoding",
      params = {"encoding"})
  public PosCallResult JWPSetEncoding(String encoding) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPSetEncoding error 请先调用JWPOpenPrinter方法");
    }
    return PrintUtils.setEncoding(usbPrintHelper.getPrinterInstance(), encoding);
  }

  @PosInterface(value = "JWPSetFont",
      params = {"width", "height", "bold", "underline"})
  public PosCallResult JWPSetFont(int width, int height, int bold, int underline) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPSetFont error 请先调用JWPOpenPrinter方法");
    }
    return PrintUtils.setFont(usbPrintHelper.getPrinterInstance(), width, height, bold, underline);
  }

  @PosInterface(value = "JWPSetLeftMargin",
      params = {"nL", "nH"})
  public PosCallResult JWPSetLeftMargin(int nL, int nH) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPSetLeftMargin error 请先调用JWPOpenPrinter方法");
    }
    return PrintUtils.setLeftMargin(usbPrintHelper.getPrinterInstance(), nL, nH);
  }

  @PosInterface(value = "JWPSetPrintModel",
      params = {"isBold", "isDoubleHeight", "isDoubleWidth", "isUnderLine"})
  public PosCallResult JWPSetPrintModel(boolean isBold,
                                        boolean isDoubleHeight,
                                        boolean isDoubleWidth,
                                        boolean isUnderLine) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPSetPrintModel error 请先调用JWPOpenPrinter方法");
    }
    return PrintUtils.setPrintModel(usbPrintHelper.getPrinterInstance(),
        isBold,
        isDoubleHeight,
        isDoubleWidth,
        isUnderLine);
  }

  @PosInterface(value = "JWPSetPrinter",
      params = {"command"})
  public PosCallResult JWPSetPrinter(int command) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPSetPrinter error 请先调用JWPOpenPrinter方法");
    }
    return PrintUtils.setPrinter(usbPrintHelper.getPrinterInstance(), command);
  }

  @PosInterface(value = "JWPSetPrinterValue",
      params = {"command", "value"})
  public PosCallResult JWPSetPrinterValue(int command, int value) {
    if (usbPrintHelper == null) {
      return PosCallResult.failResult("JWPSetPrinterValue error 请先调用JWPOpenPrinter方法");
    }
    // Same PrintUtils.setPrinter call as JWPSetPrinter, but using the overload that also takes a
    // value.
    return PrintUtils.setPrinter(usbPrintHelper.getPrinterInstance(), command, value);
  }

  @PosInterface(value = "JWPUpdatePrice",
      params = {"price"})
  public PosCallResult JWPUpdatePrice(String price) {
    if (serialHelper == null) {
      return PosCallResult.failResult("JWPUpdatePrice error 请先调用JWPOpenSerial方法");
    }
    // The price string is passed on unchanged; SerialHelper.sendText adds the framing bytes around
    // it.
    return serialHelper.sendText(price);
  }

  @Override
  public void onRecycle() {
    // The printer is released before the serial link. Nulling both makes the other commands report
    // failure until the open methods are called again, and those then build new helpers.
    if (usbPrintHelper != null) {
      usbPrintHelper.close();
      usbPrintHelper = null;
    }
    if (serialHelper != null) {
      serialHelper.close();
      serialHelper = null;
    }
  }
}
