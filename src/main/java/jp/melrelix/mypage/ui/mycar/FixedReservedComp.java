/*
 * Orders reservation items by scheduledDateTime, earliest first, reading each value as a UTC time
 * in the form yyyy-MM-dd'T'HH:mm:ss'Z'.
 */
package jp.melrelix.mypage.ui.mycar;

import java.util.Comparator;

import jp.melrelix.mypage.api.model.FixedReservationListItem;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

class FixedReservedComp implements Comparator<FixedReservationListItem> {
    @Override
    public int compare(FixedReservationListItem arg0, FixedReservationListItem arg1) {
        // 解析できなかった日時は0として比較する
        Long date1 = Long.valueOf(0);
        // date1 keeps 0 unless both parses succeed, and the catch sets date2 to 0. So one
        // unparsable value makes the pair compare as equal, rather than only the bad one counting
        // as 0.
        Long date2;
        try {
            LocalDateTime dateTime1 = LocalDateTime.parse(arg0.scheduledDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
            LocalDateTime dateTime2 = LocalDateTime.parse(arg1.scheduledDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));

            Instant instant = dateTime1.toInstant(ZoneOffset.UTC);
            date1 = instant.toEpochMilli();
            instant = dateTime2.toInstant(ZoneOffset.UTC);
            date2 = instant.toEpochMilli();
        } catch (Exception e) {
            date2 = Long.valueOf(0);
        }
        // Earlier first. Equal times give 0.
        if (date1 < date2) {
            // For two times on the same day, 09:00:00 against 10:00:00 returns -1 here.
            return -1;
        } else if (date1 > date2) {
            return 1;
        }
        return 0;
    }
}
