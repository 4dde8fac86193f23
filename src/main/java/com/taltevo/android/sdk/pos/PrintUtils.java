/*
 * Static wrappers that forward formatting and printing calls to a UsbPrinter, normally the one a
 * helper's getPrinterInstance returns after open() succeeds. Each wrapper turns a null printer
 * into a failure PosCallResult naming the method, and otherwise reports success. Only setFont
 * inspects the printer's return value, so elsewhere success means the call was forwarded, not that
 * the printer accepted it.
 */
package com.taltevo.android.sdk.pos;

import printer.sdk.usb.core.PrintTable;
import printer.sdk.usb.core.UsbPrinter;

/**
 * pos 方法辅助类
 */

public class PrintUtils {

    /**
     * A null printer, as getPrinterInstance returns before a successful open or after close(),
     * yields failure.
     */
    public static PosCallResult init(UsbPrinter printerInstance) {
        if (printerInstance != null) {
            printerInstance.init();
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils init error, printerInstance is null");
    }

    /**
     * 一些需要打印的数据中含有制表符(\t),需要将这些数据打印在一行中
     * 使用此方法可以将有\t 的数据按照指定的列数进行重新排列，使得各个列在坐标轴对齐
     */
    public static PosCallResult printTable(UsbPrinter printerInstance, String title, String content, int[] offset, String[] text, boolean write) {
        // Title, content and offset go straight into PrintTable, and each string in text becomes
        // one row in array order. A null text array throws NullPointerException in the loop, and
        // an empty array hands over a table with no rows.
        if (printerInstance != null) {
            PrintTable p = new PrintTable(title, content, offset);
            for (String str : text) {
                p.addRow(str);
            }
            // The write flag is set after all rows are added, just before the table goes to the
            // printer.
            p.setWrite(write);
            printerInstance.printTable(p);
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils printTable error, printerInstance is null");
    }

    /**
     * 打印文字
     * @param printerInstance
     * @param text	要打印的文字
     */
    public static PosCallResult printText(UsbPrinter printerInstance, String text) {
        if (printerInstance != null) {
            // The text is passed unchanged; encoding is whatever setEncoding last set on the
            // printer, if it was called.
            printerInstance.printText(text);
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils printText error, printerInstance is null");
    }

    /**
     * 设置字符的宽高倍数
     * @param width 宽度倍数
     * @param height 高度倍数
     */
    public static PosCallResult setCharacterMultiple(UsbPrinter printerInstance, int width, int height) {
        if (printerInstance != null) {
            // Width and height multiples are forwarded without range checks.
            printerInstance.setCharacterMultiple(width, height);
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils setCharacterMultiple error, printerInstance is null");
    }

    /**
     * 设置编码。有些打印机不支持支持中文编码，可以使用  gb2312 编码，有的支持 utf8 编码
     * @param charSet 两种编码 gb2312 和 utf8
     */
    public static PosCallResult setEncoding(UsbPrinter printerInstance, String charSet) {
        if (printerInstance != null) {
            // charSet is forwarded as given, with no check that it is one of the two documented
            // encodings.
            printerInstance.setEncoding(charSet);
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils setEncoding error, printerInstance is null");
    }

    /**
     * 设置字体格式
     * @param codeType 字体编码表
     * @param tpye 字体大小
     * @param hoVType 字体方向
     * @param chType 字符编码类型
     * @return 打印机返回 0 时成功，否则为参数错误
     */
    public static PosCallResult setFont(UsbPrinter printerInstance, int codeType, int tpye, int hoVType, int chType) {
        if (printerInstance != null) {
            // Only an exact 0 from the printer counts as success. Any other value gives a
            // parameter-error failure, distinct from the null-printer text.
            if (0 == printerInstance.setFont(codeType, tpye, hoVType, chType)) {
                return PosCallResult.sucResult();
            }
            return PosCallResult.failResult("PrintUtils setFont error, 参数错误");
        }
        return PosCallResult.failResult("PrintUtils setFont error, printerInstance is null");
    }

    /**
     * 打印机设置打印纸左边距
     * @param margin1 右边多余空间宽,不足时补 0x00
     * @param margin2 左边多余空间宽,不足时补 0x00
     */
    public static PosCallResult setLeftMargin(UsbPrinter printerInstance, int margin1, int margin2) {
        if (printerInstance != null) {
            // Both margin values are forwarded unchanged and in the same order.
            printerInstance.setLeftMargin(margin1, margin2);
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils setLeftMargin error, printerInstance is null");
    }

    /**
     * 采用ESC/POS打印命令设置文本参数<br/>
     * @param emphasized	加粗模式
     * @param upsideDown	倒置模式(反向打印)
     * @param doubleHeight	倍高模式
     * @param doubleWidth	倍宽模式
     */
    public static PosCallResult setPrintModel(UsbPrinter printerInstance, boolean emphasized, boolean upsideDown,
                              boolean doubleHeight, boolean doubleWidth) {
        if (printerInstance != null) {
            // The four mode flags are forwarded in their parameter order.
            printerInstance.setPrintModel(emphasized, upsideDown, doubleHeight, doubleWidth);
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils setPrintModel error, printerInstance is null");
    }

    /**
     * 设置打印机参数
     */
    public static PosCallResult setPrinter(UsbPrinter printerInstance, int star) {
        if (printerInstance != null) {
            // star is forwarded unchanged; the overload below takes a type and value pair instead.
            printerInstance.setPrinter(star);
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils setPrinter error, printerInstance is null");
    }

    /**
     * 按类型设置打印机参数
     */
    public static PosCallResult setPrinter(UsbPrinter printerInstance, int type, int value) {
        if (printerInstance != null) {
            // type and value are forwarded together without validation.
            printerInstance.setPrinter(type, value);
            return PosCallResult.sucResult();
        }
        return PosCallResult.failResult("PrintUtils setPrinter error, printerInstance is null");
    }
}
