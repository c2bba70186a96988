/*
 * Adds an expanded or collapsed flag to the terms-of-use package constitution model so that its
 * rows can be opened and closed in a list. The constructor copies the sort number, car line list
 * and package list from a source instance, and every new item starts collapsed.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import jp.melrelix.mypage.api.model.TelematicsTermsOfPackageConstitutionInfo;

public class TermsOfUsePackageConstitutionItemViewModel extends TelematicsTermsOfPackageConstitutionInfo {

    /**
     *   リストの開閉
     */
    private boolean expandableFlg;

    /**
     * @param info TermsOfUsePackageConstitutionItemViewModel初期化に利用するTelematicsTermsOfPackageConstitutionInfo
     */
    public TermsOfUsePackageConstitutionItemViewModel(TelematicsTermsOfPackageConstitutionInfo info){
        // Only these three inherited fields are copied; any other inherited field stays at its
        // default.
        this.expandableFlg = false;

        //ソート順
        sortNumber = info.sortNumber;

        //車種リスト
        carLineList = info.carLineList;

        //パッケージリスト
        packageList = info.packageList;
    }
    /**
     *  展開中か
     * @return 展開中ならtrue
     */
    public boolean isExpandable() {
        return expandableFlg;
    }

    /**
     * 展開状態を設定
     * @param expandable 展開状態
     */
    public void setExpandable(boolean expandable) {
        this.expandableFlg = expandable;
    }
}
