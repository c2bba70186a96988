/*
 * Holds one application-confirmation package for a list item. It is set once in the constructor
 * and then only read through its getter, which returns the same reference that was passed in.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import jp.melrelix.mypage.api.model.TelematicsApplicationConfirmationPackage;

public class PackageInfoViewModel {
    private TelematicsApplicationConfirmationPackage telematicsApplicationConfirmationPackage;

    public TelematicsApplicationConfirmationPackage getTelematicsApplicationConfirmationPackage() {
        return telematicsApplicationConfirmationPackage;
    }

    public PackageInfoViewModel(TelematicsApplicationConfirmationPackage packageContent) {
        this.telematicsApplicationConfirmationPackage = packageContent;
    }
}
