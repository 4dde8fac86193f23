/*
 * Decorates one calendar day in a punch-record calendar by hiding the calendar's own day label and
 * supplying a two-state selector drawable painted onto bitmaps. Callers set the day, the shared
 * current punch date, the month status and the day status response; decorate() then reads these
 * fields and builds a default bitmap and a selected bitmap. Each bitmap shows the day number.
 * PAIBAN rules also show a shortened shift name, and GUDING and PAIBAN days with a positive shift
 * id can show a status dot coloured by the exception status. Cell size and the current punch date
 * are static, so every instance shares them.
 */
package com.taltevo.android.oa.punch.decorator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

/**
 * 打卡记录日历的日期装饰器，日期文本、圆形背景、班次名称和打卡状态圆点均绘制在选择器drawable中
 */

public class PunchRecordDecorator implements DayViewDecorator {

    /**
     * 日期格子的高宽，默认高：50dp，宽：51dp
     */
    private static int height = StaticUtils.dpToPixel(50);
    /**
     * Height and width are static, so setHeight and setWidth resize the bitmaps of every
     * decorator, but only drawables built by a later decorate call use the new size.
     */
    private static int width = StaticUtils.dpToPixel(51);
    /**
     * 开始绘制圆形背景的y轴基线
     */
    private static float baseY = 0;
    /**
     * 日期文字间距
     */
    private static final float textGap = StaticUtils.dpToPixel(4);
    /**
     * 班次名称距圆形底部的偏移
     */
    private static float smallTextOffset = 0f;
    /**
     * 圆形背景半径：37dp的一半
     */
    private static float circleRadius = StaticUtils.dpToPixel(37) / 2;
    /**
     * 打卡状态圆点半径：7dp的一半
     */
    private static float dotRadius = StaticUtils.dpToPixel(7) / 2;
    /**
     * 圆点间距：4dp
     */
    private static final float dotSpacing = StaticUtils.dpToPixel(4);

    /**
     * The reference day that decides which cell counts as the current punch day and which cells
     * are earlier. It starts as the device time at class load and is changed in place, for all
     * instances, by setCurrentPunchDate. Only its year, month and date fields are read.
     */
    private static Calendar currentPunchDate = Calendar.getInstance();

    private Context context;
    private CalendarDay calendarDay;
    private MonthDayStatusDTO monthDayStatus;

    /**
     * Copied from the month status; the drawable builders declare a local punchDate of their own,
     * taken from the day status response.
     */
    private Long punchDate;
    /**
     * Comes from the month status, but for PAIBAN rules the drawable builders overwrite it with
     * the "none" text when timeRuleId is null or the rest text when it is 0, so getPunchRuleName
     * can return the replaced value after decorate.
     */
    private String punchRuleName;
    /**
     * Null means no shift and 0 means a rest day; only a positive id can get a status dot.
     */
    private Long timeRuleId;
    private ExceptionStatus exceptionStatus;
    private PunchRuleType punchRuleType;
    private String dayText;

    /**
     * Supplies the punch type and punch date that decide whether the status dot is drawn.
     */
    private GetPunchDayStatusResponse punchDayStatusResponse;

    /**
     * constructor
     *
     * @param context     context
     * @param calendarDay CalendarDay
     */
    public PunchRecordDecorator(Context context, CalendarDay calendarDay) {
        // decorate dereferences both context and calendarDay without a check, so both must be
        // non-null by the time decorate runs.
        this.context = context;
        this.calendarDay = calendarDay;
    }

    public void setHeight(int height) {
        PunchRecordDecorator.height = height;
    }

    public void setWidth(int width) {
        PunchRecordDecorator.width = width;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Matches exactly one day; with a null calendarDay this decorator decorates nothing.
        return calendarDay != null && calendarDay.equals(day);
    }

    @Override
    public void decorate(DayViewFacade facade) {
        //隐藏控件自带的日期文本，日期由选择器drawable绘制
        facade.addSpan(new ForegroundColorSpan(Color.TRANSPARENT));
        // dayText must be set before createStateDrawable, because every day-number draw method
        // measures and draws it.
        dayText = calendarDay.getDay() + "";

        // The drawable is a snapshot of the fields at this moment, so setters must be called
        // before decorate for their values to appear.
        Drawable defaultDrawble = createStateDrawable();
        facade.setSelectionDrawable(defaultDrawble);
    }

    /**
     * 绘制选中状态的圆形背景
     *
     * @param canvas
     */
    private void drawBackgroundCircle(Canvas canvas) {
        // The circle touches the top of the cell because baseY is 0. For example, if dpToPixel
        // returns 37 and 51, the radius is 37 / 2 = 18 by integer division and the centre is (25,
        // 18).
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        // 设置圆形颜色
        circlePaint.setColor(context.getResources().getColor(R.color.sdk_color_114));
        // 绘制圆形区域
        canvas.drawCircle(width / 2, baseY + circleRadius, circleRadius, circlePaint);
    }

    /**
     * The text is centred horizontally by measuring it. The baseline sits a third of the text size
     * below the circle centre so the digits look vertically centred: at 14 px, 14 / 3 = 4, giving
     * a baseline of 18 + 4 = 22 against a centre of 18.
     */
    private void drawDayNumber(Canvas canvas, int color) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);// 设置该项为true，将有助于文本在LCD屏幕上的显示效果
        int dateTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());// 设置字体大小
        textPaint.setTextSize(dateTextSize);
        // 设置画笔的字体颜色
        textPaint.setColor(color);
        // 获取字符串在屏幕上绘制的宽度
        float dateTextWidth = textPaint.measureText(dayText);
        //居中对齐
        float dateTextStartX = (width - dateTextWidth) / 2; // 起始x轴坐标
        canvas.drawText(dayText, dateTextStartX, baseY + circleRadius + dateTextSize / 3, textPaint);
    }

    /**
     * 在圆心上方绘制日期文本，为下方的班次名称留出位置
     *
     * @param canvas
     * @param color
     */
    private void drawDayNumberShifted(Canvas canvas, int color) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);// 设置该项为true，将有助于文本在LCD屏幕上的显示效果
        int dateTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());// 设置字体大小
        textPaint.setTextSize(dateTextSize);
        // 设置画笔的字体颜色
        textPaint.setColor(color);
        // 获取字符串在屏幕上绘制的宽度
        float dateTextWidth = textPaint.measureText(dayText);
        //居中对齐
        float dateTextStartX = (width - dateTextWidth) / 2; // 起始x轴坐标
        // With the same numbers the baseline is 18 - 4 + 4 = 18, at the circle centre, so the
        // digits sit in the upper half and leave room for the shift name below.
        canvas.drawText(dayText, dateTextStartX, baseY + circleRadius - dateTextSize / 3 + textGap, textPaint);
    }

    private void drawPunchRuleName(Canvas canvas, int color) {
        if (Utils.isNullString(punchRuleName)) {
            return;
        }

        // 上班时间班次名称，最多显示两个字
        String tempPunchRuleName = null;
        // Keeps at most two characters, so a four-character name draws only its first two; a null
        // or empty name returns early above.
        if (punchRuleName.length() <= 2) {
            tempPunchRuleName = punchRuleName;
        } else {
            tempPunchRuleName = punchRuleName.substring(0, 2);
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);// 设置该项为true，将有助于文本在LCD屏幕上的显示效果
        int dateTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, context.getResources().getDisplayMetrics());// 设置字体大小
        textPaint.setTextSize(dateTextSize);
        // 设置画笔的字体颜色
        textPaint.setColor(color);
        // 获取字符串在屏幕上绘制的宽度
        float dateTextWidth = textPaint.measureText(tempPunchRuleName);
        //居中对齐
        float dateTextStartX = (width - dateTextWidth) / 2; // 起始x轴坐标
        // The baseline lies near the bottom of the circle. At 8 px, 8 / 3 * 2 = 4 in integer
        // arithmetic, so it is 36 - 0 - 4 = 32 in the example, below the shifted day number at 18.
        canvas.drawText(tempPunchRuleName, dateTextStartX, baseY + circleRadius * 2 - smallTextOffset - dateTextSize / 3 * 2, textPaint);
    }

    private void drawIndicator(Canvas canvas, int color, int alpha) {
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        // 设置圆形颜色
        circlePaint.setColor(color);
        // A negative alpha keeps the colour's own alpha; 179 out of 255 is about 70% opacity.
        if (alpha >= 0) {
            circlePaint.setAlpha(alpha);
        }
        // The dot centre is below the circle: two radii, plus the 4dp gap, plus the dot radius.
        // For example 18 + 18 + 4 + 3 = 43, so the dot spans 40 to 46 inside a 50-pixel-high cell.
        canvas.drawCircle(width / 2, baseY + circleRadius + circleRadius + dotSpacing + dotRadius, dotRadius, circlePaint);
    }

    private void drawDefaultIndicator(Canvas canvas, int color) {
        // -1 selects the no-override branch in drawIndicator, so the colour's own alpha is used.
        drawIndicator(canvas, color, -1);
    }

    private Drawable createStateDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        // With a zero fade, switching between the selected and default images shows no animation.
        drawable.setExitFadeDuration(0);//消除动画
        // The selected bitmap is built first. For PAIBAN it already writes the fallback name into
        // punchRuleName, so the default bitmap built next draws the same name.
        Drawable selectedDrawable = createSelectedDrawable();
        Drawable defaultDrawable = createDefaultDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, selectedDrawable);//选中状态
        drawable.addState(new int[]{android.R.attr.state_pressed}, selectedDrawable);//按下状态
        // StateListDrawable uses the first entry whose state set matches, and an empty set matches
        // every state, so this entry must stay last or it would hide the checked and pressed
        // images.
        drawable.addState(new int[]{}, defaultDrawable);//默认状态
        return drawable;
    }

    private Drawable createDefaultDrawable() {
        // ARGB_4444 keeps an alpha channel, so only the drawn text and dot cover the cell and the
        // rest stays transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        int currentPunchYear = currentPunchDate.get(Calendar.YEAR);
        int currentPunchMonth = currentPunchDate.get(Calendar.MONTH);
        int currentPunchDay = currentPunchDate.get(Calendar.DATE);
        // The deprecated Date(year, month, day) constructor offsets the year. Every date here is
        // built the same way, though, so comparing their getTime values still orders the days
        // correctly.
        Date currentPunchDate1 = new Date(currentPunchYear, currentPunchMonth, currentPunchDay);

        // The check against the current punch day compares calendarDay's month directly with
        // Calendar.MONTH, so it needs calendarDay to use the same month numbering.
        Date currentDayDate = new Date(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());

        GetPunchDayStatusResponse tempResponse = punchDayStatusResponse;

        // The response's punch time reduced to its day; it stays null when there is no response or
        // no punch date.
        Date punchDate = null;
        if (tempResponse != null && tempResponse.getPunchDate() != null) {
            Date dataDate = new Date(tempResponse.getPunchDate());
            Calendar tempCalendar = Calendar.getInstance();
            tempCalendar.setTime(dataDate);
            punchDate = new Date(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DATE));
        }

        // With no rule type only the day number is drawn: color 114 on the current punch day and
        // color 106 elsewhere, never with a dot.
        if (punchRuleType == null) {
            // 判断punchRuleType，如果没有punchRuleType，就是没配考勤规则
            if (currentPunchYear == calendarDay.getYear()
                    && currentPunchMonth == calendarDay.getMonth()
                    && currentPunchDay == calendarDay.getDay()) {
                drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_114));
            } else {
                drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_106));
            }
        } else {
            // GUDING and PAIBAN use the same dot gate. A response whose punch type is anything
            // other than FINISH always blocks the dot. Otherwise the dot is allowed when the cell
            // is before the current punch day, when the response's punch day is after it, or when
            // the type is FINISH. For example, a past day with no response gets a dot, the current
            // day with no response does not, and the current day with FINISH does.
            switch (punchRuleType) {
                case GUDING:
                    if (currentPunchYear == calendarDay.getYear()
                            && currentPunchMonth == calendarDay.getMonth()
                            && currentPunchDay == calendarDay.getDay()) {
                        drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_114));
                    } else {
                        // Any non-zero id, negative included, gives the dark number; a null or 0
                        // id gives color 106.
                        if (timeRuleId != null
                                && timeRuleId != 0) {
                            //排班着色
                            drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_gray_dark));
                        } else {
                            //休息着色
                            drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_106));
                        }
                    }

                    // 打卡未完成时不绘制状态；当天及以后的日期仅在打卡完成后绘制
                    if (!(tempResponse != null && tempResponse.getPunchType() != null && tempResponse.getPunchType().byteValue() != PunchType.FINISH.getCode())
                            && (currentPunchDate1.getTime() > currentDayDate.getTime()
                            || (punchDate != null && punchDate.getTime() > currentPunchDate1.getTime())
                            || (tempResponse != null && tempResponse.getPunchType() != null && tempResponse.getPunchType().byteValue() == PunchType.FINISH.getCode()))
                    ) {
                        //有排班时绘制打卡状态指示器
                        if (timeRuleId != null && timeRuleId > 0) {
                            // Inside the gate, the dot appears only for a positive timeRuleId with
                            // NORMAL or EXCEPTION status; a null status or any other status draws
                            // nothing.
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case NORMAL:
                                        // NORMAL uses color 114 at reduced alpha, while EXCEPTION
                                        // uses color 071 with its own alpha.
                                        drawIndicator(canvas, context.getResources().getColor(R.color.sdk_color_114), 179);
                                        break;
                                    case EXCEPTION:
                                        drawDefaultIndicator(canvas, context.getResources().getColor(R.color.sdk_color_071));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    break;
                case PAIBAN:
                    if (timeRuleId == null) {
                        // The fallback text is written into the field before drawing. A positive
                        // id keeps the month status name, and if that name is null or empty no
                        // name is drawn.
                        punchRuleName = context.getString(R.string.none);
                    } else if (timeRuleId == 0l) {
                        punchRuleName = context.getString(R.string.oa_punch_rest);
                    }

                    if (currentPunchYear == calendarDay.getYear()
                            && currentPunchMonth == calendarDay.getMonth()
                            && currentPunchDay == calendarDay.getDay()) {
                        //显示日期
                        drawDayNumberShifted(canvas, context.getResources().getColor(R.color.sdk_color_114));
                        //显示班次名称
                        drawPunchRuleName(canvas, context.getResources().getColor(R.color.sdk_color_114));
                    } else {
                        // A rest day (id 0) dims both the number and the name; a null or positive
                        // id uses a dark number with a lighter name.
                        if (timeRuleId != null
                                && timeRuleId == 0) {
                            //显示日期
                            drawDayNumberShifted(canvas, context.getResources().getColor(R.color.sdk_color_106));
                            //显示班次名称
                            drawPunchRuleName(canvas, context.getResources().getColor(R.color.sdk_color_106));
                        } else {
                            //显示日期
                            drawDayNumberShifted(canvas, context.getResources().getColor(R.color.sdk_color_gray_dark));
                            //显示班次名称
                            drawPunchRuleName(canvas, context.getResources().getColor(R.color.sdk_color_gray_light));
                        }
                    }

                    // 打卡未完成时不绘制状态；当天及以后的日期仅在打卡完成后绘制
                    if (!(tempResponse != null && tempResponse.getPunchType() != null && tempResponse.getPunchType().byteValue() != PunchType.FINISH.getCode())
                            && (currentPunchDate1.getTime() > currentDayDate.getTime()
                            || (punchDate != null && punchDate.getTime() > currentPunchDate1.getTime())
                            || (tempResponse != null && tempResponse.getPunchType() != null && tempResponse.getPunchType().byteValue() == PunchType.FINISH.getCode()))
                    ) {
                        //有排班时绘制打卡状态指示器
                        if (timeRuleId != null && timeRuleId > 0) {
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case NORMAL:
                                        drawIndicator(canvas, context.getResources().getColor(R.color.sdk_color_114), 179);
                                        break;
                                    case EXCEPTION:
                                        drawDefaultIndicator(canvas, context.getResources().getColor(R.color.sdk_color_071));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    break;
                default:
                    // Any other rule type gets only the day number and never a dot.
                    if (currentPunchYear == calendarDay.getYear()
                            && currentPunchMonth == calendarDay.getMonth()
                            && currentPunchDay == calendarDay.getDay()) {
                        drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_114));
                    } else {
                        Calendar currentCalendar = Calendar.getInstance();
                        currentCalendar.setTime(calendarDay.getDate());

                        drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_gray_dark));
                    }

                    break;
            }
        }

        // Wraps the bitmap drawn above as the default-state image.
        return new BitmapDrawable(bitmap);
    }

    private Drawable createSelectedDrawable() {
        // Same size and config as the default bitmap, so switching states never changes the cell's
        // drawn size.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        //绘制圆形背景
        drawBackgroundCircle(canvas);

        // The selected image draws white text over the filled circle with the same dot gate, and
        // it does not give the current punch day a different colour.
        if (punchRuleType != null) {
            int currentPunchYear = currentPunchDate.get(Calendar.YEAR);
            int currentPunchMonth = currentPunchDate.get(Calendar.MONTH);
            int currentPunchDay = currentPunchDate.get(Calendar.DATE);
            Date currentPunchDate1 = new Date(currentPunchYear, currentPunchMonth, currentPunchDay);

            Date currentDayDate = new Date(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());

            GetPunchDayStatusResponse tempResponse = punchDayStatusResponse;

            Date punchDate = null;
            if (tempResponse != null && tempResponse.getPunchDate() != null) {
                Date dataDate = new Date(tempResponse.getPunchDate());
                Calendar tempCalendar = Calendar.getInstance();
                tempCalendar.setTime(dataDate);
                punchDate = new Date(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DATE));
            }

            switch (punchRuleType) {
                case GUDING:
                    //显示日期
                    drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_white));
                    // 打卡未完成时不绘制状态；当天及以后的日期仅在打卡完成后绘制
                    if (!(tempResponse != null && tempResponse.getPunchType() != null && tempResponse.getPunchType().byteValue() != PunchType.FINISH.getCode())
                            && (currentPunchDate1.getTime() > currentDayDate.getTime()
                            || (punchDate != null && punchDate.getTime() > currentPunchDate1.getTime())
                            || (tempResponse != null && tempResponse.getPunchType() != null && tempResponse.getPunchType().byteValue() == PunchType.FINISH.getCode()))
                    ) {
                        //有排班时绘制打卡状态指示器
                        if (timeRuleId != null && timeRuleId > 0) {
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case NORMAL:
                                        drawIndicator(canvas, context.getResources().getColor(R.color.sdk_color_114), 179);
                                        break;
                                    case EXCEPTION:
                                        drawDefaultIndicator(canvas, context.getResources().getColor(R.color.sdk_color_071));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case PAIBAN:
                    if (timeRuleId == null) {
                        // Same fallback names as in createDefaultDrawable. Because this method
                        // runs first, these writes are what both images use.
                        punchRuleName = context.getString(R.string.none);
                    } else if (timeRuleId == 0l) {
                        punchRuleName = context.getString(R.string.oa_punch_rest);
                    }

                    //显示日期
                    drawDayNumberShifted(canvas, context.getResources().getColor(R.color.sdk_color_white));

                    //显示班次名称
                    drawPunchRuleName(canvas, context.getResources().getColor(R.color.sdk_color_white));

                    // 打卡未完成时不绘制状态；当天及以后的日期仅在打卡完成后绘制
                    if (!(tempResponse != null && tempResponse.getPunchType() != null && tempResponse.getPunchType().byteValue() != PunchType.FINISH.getCode())
                            && (currentPunchDate1.getTime() > currentDayDate.getTime()
                            || (punchDate != null && punchDate.getTime() > currentPunchDate1.getTime())
                            || (tempResponse != null && tempResponse.getPunchType() != null && tempResponse.getPunchType().byteValue() == PunchType.FINISH.getCode()))
                    ) {
                        //有排班时绘制打卡状态指示器
                        if (timeRuleId != null && timeRuleId > 0) {
                            if (exceptionStatus != null) {
                                switch (exceptionStatus) {
                                    case NORMAL:
                                        drawIndicator(canvas, context.getResources().getColor(R.color.sdk_color_114), 179);
                                        break;
                                    case EXCEPTION:
                                        drawDefaultIndicator(canvas, context.getResources().getColor(R.color.sdk_color_071));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    break;
                default:
                    //显示日期
                    drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_white));
                    break;
            }
        } else {
            //显示日期
            drawDayNumber(canvas, context.getResources().getColor(R.color.sdk_color_white));
        }

        return new BitmapDrawable(bitmap);
    }

    @Override
    public String toString() {
        return "PunchRecordDecorator{" +
                "context=" + context +
                ", mCalendarDay=" + calendarDay +
                ", mMonthDayStatusDTO=" + monthDayStatus +
                ", mDay='" + dayText + '\'' +
                ", mPunchDate=" + punchDate +
                ", mTimeRuleName='" + punchRuleName + '\'' +
                ", mTimeRuleId=" + timeRuleId +
                ", mExceptionStatus=" + exceptionStatus +
                ", mPunchRuleType=" + punchRuleType +
                ", mGetPunchDayStatusResponse=" + punchDayStatusResponse +
                '}';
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

    public Long getTimeRuleId() {
        return timeRuleId;
    }

    public void setCalendarDay(CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
    }

    /**
     * Ignores null, zero and negative values. It updates the shared static Calendar in place,
     * which moves the current-day and earlier-day checks for every decorator, but only for
     * drawables built afterwards.
     */
    public void setCurrentPunchDate(Long currentPunchDate) {
        if (currentPunchDate != null
                && currentPunchDate > 0l) {
            PunchRecordDecorator.currentPunchDate.setTimeInMillis(currentPunchDate);
        }
    }

    public void setGetPunchDayStatusResponse(GetPunchDayStatusResponse response) {
        // May be null; the dot gate then depends only on comparing the cell with the current punch
        // day.
        punchDayStatusResponse = response;
    }

    public void setMonthDayStatusDTO(MonthDayStatusDTO monthDayStatus) {
        this.monthDayStatus = monthDayStatus;
        // Copies the month status into the fields the drawable builders read. A null status clears
        // them all, which leaves a number-only drawing with no shift name or dot.
        if (this.monthDayStatus != null) {
            punchDate = this.monthDayStatus.getPunchDate();
            punchRuleName = this.monthDayStatus.getTimeRuleName();
            timeRuleId = this.monthDayStatus.getTimeRuleId();
            exceptionStatus = ExceptionStatus.fromCode(this.monthDayStatus.getExceptionStatus());
            // A missing rule type stays null instead of being passed to fromCode, which routes
            // drawing to the no-rule branch.
            punchRuleType = this.monthDayStatus.getRuleType() == null ? null : PunchRuleType.fromCode(this.monthDayStatus.getRuleType());
        } else {
            punchDate = null;
            punchRuleName = null;
            timeRuleId = null;
            exceptionStatus = null;
            punchRuleType = null;
        }
    }
}
