/*
 * Model for one row of the package-selection registration list, an expandable list where each
 * package can be selected and opened. The two constructors differ in one field: the first records
 * freeTerm and the second records sortNumber. Whichever field is left out keeps its default, so
 * freeTerm is null or sortNumber is 0.0. Selection, expansion, status and the free flag change
 * through setters after construction. Fee, billing unit, period, version id and the function list
 * are fixed once built.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsFunctionInfo;
import jp.melrelix.mypage.api.model.TelematicsFunctionServiceEntityInfo;

/**
 *  パッケージ選択リスト画面ExpandableRecyclerview　ViewModel
 */
public class PackageSelectRegistItemViewModel {
    private String packageNm;
    /**
     * No constructor sets status, so it reads false until setStatus is called.
     */
    private boolean status;
    private boolean expandable;
    private boolean selected;
    private boolean free;
    private String packageFee;
    /**
     * Boxed so that it can be null. Items from the second constructor return null from
     * getFreeTerm, and unboxing that into an int throws NullPointerException.
     */
    private Integer freeTerm;
    private boolean base;
    private String billingUnit;
    /**
     * Public as well as exposed through a getter. The list is held by reference, so changes made
     * by whoever built it show up here.
     */
    public List<TelematicsFunctionInfo> telemaFunctionNameList;
    private String period;
    private String packageId;
    private List<TelematicsFunctionServiceEntityInfo> packageContents;
    /**
     * 0.0 unless the second constructor supplied it, so sorting by this value only orders items
     * built that way.
     */
    private double sortNumber;
    private String packageVersionMasterId;
    /**
     * Passed through as given and may be null, so callers must check before treating it as a
     * boolean.
     */
    private Boolean sendPoiMessageDisplayFlag;

    public List<TelematicsFunctionInfo> getTelemaFunctionNameList() {
        return telemaFunctionNameList;
    }

    public String getPackageFee() {
        return packageFee;
    }

    public String getBillingUnit() {
        return billingUnit;
    }

    public Integer getFreeTerm() {
        return freeTerm;
    }

    public void setFree(boolean free){
        this.free = free;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPeriod() {
        return period;
    }

    public String getPackageVersionMasterId() {
        return packageVersionMasterId;
    }

    public Boolean getSendPoiMessageDisplayFlag() {
        return sendPoiMessageDisplayFlag;
    }

    //コンストラクタ
    public PackageSelectRegistItemViewModel(String packageNm,
                                            String packageId,
                                             boolean base,
                                             boolean selected,
                                             int freeTerm,
                                             boolean free,
                                             String period,
                                             String packageFee,
                                             List<TelematicsFunctionInfo> telemaFunctionNameList,
                                             String billingUnit,
                                             String packageVersionMasterId,
                                             Boolean sendPoiMessageDisplayFlag
    ) {
        // The int freeTerm argument is autoboxed into the Integer field, so getFreeTerm never
        // returns null for items built here.
        this.packageNm = packageNm;
        // Every new item starts collapsed, whatever its selected state.
        this.expandable = false;
        this.selected = selected;
        this.free = free;
        this.packageId = packageId;
        this.period = period;
        this.packageFee = packageFee;
        this.telemaFunctionNameList = telemaFunctionNameList;
        this.billingUnit = billingUnit;
        this.freeTerm = freeTerm;
        this.base = base;
        this.packageVersionMasterId = packageVersionMasterId;
        this.sendPoiMessageDisplayFlag = sendPoiMessageDisplayFlag;
    }

    //コンストラクタ
    public PackageSelectRegistItemViewModel(String packageNm,
                                            String packageId,
                                             boolean base,
                                             boolean selected,
                                             boolean free,
                                             String period,
                                             String packageFee,
                                             List<TelematicsFunctionInfo> telemaFunctionNameList,
                                             String billingUnit,
                                             double sortNumber,
                                            String packageVersionMasterId,
                                            Boolean sendPoiMessageDisplayFlag
    ) {
        // Takes sortNumber instead of freeTerm, leaving freeTerm null for these items.
        this.packageNm = packageNm;
        this.expandable = false;
        this.selected = selected;
        this.free = free;
        this.packageId = packageId;
        this.period = period;
        this.packageFee = packageFee;
        this.telemaFunctionNameList = telemaFunctionNameList;
        this.billingUnit = billingUnit;
        this.sortNumber = sortNumber;
        this.base = base;
        this.packageVersionMasterId = packageVersionMasterId;
        this.sendPoiMessageDisplayFlag = sendPoiMessageDisplayFlag;
    }

    public String getPackageNm() {
        return packageNm;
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

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * Returns 0.0 for items built with the constructor that takes freeTerm.
     */
    public double getSortNumber(){ return this.sortNumber; }
}
