/*
 * Terms kinds as boxed integers 1 and 2. It does not implement ApiCode, so callers read
 * getTermsType() directly.
 */
package jp.melrelix.mypage.api.code;

/**
 * 約款種別コード
 */
public enum TermsType {
    /** 個人 */
    individual(1),
    /** 法人 */
    corporation(2);

    private Integer mTermsType;

    private TermsType(Integer type) {
        mTermsType = type;
    }

    public Integer getTermsType() {
        return mTermsType;
    }
}
