/*
 * Extends the API contract-info model with UI state for an option-package selection list: whether
 * the row is expanded and whether the package is selected. The constructor copies a fixed set of
 * inherited fields from another instance, one by one. Any inherited field not listed there keeps
 * its default in the new object. isFree is worked out from freeTerm rather than stored, so it
 * follows later changes to freeTerm.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import jp.melrelix.mypage.api.model.TelematicsPackageSelectionContractInfo;

public class SelectOptionPackageItemViewModel extends TelematicsPackageSelectionContractInfo {

    /**
     *   リストの開閉
     */
    private boolean expandableFlg;
    /**
     * パッケージの選択状態
     */
    private boolean selected;

    /**
     * @param info SelectOptionPackageItemViewModel初期化に利用するTelematicsPackageSelectionContractInfo
     * @param selectedPackageFlg このパッケージが選択されているかどうか
     */
    public SelectOptionPackageItemViewModel(TelematicsPackageSelectionContractInfo info, boolean selectedPackageFlg){
        // New items always start collapsed; the selected state comes from the argument.
        this.expandableFlg = false;
        //パッケージID
        packageId                       = info.packageId;

        //パッケージ料金
        packageFee                      = info.packageFee;

        //パッケージ名
        packageName                     = info.packageName;

        //無料期間
        freeTerm                        = info.freeTerm;

        //ファンクションリスト
        telemaFunctionNameList          = info.telemaFunctionNameList;

        //パッケージ詳細URL
        packageIntroUrl                 = info.packageIntroUrl;

        //パッケージ詳細リンク表示名
        packageIntroUrlDispName         = info.packageIntroUrlDispName;

        //遠隔パッケージフラグ
        remotePackageFlag               = info.remotePackageFlag;

        //ソート順
        sortNumber                      = info.sortNumber;

        //料金表記ラベル
        priceLabel = info.priceLabel;

        //package_version_master_id
        packageVersionMasterId = info.packageVersionMasterId;

        //選択されたパッケージかどうか
        selected = selectedPackageFlg;

        // This completes the field-by-field copy. A field added to the parent model must also be
        // assigned here, or it stays at its default in this view model.
        sendPoiMessageDisplayFlag = info.sendPoiMessageDisplayFlag;
    }

    public boolean isFree(){
        // Null or empty text counts as not free; any other value counts as free, whatever it says.
        if(this.freeTerm == null || "".equals(this.freeTerm)){
            return false;
        }
        return true;
    }

    /**
     *  展開中か
     * @return 展開中ならtrue
     */
    public boolean isExpandable() {
        // Starts false from the constructor and changes only through setExpandable.
        return expandableFlg;
    }

    /**
     * 展開状態を設定
     * @param expandable 展開状態
     */
    public void setExpandable(boolean expandable) {
        this.expandableFlg = expandable;
    }

    /**
     * 選択状態を取得
     * @return 選択されていればtrue
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * 選択状態を設定
     * @param selected 選択状態
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
