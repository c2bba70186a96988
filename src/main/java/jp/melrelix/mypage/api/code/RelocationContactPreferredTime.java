/*
 * Preferred contact times for relocation input, each pairing an API string with a string resource
 * resolved by getLocalizedName.
 */
package jp.melrelix.mypage.api.code;

import android.content.Context;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiCode;

/**
 * Resource item numbers follow declaration order, na being item1. Reordering constants changes
 * values() and ordinal() but not the API codes or resources.
 */
public enum RelocationContactPreferredTime implements ApiCode {

    na( "na", R.string.relocation_input_contact_preferred_time_item1 ),
    morning( "morning", R.string.relocation_input_contact_preferred_time_item2 ),
    noon( "noon", R.string.relocation_input_contact_preferred_time_item3 ),
    afternoon( "afternoon", R.string.relocation_input_contact_preferred_time_item4 ),
    evening( "evening", R.string.relocation_input_contact_preferred_time_item5 );

    private String mApiCode;
    private int mLocalizedNameResId;

    private RelocationContactPreferredTime(String apiCode, int localizedNameResId) {
        mApiCode = apiCode;
        mLocalizedNameResId = localizedNameResId;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

    /**
     * Needs a Context, so it can only be called where Android resources are reachable.
     */
    public String getLocalizedName(Context context) {
        return context.getResources().getString( mLocalizedNameResId );
    }

}
