/*
 * Checks CreditUtils on Car objects. creditActive follows sfcZanCreditFeatureFlag, with the
 * default value counting as off. restMonth counts the months up to sfcCreditLastPaymentDate, never
 * goes below 0 and gives 0 when no date is set.
 */
package jp.melrelix.mypage.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.Calendar;

import jp.melrelix.mypage.api.model.Car;

@RunWith(RobolectricTestRunner.class)
public class CreditUtilsTest {

    private static Car carPayingUntil(int monthsFromNow) {
        Calendar now = Calendar.getInstance();
        Car car = new Car();
        // Uses the first of the current month plus the offset, so the months are whole;
        // Calendar.MONTH is zero-based, hence the +1 for LocalDate.
        car.sfcCreditLastPaymentDate = LocalDate.of(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, 1)
                .plusMonths(monthsFromNow);
        return car;
    }

    @Test
    public void creditActiveOnlyWhenFlagIsTrue() {
        Car car = new Car();
        assertFalse(CreditUtils.creditActive(car));
        car.sfcZanCreditFeatureFlag = false;
        assertFalse(CreditUtils.creditActive(car));
        car.sfcZanCreditFeatureFlag = true;
        assertTrue(CreditUtils.creditActive(car));
    }

    @Test
    public void restMonthCountsToLastPaymentAndNeverGoesBelowZero() {
        assertEquals(13, CreditUtils.restMonth(carPayingUntil(13)));
        assertEquals(0, CreditUtils.restMonth(carPayingUntil(-2)));
        // A Car without a last payment date has no months left.
        assertEquals(0, CreditUtils.restMonth(new Car()));
    }
}
