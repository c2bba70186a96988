/*
 * Relocation service options, each pairing an API string with a string resource resolved through a
 * Context by getLocalizedName.
 */
package jp.melrelix.mypage.api.code;

import android.content.Context;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiCode;

/**
 * As with the other relocation enums, constant names match their API codes, yet only getApiCode
 * values are compared by the ApiCode lookups.
 */
public enum RelocationVoiceInService implements ApiCode {

    movingOut( "movingOut", R.string.relocation_input_voice_in_service_item1 ),
    past( "past", R.string.relocation_input_voice_in_service_item2 ),
    choice( "choice", R.string.relocation_input_voice_in_service_item3 );

    private String mApiCode;
    private int mLocalizedNameResId;

    private RelocationVoiceInService(String apiCode, int localizedNameResId) {
        mApiCode = apiCode;
        mLocalizedNameResId = localizedNameResId;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

    public String getLocalizedName(Context context) {
        return context.getResources().getString( mLocalizedNameResId );
    }
}
