/*
 * Gender codes that bridge API strings and Japanese display labels. getCodeName turns a constant
 * into a label, and fromName turns a label back into a constant.
 */
package jp.melrelix.mypage.api.code;

import jp.melrelix.mypage.api.ApiCode;

/**
 * 性別コード
 */
public enum Gender implements ApiCode {
    /** 女性 */
    Female("female"),
    /** 男性 */
    Male("male"),
    /** 無回答 */
    NoSelection("");

    private String mApiCode;
    private Gender(String apiCode) {
        mApiCode = apiCode;
    }

    @Override
    public String getApiCode() {
        return mApiCode;
    }

    public String getCodeName(){
        // NoSelection has an empty API code, so it falls to the default label, as would any other
        // unmatched code.
        switch (mApiCode){
            case "male":
                return "男性";
            case "female":
                return "女性";
            default:
                return "無回答";
        }
    }

    /**
     * Any unknown label maps to NoSelection; a null name throws NullPointerException from the
     * string switch.
     */
    public static Gender fromName(String name){
        switch (name){
            case "男性":
                return Male;
            case "女性":
                return Female;
            case "無回答":
                return NoSelection;
            default:
                return NoSelection;
        }
    }

}
