/*
 * Orders warehousing reservation request items newest first by their createdDate timestamp, for
 * use when sorting a list.
 */
package jp.melrelix.mypage.ui.mycar;

import java.util.Comparator;

import jp.melrelix.mypage.api.model.WarehousingReservationRequestListItem;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * 並び替え用
 */
class WareHousingReservationRequestComp implements Comparator<WarehousingReservationRequestListItem> {
  // 並び替えを行うメソッド
  @Override
  public int compare(WarehousingReservationRequestListItem car1, WarehousingReservationRequestListItem car2) {
    // Both values stay 0 unless both strings parse, since they are assigned only after both
    // parses. A failure therefore makes the two items compare as equal.
    Long car1Date = 0L;
    Long car2Date = 0L;
    try {
      // 作成日時の降順に並べる
      LocalDateTime localDateTime1 = LocalDateTime.parse(car1.createdDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
      LocalDateTime localDateTime2 = LocalDateTime.parse(car2.createdDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
      car1Date = localDateTime1.toInstant(ZoneOffset.UTC).toEpochMilli();
      car2Date = localDateTime2.toInstant(ZoneOffset.UTC).toEpochMilli();
    } catch (Exception err) { }
    // Newer first. Equal times give 0.
    if (car1Date>car2Date) {
      // A later car1 returns -1, so car1 sorts ahead of car2.
      return -1;
    }
    else if (car1Date<car2Date) {
      return 1;
    }
    return 0;
  }
}
