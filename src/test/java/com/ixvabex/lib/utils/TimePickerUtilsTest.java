/*
 * Tests the parsing of "HH:mm" text into hour and minute values and the start title of the time
 * picker. The expected titles come from the default locale's short time format.
 */
package com.ixvabex.lib.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TimePickerUtilsTest {

    private static String shortTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Building the expected text with the same formatter keeps the asserts independent of the
        // locale Robolectric runs with.
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.getTime());
    }

    @Test
    public void parsesHourMinuteAndFallsBackToZero() {
        // Surrounding spaces are trimmed. Other formats, non-digits and null all give {0, 0}.
        assertArrayEquals(new int[]{9, 30}, TimePickerUtils.getHourMinuteValueFromTextView(" 09:30 "));
        assertArrayEquals(new int[]{0, 0}, TimePickerUtils.getHourMinuteValueFromTextView("9時30分"));
        assertArrayEquals(new int[]{0, 0}, TimePickerUtils.getHourMinuteValueFromTextView("aa:bb"));
        assertArrayEquals(new int[]{0, 0}, TimePickerUtils.getHourMinuteValueFromTextView(null));
    }

    @Test
    public void startTitleShowsFirstSelectableTimeWhenNoneChosen() {
        int[] minTime = {10, 15};
        // Hour 0 counts as no choice, so the minimum time 10:15 is shown and the minute 45 is
        // ignored. A chosen hour of 14 shows 14:45.
        assertEquals(shortTime(10, 15), TimePickerUtils.getTimePickerStartTitle(0, 45, minTime));
        assertEquals(shortTime(14, 45), TimePickerUtils.getTimePickerStartTitle(14, 45, minTime));
    }
}
