/*
 * Inspection kinds, each with an API code, a string resource for its display name and a flag for
 * inclusion in the enumerable list. enumerableValues filters values() once through an RxJava
 * Observable and caches the result in a static list. Every later call returns a fresh array copy
 * of that list. getInspectionCode searches only that filtered set, so codes of non-enumerable
 * variants such as "insCar3m" resolve to Other.
 */
package jp.melrelix.mypage.api.code;

import android.content.Context;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiCode;

import rx.Observable;

/**
 * Entries flagged false are month-offset variants; several reuse a base entry's resource, e.g.
 * Legal12Month_3m shares legal_12month_inspection with Legal12Month.
 */
public enum InspectionCode implements ApiCode {
    /** 車検 */
    Car("insCar", R.string.car_inspection, true),
    /** 車検3m */
    Car3m("insCar3m", R.string.car_inspection_3m, false),
    /** 車検2m */
    Car2m("insCar2m", R.string.car_inspection_2m, false),
    /** 車検1m */
    Car1m("insCar1m", R.string.car_inspection_1m, false),
    /** 12ヶ月点検 */
    Legal12Month("ins12", R.string.legal_12month_inspection, true),
    /** 12ヶ月点検3m */
    Legal12Month_3m("ins123m", R.string.legal_12month_inspection, false),
    /** 安全点検 */
    SafetyCheck("insSafe", R.string.safety_check, true),
    /** 安全点検3m */
    SafetyCheck_3m("insSafe3m", R.string.safety_check, false),
    /** 安全点検6m */
    SafetyCheck6Month("insSafe6m", R.string.safety_check, false),
    /** 安全点検6m3m */
    SafetyCheck6Month_3m("insSafe6m3m", R.string.safety_check, false),
    /** 新車無料点検1m */
    NewCarFree1Month("ins1New", R.string.new_car_1month_free_inspection, true),
    /** 新車無料点検6m */
    NewCarFree6Month("ins6New", R.string.new_car_6month_free_inspection, true),
    /** 中古車無料点検1m */
    UsedCarFree1Month("ins1Used", R.string.used_car_1month_free_inspection, true),
    /** 引渡前 無料点検 */
    PreCarFree("insBefore", R.string.pre_car_free_inspection, true),
    /** ペイント点検 */
    Paint("insPaint", R.string.paint_inspection, true),
    /** その他点検 */
    Other("insOther", R.string.other_inspection, true);
    /**
     * Null until the first enumerableValues call; it then holds the constants flagged true, in
     * declaration order.
     */
    private static List<InspectionCode> sEnumerableValues;

    public static InspectionCode[] enumerableValues() {
        if (sEnumerableValues == null) {
            // toBlocking().single() waits for toList's one emission, so the list is built
            // synchronously on the calling thread.
            sEnumerableValues = Observable.from(values())
                    .filter(v -> { return v.mEnumerable;})
                    .toList()
                    .toBlocking()
                    .single();
        }

        // A new array is built each call, so a caller editing the returned array leaves the cached
        // list unchanged.
        return sEnumerableValues.toArray(new InspectionCode[sEnumerableValues.size()]);
    }

    private boolean mEnumerable;
    private String mApiCode;
    private int mLocalizedNameResId;

    private InspectionCode(String apiCode, int localizedNameResource, boolean enumerable) {
        mApiCode = apiCode;
        mLocalizedNameResId = localizedNameResource;
        mEnumerable = enumerable;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

    /**
     * Resolves the id through the given Context's resources, so the text follows that context's
     * configuration.
     */
    public String getLocalizedName(Context context) {
        return context.getResources().getString( mLocalizedNameResId );
    }

    public static InspectionCode getInspectionCode( String code ){
        for ( InspectionCode inspectionCode : enumerableValues() ){
            if ( inspectionCode.mApiCode.equals( code )){
                return inspectionCode;
            }
        }
        // Any code not found among enumerable constants, including null, yields Other rather than
        // null.
        return Other;
    }
}
