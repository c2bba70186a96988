/*
 * Maps maintenance working-type codes to small integer categories. getCategory looks only at the
 * first working type of a Maintenance record, while getServiceCategory maps one code. Both return
 * 0 for unknown codes; getCategory also returns 0 for an empty list, and getServiceCategory
 * returns 0 for null.
 */
package jp.melrelix.mypage.ui.common.utils;

import java.util.List;

import jp.melrelix.mypage.api.model.Maintenance;

public final class WorktypeUtils {

	public static int getCategory(final Maintenance data) {

		// Only the first working type decides the category
		final List<Maintenance.Detail> workingTypes = data.workingTypes;
		// An empty list returns 0 before get(0) could throw.
		if (workingTypes.isEmpty()) {
			return 0;
		}
		// A first code of B05 gives 6 even if later entries are A1.
		switch (workingTypes.get(0).workingType) {
		case "A0":
			return 4;
		case "B05":
			return 6;
		case "B06":
			return 5;
		case "B03":
		case "B10":
		case "B11":
		case "A3G":
		case "A3R":
		case "A3K":
		case "A3P":
		case "A3L":
		case "A3J":
		case "A3M":
		case "A3S":
		case "A3Q":
		case "A3E":
		case "A3N":
		case "A10":
		case "A3T":
		case "B1J":
		case "B1K":
			return 1;
		case "A2":
		case "A3I":
			return 2;
		case "A1":
		case "A1S":
		case "A1N":
		case "A1L":
		case "A1K":
		case "A1R":
		case "A1T":
			return 3;
		default:
			return 0;
		}
	}

	/**
	 * A3I gets its own value 7 here, while getCategory puts A3I in category 2 with A2. The two
	 * methods agree on every other code they list.
	 */
	public static final int SERVICE_CATEGORY_A3I = 7;

	public static int getServiceCategory(final String workingType) {
		// Null returns 0 here because a switch on a null string would throw.
		if (workingType == null) {
			return 0;
		}
		switch (workingType) {
		case "A0":// 新車保証点検
			return 4;
		case "A1":
		case "A1S":// 定期点検
		case "A1K":
		case "A1L":
		case "A1N":
		case "A1T":
		case "A1R":
			return 3;
		case "A2":// 二輪自動車使用時間毎点検
			return 2;
		case "A10":// 検査のみ
		case "A3G":// 各種点検・オイル交換
		case "A3M":// 来年度継続車検等
		case "A3J":// タイヤ・ローテーション
		case "A3K":// ブレーキフルード交換
		case "A3L":// スパークプラグ交換
		case "B10":// 再車検
		case "B03":// その他整備内容
		case "B11":// 再車検部品交換
		case "A3Q":// エアクリーナ交換
		case "A3S":// 冷却水交換
		case "B1J":// エンジンオイル交換
		case "B1K":// エンジンオイルフィルター交換
		case "A3E":// オイル交換のみ
		case "A3N":// フィルター交換のみ
		case "A3P":// タイヤ・ホイール交換
		case "A3R":// デフオイル交換
		case "A3T":// 備考
			return 1;
		case "B05":// 整備リコールを含むシステム異常診断
			return 6;
		case "B06":// 整備リコールを含まないシステム異常診断
			return 5;
		case "A3I":
			return SERVICE_CATEGORY_A3I;
		default:
			return 0;
		}
	}
}
