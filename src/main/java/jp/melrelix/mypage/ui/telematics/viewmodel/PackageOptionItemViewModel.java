/*
 * Mutable model for a package option row in an expandable list. Four constructors fill different
 * subsets of fields for different screens. Any field a constructor skips keeps its Java default:
 * false, 0 or null. The list changes the expanded, selected and status flags through setters.
 * base, free, moneyAmount and contractPeriod can be set only at construction.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import java.util.List;

public class PackageOptionItemViewModel {
    private String packageNm;
    private boolean status;
    private boolean expandable;
    private boolean selected;
    private boolean base;
    private boolean free;
    private int moneyAmount;
    private String period;
    private String packageId;
    private String contractPeriod;
    private List<PackageContentItemViewModel> packageContents;
    /**
     * No constructor assigns kiknFlg, so it is 0 until setKiknFlg is called.
     */
    private int kiknFlg;
    private int color;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getKiknFlg() {
        return kiknFlg;
    }

    public void setKiknFlg(int kiknFlg) {
        this.kiknFlg = kiknFlg;
    }

    public List<PackageContentItemViewModel> getPackageContents() {
        return packageContents;
    }

    public void setPackageContents(List<PackageContentItemViewModel> packageContents) {
        this.packageContents = packageContents;
    }

    //コンストラクタ
    public PackageOptionItemViewModel(String packageNm, boolean status) {
        this.packageNm = packageNm;
        this.status =  status;
        this.expandable = false;
    }

    //コンストラクタ
    public PackageOptionItemViewModel(String packageNm, List<PackageContentItemViewModel> pkg_list) {
        this.packageNm = packageNm;
        this.packageContents = pkg_list;
        this.expandable = false;
    }

    //コンストラクタ
    public PackageOptionItemViewModel(String packageNm, boolean base,boolean selected,boolean free,String packageId,String period, int moneyAmount, List<PackageContentItemViewModel> pkg_list) {
        this.packageNm = packageNm;
        this.packageContents = pkg_list;
        this.base = base;
        this.expandable = false;
        this.selected = selected;
        this.free = free;
        this.packageId = packageId;
        this.period = period;
        this.moneyAmount = moneyAmount;
    }

    //コンストラクタ
    public PackageOptionItemViewModel(String packageNm,String packageId,String period, String contractPeriod, int moneyAmount,List<PackageContentItemViewModel> packageContents) {
        this.packageNm = packageNm;
        this.free = free;
        this.packageId = packageId;
        this.period = period;
        this.contractPeriod = contractPeriod;
        this.moneyAmount = moneyAmount;
        this.packageContents = packageContents;
    }

    public String getPackageNm() {
        return packageNm;
    }

    public void setPackageNm(String packageNm) {
        this.packageNm = packageNm;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isBase() {
        return base;
    }

    public void setSelected(boolean selected){this.selected = selected;}

    public boolean isSelected() {return selected;}

    public boolean isFree() {return free;}

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Every constructor leaves this false, so rows start collapsed until the list calls
     * setExpandable.
     */
    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public int getMoneyAmount() {
        return moneyAmount;
    }

    public String getContractPeriod() { return contractPeriod; }
}
