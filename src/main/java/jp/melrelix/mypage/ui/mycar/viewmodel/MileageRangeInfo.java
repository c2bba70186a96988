/*
 * Keeps a fixed, ordered table of mileage brackets and turns each bracket into a Japanese display
 * label with thousands separators. A bound of -1 marks an open end: the first bracket has no lower
 * bound and the last has no upper bound. valueString picks one of three label shapes by which
 * bounds are positive.
 */
package jp.melrelix.mypage.ui.mycar.viewmodel;

import java.util.ArrayList;
import java.util.List;

class MileageRangeInfo {
	/**
	 * 走行距離のレンジ
	 */
	static final List<MileageRangeInfo> itemValues = new ArrayList<MileageRangeInfo>() {{
		// Brackets are contiguous, since each max equals the next min. They step by 5,000 km up to
		// 80,000 km and by 10,000 km after that.
		add( new MileageRangeInfo( -1, 5000 ) );
		add( new MileageRangeInfo( 5000, 10000 ) );
		add( new MileageRangeInfo( 10000, 15000 ) );
		add( new MileageRangeInfo( 15000, 20000 ) );
		add( new MileageRangeInfo( 20000, 25000 ) );
		add( new MileageRangeInfo( 25000, 30000 ) );
		add( new MileageRangeInfo( 30000, 35000 ) );
		add( new MileageRangeInfo( 35000, 40000 ) );
		add( new MileageRangeInfo( 40000, 45000 ) );
		add( new MileageRangeInfo( 45000, 50000 ) );
		add( new MileageRangeInfo( 50000, 55000 ) );
		add( new MileageRangeInfo( 55000, 60000 ) );
		add( new MileageRangeInfo( 60000, 65000 ) );
		add( new MileageRangeInfo( 65000, 70000 ) );
		add( new MileageRangeInfo( 70000, 75000 ) );
		add( new MileageRangeInfo( 75000, 80000 ) );
		add( new MileageRangeInfo( 80000, 90000 ) );
		add( new MileageRangeInfo( 90000, 100000 ) );
		add( new MileageRangeInfo( 100000, 110000 ) );
		add( new MileageRangeInfo( 110000, 120000 ) );
		add( new MileageRangeInfo( 120000, 130000 ) );
		add( new MileageRangeInfo( 130000, 140000 ) );
		add( new MileageRangeInfo( 140000, 150000 ) );
		add( new MileageRangeInfo( 150000, 160000 ) );
		add( new MileageRangeInfo( 160000, 170000 ) );
		add( new MileageRangeInfo( 170000, 180000 ) );
		add( new MileageRangeInfo( 180000, 190000 ) );
		add( new MileageRangeInfo( 190000, -1 ) );
	}};

	final int min, max;

	MileageRangeInfo( final int min, final int max ) {
		this.min = min;
		this.max = max;
	}

	/**
	 * 走行距離の範囲文字列を取得する。
	 * @return the mileage range string.
	 */
	String valueString() {
		// Examples: (-1, 5000) gives "5,000km以下", (190000, -1) gives "190,000km超", and (5000,
		// 10000) gives "5,000km超〜10,000km以下". If neither bound is positive, no branch matches and
		// the result is an empty string.
		if ( min <= 0 && max > 0 ) {
			return commaString( max ) + "km以下";
		}
		else if ( min > 0 && max <= 0 ) {
			return commaString( min ) + "km超";
		}
		else if ( min > 0 && max > 0 ) {
			return commaString( min ) + "km超〜" + commaString( max ) + "km以下";
		}
		return "";
	}

	private String commaString( int value ) {
		// The %,d pattern inserts the grouping separator of the default locale, so 190000 becomes
		// "190,000" where that separator is a comma.
		return String.format( "%,d", value );
	}
}
