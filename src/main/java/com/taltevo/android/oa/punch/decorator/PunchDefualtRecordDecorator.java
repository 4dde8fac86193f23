/*
 * Draws the cell for one calendar day in a MaterialCalendarView as a bitmap drawable.
 * setMonthDayStatusDTO and setGetPunchDayStatusResponse fill the rule and punch fields, and
 * decorate then paints both drawables at once, so both setters must run before decorate. The
 * unselected drawable shows the day number, plus a rule name for the PAIBAN type and a status dot
 * for past or finished days. The selected drawable adds a filled circle behind white text. Cell
 * size, layout offsets and today's date are static, so all instances share them.
 */
package com.taltevo.android.oa.punch.decorator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.officeauto.rest.techpark.punch.ExceptionStatus;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.MonthDayStatusDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchRuleType;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Calendar;
import java.util.Date;

public class PunchDefualtRecordDecorator implements DayViewDecorator {

    /**
     * Static, so setWidth or setHeight on any instance changes the bitmap size for every decorator
     * built after that.
     */
    private static int cellWidth = StaticUtils.dpToPixel(51);
    private static int cellHeight = StaticUtils.dpToPixel(50);

    //中间圆圈
    private static float topOffset = 0F;
    /**
     * The division runs on the integer pixel count, so 37dp at density 3 is 111px and gives a
     * radius of 55, not 55.5.
     */
    private static float circleRadius = StaticUtils.dpToPixel(37) / 2;

    //底部圆点
    private static float dotRadius = StaticUtils.dpToPixel(7) / 2;
    /**
     * Gap between the bottom of the circle and the top of the status dot.
     */
    private static float dotOffset = StaticUtils.dpToPixel(4);

    //排班下文字
    private static float underTextWidth = StaticUtils.dpToPixel(8);
    private static float underTextHeight = StaticUtils.dpToPixel(8);
    private static float underTextOffset = StaticUtils.dpToPixel(12);
    private static float baselineGap = StaticUtils.dpToPixel(4);
    /**
     * Extra space kept above the rule name baseline; at 0 the name sits right at its computed
     * baseline.
     */
    private static float textGap = 0F;



    /**
     * The day this decorator paints; decorate also takes the displayed number from it.
     */
    private CalendarDay calendarDay;
    /**
     * Set in decorate just before the drawables are built, and read by both day-text draw methods.
     */
    private String dayText;
    /**
     * Comes from the DTO, but the PAIBAN branches overwrite it with the none or rest text when
     * timeRuleId is null or 0, and getPunchRuleName then returns that text.
     */
    private String punchRuleName;
    private Long timeRuleId;
    private ExceptionStatus exceptionStatus;
    private PunchRuleType punchRuleType;
    private MonthDayStatusDTO monthDayStatus;
    private Context context;
    private GetPunchDayStatusResponse punchDayStatusResponse;

    /**
     * Initialized once when the class loads and shared by all instances; every today check uses
     * that moment, not the time of drawing.
     */
    private static Calendar todayCalendar = Calendar.getInstance();



    public PunchDefualtRecordDecorator(Context context, CalendarDay day){
        this.context = context;
        this.calendarDay = day;
    }


    /**
     * Writes the static cellHeight, so the change affects all instances.
     */
    public void setHeight(int height) {
        this.cellHeight = height;
    }



    /**
     * The baseline sits textSize/3 below the circle center to centre the digits visually; at 42px
     * text that is center plus 14.
     */
    private void drawDayText(Canvas canvas, int color){
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSizePx);
        textPaint.setColor(color);
        float textWidth = textPaint.measureText(dayText);
        float textOffsetX = (cellWidth - textWidth) / 2;
        //垂直居中
        canvas.drawText(dayText, textOffsetX, topOffset + circleRadius + textSizePx / 3, textPaint);
    }

    /**
     * Raised so the rule name fits underneath: with radius 55, 42px text and a 12px gap, the
     * baseline is 55 - 14 + 12 = 53.
     */
    private void drawDayTextAboveCenter(Canvas canvas, int color){
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSizePx);
        textPaint.setColor(color);
        float textWidth = textPaint.measureText(dayText);
        float textOffsetX = (cellWidth- textWidth) / 2;
        //居中偏上
        canvas.drawText(dayText, textOffsetX, topOffset + circleRadius - textSizePx / 3 + baselineGap, textPaint);
    }

    /**
     * Draws nothing for a null or empty name, and keeps only the first two characters of longer
     * names.
     */
    private void drawRuleName(Canvas canvas,  int color){
        if(Utils.isNullString(punchRuleName)) {
            return;
        }
        String ruleName = punchRuleName.length() <= 2 ? punchRuleName : punchRuleName.substring(0, 2);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSizePx);
        textPaint.setColor(color);
        float textWidth = textPaint.measureText(ruleName);
        float textOffsetX = (cellWidth - textWidth) / 2;
        //居中偏下
        canvas.drawText(ruleName, textOffsetX, topOffset + circleRadius * 2 - textGap - textSizePx / 3 * 2, textPaint);
    }

    private void drawDot(Canvas canvas, int color) {
        drawAlphaDot(canvas, color, -1);
    }

    /**
     * An alpha below 0 keeps the color's own alpha; 179 of 255 is about 70% opacity.
     */
    private void drawAlphaDot(Canvas canvas, int color, int alpha) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        if(alpha >= 0) {
            paint.setAlpha(alpha);
        }
        float centerX = cellWidth / 2;
        // The dot sits below the full circle: with radius 37, offset 8 and dot radius 7 its center
        // is 37 + 37 + 8 + 7 = 89.
        float centerY = topOffset + circleRadius + circleRadius + dotOffset + dotRadius;
        canvas.drawCircle(centerX, centerY, dotRadius, paint);
    }

    /**
     * Fills the day circle with color 114 behind the selected text, so it must be drawn before the
     * text.
     */
    private void drawBackgroundCircle(Canvas canvas){

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.sdk_color_114));
        float centerX = cellWidth / 2;
        float centerY = topOffset + circleRadius;
        canvas.drawCircle(centerX, centerY, circleRadius, paint);
    }

    /**
     * Builds the unselected look. Today's number is colored 114; other days are colored by rule
     * type and time rule id.
     */
    private Drawable createDefaultDrawable(){
        Bitmap bitmap = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        int todayYear = todayCalendar.get(Calendar.YEAR);
        int todayMonth = todayCalendar.get(Calendar.MONTH);
        int todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
        // Both dates come from the same year, month and day constructor, so only their order
        // matters when comparing getTime. The today match also requires CalendarDay months to
        // count from the same base as Calendar.MONTH.
        Date todayDate = new Date(todayYear, todayMonth, todayDay);
        Date compareDate = new Date(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());

        Date punchDate = null;
        // The punch time is cut to its calendar day so it compares with todayDate at the same
        // midnight boundary.
        if(punchDayStatusResponse != null && punchDayStatusResponse.getPunchDate() != null) {
             Date date = new Date(punchDayStatusResponse.getPunchDate());
             Calendar calendar = Calendar.getInstance();
             calendar.setTime(date);
             punchDate = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }

        // With no rule type, only the day number is drawn and no dot.
        if(punchRuleType != null){
            switch (punchRuleType){
                case GUDING:
                    //与当天是同一天
                    if(todayYear == calendarDay.getYear() && todayMonth == calendarDay.getMonth() && todayDay == calendarDay.getDay()) {
                        drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_114));
                    } else{
                        // A non-zero time rule id uses the dark gray; null or 0 falls back to
                        // color 106.
                        if(timeRuleId != null && timeRuleId != 0){
                            drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_gray_dark));
                        }else{
                            drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_106));
                        }
                    }
                    // A dot may appear for a day before today, when the punch day is after today,
                    // or when the punch type is FINISH. For example, if today is the 10th, the 9th
                    // qualifies and the 11th does not unless the response matches.
                    if(todayDate.getTime() > compareDate.getTime() || (punchDate != null && punchDate.getTime() > todayDate.getTime()) || (punchDayStatusResponse != null && punchDayStatusResponse.getPunchType() != null && punchDayStatusResponse.getPunchType().byteValue() == PunchType.FINISH.getCode())){
                        // The dot also needs a positive time rule id and a known status: NORMAL
                        // draws a translucent 114 dot, EXCEPTION draws a solid 071 dot, and any
                        // other status draws none.
                        if(timeRuleId != null && timeRuleId > 0 && exceptionStatus != null){
                            switch (exceptionStatus){
                                case NORMAL:
                                    drawAlphaDot(canvas, context.getResources().getColor(R.color.sdk_color_114), 179);
                                    break;
                                case EXCEPTION:
                                    drawDot(canvas, context.getResources().getColor(R.color.sdk_color_071));
                                    break;
                            }
                        }
                    }
                    break;
                case PAIBAN:
                    // These assignments stay in the field after drawing, so later draws and
                    // getPunchRuleName see the none or rest text.
                    if(timeRuleId == null) {
                        punchRuleName = context.getString(R.string.none);
                    } else if(timeRuleId == 0){
                        punchRuleName = context.getString(R.string.oa_punch_rest);
                    }

                    if(todayYear == calendarDay.getYear() && todayMonth == calendarDay.getMonth() && todayDay == calendarDay.getDay()){
                        drawDayTextAboveCenter(canvas, context.getResources().getColor(R.color.sdk_color_114));
                        drawRuleName(canvas, context.getResources().getColor(R.color.sdk_color_114));
                    }else{
                        // A rest day (id 0) draws both texts in 106; other days, including null
                        // ids, use dark gray for the number and light gray for the name.
                        if(timeRuleId != null && timeRuleId == 0){
                            drawDayTextAboveCenter(canvas, context.getResources().getColor(R.color.sdk_color_106));
                            drawRuleName(canvas, context.getResources().getColor(R.color.sdk_color_106));
                        }else{
                            drawDayTextAboveCenter(canvas, context.getResources().getColor(R.color.sdk_color_gray_dark));
                            drawRuleName(canvas, context.getResources().getColor(R.color.sdk_color_gray_light));
                        }
                    }
                    if(todayDate.getTime() > compareDate.getTime() || (punchDate != null && punchDate.getTime() > todayDate.getTime()) || (punchDayStatusResponse != null && punchDayStatusResponse.getPunchType() != null && punchDayStatusResponse.getPunchType().byteValue() == PunchType.FINISH.getCode())){
                        if(timeRuleId != null && timeRuleId > 0 && exceptionStatus != null){
                            switch (exceptionStatus){
                                case NORMAL:
                                    drawAlphaDot(canvas, context.getResources().getColor(R.color.sdk_color_114), 179);
                                    break;
                                case EXCEPTION:
                                    drawDot(canvas, context.getResources().getColor(R.color.sdk_color_071));
                                    break;
                            }
                        }
                    }
                    break;
                default:
                    //与当天是同一天
                    if(todayYear == calendarDay.getYear() && todayMonth == calendarDay.getMonth() && todayDay == calendarDay.getDay()) {
                        drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_114));
                    } else{
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(calendarDay.getDate());
                        drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_gray_dark));
                    }
                    break;
            }
        }else{
            //与当天是同一天
            if(todayYear == calendarDay.getYear() && todayMonth == calendarDay.getMonth() && todayDay == calendarDay.getDay()) {
                drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_114));
            } else{
                drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_gray_dark));
            }
        }

        return new BitmapDrawable(bitmap);
    }

    /**
     * Builds the checked or pressed look. The background circle goes first so the white text lands
     * on top, and the dot rules match createDefaultDrawable.
     */
    private Drawable createSelectedDrawable(){
        Bitmap bitmap = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        drawBackgroundCircle(canvas);
        if(punchRuleType != null){
            int todayYear = todayCalendar.get(Calendar.YEAR);
            int todayMonth = todayCalendar.get(Calendar.MONTH);
            int todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
            Date todayDate = new Date(todayYear, todayMonth, todayDay);
            Date compareDate = new Date(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());
            Date punchDate = null;
            if(punchDayStatusResponse != null && punchDayStatusResponse.getPunchDate() != null) {
                Date date = new Date(punchDayStatusResponse.getPunchDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                punchDate = new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
            switch (punchRuleType){
                case GUDING:
                    drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_white));
                    if(todayDate.getTime() > compareDate.getTime() || (punchDate != null && punchDate.getTime() > todayDate.getTime()) || (punchDayStatusResponse != null && punchDayStatusResponse.getPunchType() != null && punchDayStatusResponse.getPunchType().byteValue() == PunchType.FINISH.getCode())){
                        if(timeRuleId != null && timeRuleId > 0 && exceptionStatus != null){
                            switch (exceptionStatus){
                                case NORMAL:
                                    drawAlphaDot(canvas, context.getResources().getColor(R.color.sdk_color_114), 179);
                                    break;
                                case EXCEPTION:
                                    drawDot(canvas, context.getResources().getColor(R.color.sdk_color_071));
                                    break;
                            }
                        }
                    }
                    break;
                case PAIBAN:
                    if(timeRuleId == null) {
                        punchRuleName = context.getString(R.string.none);
                    } else if(timeRuleId == 0){
                        punchRuleName = context.getString(R.string.oa_punch_rest);
                    }
                    // Unlike the default look, the selected PAIBAN cell uses white for every day,
                    // including today and rest days.
                    drawDayTextAboveCenter(canvas, context.getResources().getColor(R.color.sdk_color_white));
                    drawRuleName(canvas, context.getResources().getColor(R.color.sdk_color_white));
                    if(todayDate.getTime() > compareDate.getTime() || (punchDate != null && punchDate.getTime() > todayDate.getTime()) || (punchDayStatusResponse != null && punchDayStatusResponse.getPunchType() != null && punchDayStatusResponse.getPunchType().byteValue() == PunchType.FINISH.getCode())){
                        if(timeRuleId != null && timeRuleId > 0 && exceptionStatus != null){
                            switch (exceptionStatus){
                                case NORMAL:
                                    drawAlphaDot(canvas, context.getResources().getColor(R.color.sdk_color_114), 179);
                                    break;
                                case EXCEPTION:
                                    drawDot(canvas, context.getResources().getColor(R.color.sdk_color_071));
                                    break;
                            }
                        }
                    }
                    break;
                default:
                    drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_white));
                    break;
            }
        }else{
            drawDayText(canvas, context.getResources().getColor(R.color.sdk_color_white));
        }
        return new BitmapDrawable(bitmap);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Matches on day of month alone, so any displayed date with the same day number as
        // calendarDay is decorated by this instance.
        return calendarDay != null && day != null && calendarDay.getDay() == day.getDay();
    }

    public void setCalendarDay(CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Color 0 is fully transparent, which hides the library's own day label so only the
        // painted number shows.
        view.addSpan(new ForegroundColorSpan(0));
        // Must be set before createSelectionDrawable, because both drawables measure and draw this
        // text.
        dayText = "" + calendarDay.getDay();
        view.setSelectionDrawable(createSelectionDrawable());
    }

    public Long getTimeRuleId() {
        return timeRuleId;
    }

    public ExceptionStatus getExceptionStatus() {
        return exceptionStatus;
    }

    public String getPunchRuleName() {
        return punchRuleName;
    }

    public PunchRuleType getPunchRuleType() {
        return punchRuleType;
    }

    /**
     * A null DTO clears all four derived fields, so the cell falls back to the plain day number
     * with no dot.
     */
    public void setMonthDayStatusDTO(MonthDayStatusDTO monthDayStatus) {
        this.monthDayStatus = monthDayStatus;
        if(this.monthDayStatus != null){
            this.monthDayStatus.getPunchDate();
            this.punchRuleName = this.monthDayStatus.getTimeRuleName();
            this.timeRuleId = this.monthDayStatus.getTimeRuleId();
            this.exceptionStatus = ExceptionStatus.fromCode(this.monthDayStatus.getExceptionStatus());
            // A null rule type code leaves punchRuleType null instead of passing it to fromCode.
            this.punchRuleType = this.monthDayStatus.getRuleType() != null ? PunchRuleType.fromCode(this.monthDayStatus.getRuleType()) : null;
        }else{
            this.punchRuleName = null;
            this.timeRuleId = null;
            this.exceptionStatus = null;
            this.punchRuleType = null;
        }

    }

    /**
     * Builds both bitmaps on every decorate call and wraps them by state.
     */
    private Drawable createSelectionDrawable(){
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A zero fade makes the cell switch looks at once when its state changes.
        stateListDrawable.setExitFadeDuration(0);
        Drawable pressed = createSelectedDrawable();
        Drawable unpressed = createDefaultDrawable();
        // The first matching state wins, so checked and pressed come before the empty set, which
        // matches every state and must stay last.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, pressed);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{}, unpressed);
        return stateListDrawable;
    }

    /**
     * The response supplies the punch date and punch type that the dot condition reads; null skips
     * those two tests.
     */
    public void setGetPunchDayStatusResponse(GetPunchDayStatusResponse punchDayStatusResponse) {
        this.punchDayStatusResponse = punchDayStatusResponse;
    }

    /**
     * Writes the static cellWidth, which sets the bitmap width and the horizontal centering for
     * all instances.
     */
    public void setWidth(int width) {
        this.cellWidth = width;
    }
}
