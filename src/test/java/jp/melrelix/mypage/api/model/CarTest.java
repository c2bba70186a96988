/*
 * Checks how Car builds its inspection calendar. inspectionCalenderList reads the expected dates
 * already set on the car's inspection details.
 * scheduleInspectionCalendarListFromInspectionExpirationDate derives a schedule from the expiry
 * date, the delivery date and a given day. Both return code/detail pairs, which describe flattens
 * to "CODE date" strings so that one assertEquals checks order, codes and dates together.
 * Robolectric runs the tests because android.util.Pair is an Android class.
 */
package jp.melrelix.mypage.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.code.InspectionCode;

@RunWith(RobolectricTestRunner.class)
public class CarTest {

    /**
     * Builds a detail with only the expected date set; a null date is passed through as a detail
     * with no date.
     */
    private static Car.InspectionType.Detail detail(LocalDate date) {
        Car.InspectionType.Detail detail = new Car.InspectionType.Detail();
        detail.inspectionExpectedDate = date;
        return detail;
    }

    private static List<String> describe(List<Pair<InspectionCode, Car.InspectionType.Detail>> list) {
        List<String> out = new ArrayList<>();
        for (Pair<InspectionCode, Car.InspectionType.Detail> pair : list) {
            // The code prints through its toString, so expected strings use names such as
            // Legal12Month; a null date would print as "null".
            out.add(pair.first + " " + pair.second.inspectionExpectedDate);
        }
        return out;
    }

    @Test
    public void calendarKeepsThisMonthToTwoYearsAheadSortedByDate() {
        // Anchors every date on the first of the current month, so the window checks hold whatever
        // day the test runs; the day before that falls in the previous month.
        LocalDate firstOfMonth = LocalDate.now().withDayOfMonth(1);
        Car car = new Car();
        car.status = CarStatus.Delivered;
        car.inspectionType = new Car.InspectionType();
        // Five details probe the window: this month's first and one year ahead are kept, while the
        // previous month's last day, exactly two years ahead and the null date are all dropped.
        car.inspectionType.carInspection = detail(firstOfMonth.plusYears(1));
        car.inspectionType.inspection12 = detail(firstOfMonth);
        car.inspectionType.safetyCheck18Months = detail(firstOfMonth.minusDays(1));
        car.inspectionType.safetyCheck6Months = detail(firstOfMonth.plusYears(2));
        car.inspectionType.newInspection1 = detail(null);

        // The result is sorted by date, not by field: inspection12 this month comes before
        // carInspection a year ahead.
        assertEquals(java.util.Arrays.asList(
                "Legal12Month " + firstOfMonth,
                "Car " + firstOfMonth.plusYears(1)), describe(car.inspectionCalenderList()));

        // The same details on a car still on order give nothing, so the calendar depends on the
        // Delivered status.
        car.status = CarStatus.Ordered;
        assertTrue(car.inspectionCalenderList().isEmpty());
    }

    @Test
    public void scheduleFromExpiryDropsPastChecksAndEarlySafetyChecks() {
        // With expiry 2025-10-10 and the day 2024-01-01, the checks derive back from expiry: 12
        // months before gives 2024-10-10, 6 months before gives 2025-04-10, and 18 months before
        // gives 2024-04-10.
        Car car = new Car();
        car.carInspectionExpirationDate = LocalDate.of(2025, 10, 10);
        car.carDeliveryDate = LocalDate.of(2024, 2, 15);

        // The 18-month safety check (2024-04-10) falls in the six months after delivery.
        assertEquals(java.util.Arrays.asList(
                "Legal12Month 2024-10-10",
                "SafetyCheck6Month 2025-04-10",
                "Car 2025-10-10"),
                describe(car.scheduleInspectionCalendarListFromInspectionExpirationDate(LocalDate.of(2024, 1, 1), true)));

        // From 2026-01-01, every check derived from the expiry is past and dropped, yet the Car
        // entry for the expiry itself stays while the flag is true.
        assertEquals(java.util.Arrays.asList("Car 2025-10-10"),
                describe(car.scheduleInspectionCalendarListFromInspectionExpirationDate(LocalDate.of(2026, 1, 1), true)));
        // With the flag false, the same day yields an empty list.
        assertTrue(car.scheduleInspectionCalendarListFromInspectionExpirationDate(LocalDate.of(2026, 1, 1), false).isEmpty());
    }
}
