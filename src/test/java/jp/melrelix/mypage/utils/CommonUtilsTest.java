/*
 * Checks CommonUtils' year-month arithmetic. addMonth2YearMonth turns Japanese year-month text
 * plus an offset into a yyyymm number. diffToNow counts months from a yyyymm to now.
 * yearMonthFromNow builds inputs relative to the run date.
 */
package jp.melrelix.mypage.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /**
     * The day is set to 1 before adding months, so month ends cannot roll over; the result is
     * YEAR×100 + zero-based MONTH + 1, e.g. 2023 with MONTH 0 gives 202301.
     */
    private static int yearMonthFromNow(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1;
    }

    @Test
    public void addMonthCarriesOverYears() {
        // 2023年01月 plus 18 months gives 202407, carrying into the next year; the second case shows
        // that a trailing day part is ignored.
        assertEquals(202407, CommonUtils.addMonth2YearMonth("2023年01月", 18));
        assertEquals(202311, CommonUtils.addMonth2YearMonth("2024年02月15日", -3));
    }

    @Test
    public void addMonthGivesZeroForUnparsableText() {
        // Wrong separators, month 13 and null all give 0.
        assertEquals(0, CommonUtils.addMonth2YearMonth("2023/01", 1));
        assertEquals(0, CommonUtils.addMonth2YearMonth("2023年13月", 1));
        assertEquals(0, CommonUtils.addMonth2YearMonth(null, 1));
    }

    @Test
    public void diffToNowCountsMonthsPassed() {
        assertEquals(0, CommonUtils.diffToNow(yearMonthFromNow(0)));
        assertEquals(14, CommonUtils.diffToNow(yearMonthFromNow(-14)));
        assertEquals(-3, CommonUtils.diffToNow(yearMonthFromNow(3)));
    }
}
