/*
 * Formats and prints receipt text on a printer by sending numbered commands with Bundle parameters
 * to WorkService.workThread.handleCmd. Each print method builds a text bundle holding the content
 * and the "GBK" charset name, plus alignment and usually line-spacing bundles, and always sends
 * the text command last. The splicing methods build lines sized to a 32-column row, measuring
 * width with ValidatorUtil.getCharacterCount. They put one or two values (number, price, qty)
 * after an item name and wrap long names onto further lines. The private pad helpers right-align
 * those values in fixed-width fields.
 */
package com.taltevo.android.vendor.modual.printer;

import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.vendor.modual.printer.common.WorkService;

public class PrinterUtil {

    /**
     * 一行可以打印32个字母或16个汉字
     * 按编码长度在编码前补空格
     */
    private static String padCodePrefix(String category, String code){

        // Returns null when category is empty, and callers then fall back to "". Category is only
        // tested for emptiness and its text is never used. An empty or null code is printed as
        // "0".
        if (TextUtils.isEmpty(category)) {
            return null;
        }
        if (TextUtils.isEmpty(code)) {
            code = "0";
        }
        StringBuffer sbContent = new StringBuffer();
        // Pads codes of 1 to 8 characters to a 9-character field, e.g. "12" gets 7 spaces and
        // becomes "       12". Codes longer than 8 get a fixed 3 spaces and run past the field.
        switch (code.length()) {
            case 1:
                sbContent.append("        ");
                break;
            case 2:
                sbContent.append("       ");
                break;
            case 3:
                sbContent.append("      ");
                break;
            case 4:
                sbContent.append("     ");
                break;
            case 5:
                sbContent.append("    ");
                break;
            case 6:
                sbContent.append("   ");
                break;
            case 7:
                sbContent.append("  ");
                break;
            case 8:
                sbContent.append(" ");
                break;
            default:
                sbContent.append("   ");
                break;
        }
        sbContent.append(code);
        return sbContent.toString();
    }

    /**
     * 按编码长度在编码前补空格（较短的偏移）
     */
    private static String padCodeOffset(String category, String code){

        // Uses the same null and "0" rules as padCodePrefix.
        if (TextUtils.isEmpty(category)) {
            return null;
        }
        if (TextUtils.isEmpty(code)) {
            code = "0";
        }
        StringBuffer sbContent = new StringBuffer();
        // Pads codes of 1 to 7 characters to a 7-character field, e.g. "3.5" gets 4 spaces. A
        // 7-character code gets no padding, and longer codes get a fixed 4 spaces.
        switch (code.length()) {
            case 1:
                sbContent.append("      ");
                break;
            case 2:
                sbContent.append("     ");
                break;
            case 3:
                sbContent.append("    ");
                break;
            case 4:
                sbContent.append("   ");
                break;
            case 5:
                sbContent.append("  ");
                break;
            case 6:
                sbContent.append(" ");
                break;
            case 7:
                break;
            default:
                sbContent.append("    ");
                break;
        }
        sbContent.append(""+code);
        return sbContent.toString();
    }

    /**
     * Prints content left-aligned with all four integer text parameters set to 0. Null or empty
     * content sends no command at all.
     */
    public static void printContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Text command parameters: strpara1 carries the text itself and strpara2 names the charset
        // used to encode it.
        Bundle bundle = new Bundle();
        bundle.putInt("intpara4", 0);
        bundle.putInt("intpara2", 0);
        bundle.putInt("intpara3", 0);
        bundle.putInt("intpara5", 0);
        bundle.putString("strpara1", content);
        bundle.putString("strpara2", "GBK");

        // lineSet goes with command 100118 and lineset with command 100112. The two names differ
        // only in case, so take care not to swap them.
        Bundle lineSet = new Bundle();
        lineSet.putInt("intpara1", 15);
        lineSet.putInt("intpara2", 255);

        Bundle lineset = new Bundle();
        lineset.putInt("intpara1", 0);
        Bundle setFontsize = new Bundle();
        setFontsize.putInt("intpara1", 32);
        //设置行间距
        WorkService.workThread.handleCmd(100118, lineSet);
        //文字排列方式
        //0 左对齐   1 居中  2 居右
        WorkService.workThread.handleCmd(100112, lineset);//设置打印居左
        //细体字
        WorkService.workThread.handleCmd(100110, bundle);
    }

    /**
     * Works the same as printContent, except that it sends alignment value 1 so the text is
     * centred.
     */
    public static void printContentMiddle(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("intpara4", 0);
        bundle.putInt("intpara2", 0);
        bundle.putInt("intpara3", 0);
        bundle.putInt("intpara5", 0);
        bundle.putString("strpara1", content);
        bundle.putString("strpara2", "GBK");

        Bundle lineSet = new Bundle();
        lineSet.putInt("intpara1", 15);
        lineSet.putInt("intpara2", 255);

        Bundle lineset = new Bundle();
        lineset.putInt("intpara1", 1);
        Bundle setFontsize = new Bundle();
        setFontsize.putInt("intpara1", 40);

        WorkService.workThread.handleCmd(100118, lineSet);
        WorkService.workThread.handleCmd(100112, lineset);//设置打印居中
        WorkService.workThread.handleCmd(100110, bundle);//细体字
    }

    /**
     * Left-aligned text with intpara3 set to 1 and intpara5 set to 8.
     */
    public static void printHighlightedBigContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("intpara4", 0);
        bundle.putInt("intpara2", 0);
        bundle.putInt("intpara3", 1);
        bundle.putInt("intpara5", 8);
        bundle.putString("strpara1", content);
        bundle.putString("strpara2", "GBK");

        Bundle lineSet = new Bundle();
        lineSet.putInt("intpara1", 15);
        lineSet.putInt("intpara2", 255);

        Bundle ld = new Bundle();
        ld.putInt("intpara1", 0);

        WorkService.workThread.handleCmd(100118, lineSet);
        WorkService.workThread.handleCmd(100112, ld);//设置打印居左
        WorkService.workThread.handleCmd(100110, bundle);//粗体字
    }

    /**
     * Same as printHighlightedBigContent except that intpara3 is 0.
     */
    public static void printHighlightedContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("intpara4", 0);
        bundle.putInt("intpara2", 0);
        bundle.putInt("intpara3", 0);
        bundle.putInt("intpara5", 8);
        bundle.putString("strpara1", content);
        bundle.putString("strpara2", "GBK");

        Bundle lineSet = new Bundle();
        lineSet.putInt("intpara1", 15);
        lineSet.putInt("intpara2", 255);

        Bundle ld = new Bundle();
        ld.putInt("intpara1", 0);

        WorkService.workThread.handleCmd(100118, lineSet);
        WorkService.workThread.handleCmd(100112, ld);//设置打印居左
        WorkService.workThread.handleCmd(100110, bundle);

    }

    /**
     * Centres the title using the same text parameters as printHighlightedBigContent. It sends no
     * line-spacing command, only alignment and then text.
     */
    public static void printTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("intpara4", 0);
        bundle.putInt("intpara2", 0);
        bundle.putInt("intpara3", 1);
        bundle.putInt("intpara5", 8);
        bundle.putString("strpara1", title);
        bundle.putString("strpara2", "GBK");

        Bundle lineSet = new Bundle();
        lineSet.putInt("intpara1", 15);
        lineSet.putInt("intpara2", 255);

        Bundle ld = new Bundle();
        ld.putInt("intpara1", 1);
        WorkService.workThread.handleCmd(100112, ld);//设置打印居中
        WorkService.workThread.handleCmd(100110, bundle);

    }

    /**
     * 字符串对齐
     */
    public static String splicingNum(String goodsName, String numberStr){
        // Returns null for an empty name. An empty or null number is printed as "0".
        if(TextUtils.isEmpty(goodsName)){
            return null;
        }

        if (TextUtils.isEmpty(numberStr)) {
            numberStr = "0";
        }

        // The combined width of name and number decides between a single padded line and the
        // wrapped layout below.
        int number = ValidatorUtil.getCharacterCount(goodsName+numberStr);
        int countNumber = 32 - number;
        StringBuffer sb = new StringBuffer();
        // When name and number fit on one line, the gap is filled with spaces. For example, a
        // combined width of 20 gives 12 spaces, while a width of 21 gives 11, which is lowered to
        // 10.
        if(countNumber >= 0){
            sb.append(goodsName);
            if(countNumber%2!=0){//如果这行的余量是奇数则减一
                countNumber = countNumber-1;
            }

            for(int i =0;i<countNumber;i++){
                sb.append(" ");
            }
            sb.append(numberStr+"\n");
        }else{
            // Wrapped layout: a substring grows from index one character per loop, and each cut
            // moves index forward. Only the first line carries the number; later lines carry only
            // the rest of the name.
            int thStringCount = ValidatorUtil.getCharacterCount(numberStr);
            int index = 0;
            int beforeCountTh =0;
            for(int i=0;i<=goodsName.length();i++){
                String subStr = goodsName.substring(index, i);
                if(index == 0){
                    // The first line is cut once the substring width plus the number's width plus
                    // a 4-column gap reaches 32. The padding is then 32 minus both widths. For
                    // example, with a number of width 2, a cut at name width 26 leaves 4 spaces.
                    if((ValidatorUtil.getCharacterCount(subStr)+4+thStringCount) >= 32 ){
                        int secondCount = 32 - ValidatorUtil.getCharacterCount(subStr)-thStringCount;
                        sb.append(subStr);
                        for(int j =0;j<secondCount;j++){
                            sb.append(" ");
                        }
                        sb.append(numberStr+"\n");
                        // The first line's name width becomes the target width for every line that
                        // follows.
                        beforeCountTh = ValidatorUtil.getCharacterCount(subStr);
                        index = i;
                    }
                }else{
                    // A following line is cut when its width equals the target or one less, and it
                    // is then padded with spaces up to 32 columns.
                    if(ValidatorUtil.getCharacterCount(subStr) == beforeCountTh-1
                            || ValidatorUtil.getCharacterCount(subStr) == beforeCountTh ){
                        sb.append(subStr);
                        int secondCount = 32 - ValidatorUtil.getCharacterCount(subStr);
                        for(int j =0;j<secondCount;j++){
                            sb.append(" ");
                        }
                        sb.append("\n");
                        index = i;
                    }
                }
                // When the loop reaches the end of the name, any characters after the last cut are
                // written as a final line without padding.
                if(i == goodsName.length() && index != goodsName.length()){//最后一行
                    sb.append(subStr);
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * 两个值对齐
     */
    public static String splicingTwoNum(String goodsName, String price, String qty) {
        // Same empty-input rules as splicingNum, applied to both price and qty.
        if(TextUtils.isEmpty(goodsName)){
            return null;
        }

        if (TextUtils.isEmpty(price)) {
            price = "0";
        }

        if (TextUtils.isEmpty(qty)) {
            qty = "0";
        }
        StringBuffer sb = new StringBuffer();
        int count = ValidatorUtil.getCharacterCount(goodsName);
        // A name of width up to 16 is padded to column 16, with one space fewer when its width is
        // odd. For example, width 10 gets 6 spaces and width 11 gets 4. Price then fills a
        // 7-column field and qty a 9-column field, so an even-width name gives 32 columns when
        // both values fit.
        if(count<=16){
            sb.append(goodsName);
            int New_countNumber = 16-ValidatorUtil.getCharacterCount(goodsName);
            if(ValidatorUtil.getCharacterCount(goodsName)%2 == 0){
            }else{
                New_countNumber = New_countNumber-1;
            }
            for(int i =0;i<New_countNumber;i++){
                sb.append(" ");
            }
            // sb already holds the non-empty name here, so passing it only satisfies the helper's
            // emptiness check.
            String priceStr = PrinterUtil.padCodeOffset(sb.toString(),price)==null?"":PrinterUtil.padCodeOffset(sb.toString(),price);
            sb.append(priceStr);
            String qtyStr = PrinterUtil.padCodePrefix(sb.toString(),qty)!=null?PrinterUtil.padCodePrefix(sb.toString(),qty):"";
            sb.append(qtyStr);
            sb.append("\n");

        }else{
            // Long names are scanned from 8 characters on. A line is cut at width 16, or at width
            // 15 when one more character would make it 17. Price and qty are added only to the
            // first line.
            int number = 8;
            int index = 0;
            for(int i=number;i<=goodsName.length();i++){
                String subStr = goodsName.substring(index, i);
                if(ValidatorUtil.getCharacterCount(subStr) == 15){
                    int nextNumber = i+1;
                    if(nextNumber<=goodsName.length()){
                        // Cutting at 15 when the next character would push the width to 17 keeps
                        // the line from going past 16.
                        if(ValidatorUtil.getCharacterCount(goodsName.substring(index, nextNumber)) == 17){
                            sb.append(subStr);
                            if(index == 0){
                                String priceStr = PrinterUtil.padCodeOffset(sb.toString(),price)==null?"":PrinterUtil.padCodeOffset(sb.toString(),price);
                                sb.append(priceStr);
                                String qtyStr = PrinterUtil.padCodePrefix(sb.toString(),qty)==null?"":PrinterUtil.padCodePrefix(sb.toString(),qty);
                                sb.append(qtyStr);
                            }
                            sb.append("\n");
                            index = i;
                        }
                    }
                }else if(ValidatorUtil.getCharacterCount(subStr) == 16){
                    sb.append(subStr);
                    if(index == 0){
                        String priceStr = PrinterUtil.padCodeOffset(sb.toString(),price)==null?"":PrinterUtil.padCodeOffset(sb.toString(),price);
                        sb.append(priceStr);
                        String qtyStr = PrinterUtil.padCodePrefix(sb.toString(),qty)==null?"":PrinterUtil.padCodePrefix(sb.toString(),qty);
                        sb.append(qtyStr);
                    }
                    sb.append("\n");
                    index = i;
                }
                // Characters left after the last cut form the final line, with no values added.
                if(i == goodsName.length() && index != goodsName.length()){//最后一行
                    sb.append(subStr);
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }
}
