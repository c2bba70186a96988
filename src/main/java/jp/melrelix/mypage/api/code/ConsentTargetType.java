/*
 * Consent targets mapped to integer codes 0, 1, 2 and 9. It does not implement ApiCode, so the
 * converters do not apply and callers read getConsentTargetType().
 */
package jp.melrelix.mypage.api.code;

/**
 * 同意対象コードの列挙
 */
public enum ConsentTargetType {
    /** プライバシーポリシー */
    privacyPolicy(0),
    /** 利用規約 */
    termsOfUse(1),
    /** プライバシーポリシーと利用規約 */
    privacyPolicyAndTermsOfUse(2),
    /** 同意対象なし */
    noConsentTarget(9);

    /**
     * Boxed Integer, so callers receive an object rather than a primitive int.
     */
    private Integer mConsentTargetType;

    private ConsentTargetType(Integer type) {
        mConsentTargetType = type;
    }

    public Integer getConsentTargetType() {
        return mConsentTargetType;
    }
}
