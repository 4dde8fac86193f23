package com.taltevo.android.message;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Times: one from an earlier day reads MM-dd HH:mm, the minute padded. */
@RunWith(RobolectricTestRunner.class)
public class MessageUtilsTest {
    @Test
    public void anEarlierDayReadsMonthDayHourAndPaddedMinute() {
        Calendar time = Calendar.getInstance();
        // Calendar months count from zero, so MARCH prints as 03. Year 2023 is always an earlier
        // day than the run, so the MM-dd HH:mm form applies.
        time.set(2023, Calendar.MARCH, 7, 9, 5, 0);
        assertEquals("03-07 09:05", MessageUtils.getTime(RuntimeEnvironment.getApplication(), time.getTimeInMillis(), true));
    }
}
