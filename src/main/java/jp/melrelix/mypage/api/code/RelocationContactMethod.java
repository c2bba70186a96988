/*
 * Contact methods for relocation input, each pairing an API string with a string resource that
 * getLocalizedName resolves through a Context.
 */
package jp.melrelix.mypage.api.code;

import android.content.Context;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiCode;

/**
 * Constant names equal their API codes, but lookups use getApiCode, so renaming a constant alone
 * leaves the wire value unchanged.
 */
public enum RelocationContactMethod implements ApiCode {

    visit( "visit", R.string.relocation_input_contact_method_item1 ),
    tel( "tel", R.string.relocation_input_contact_method_item2 ),
    mobileTel( "mobileTel", R.string.relocation_input_contact_method_item3 );

    private String mApiCode;
    private int mLocalizedNameResId;

    private RelocationContactMethod(String apiCode, int localizedNameResId) {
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
