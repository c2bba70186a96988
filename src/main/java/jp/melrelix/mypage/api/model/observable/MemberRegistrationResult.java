/*
 * Carries whether the member already has a registered vehicle, shared through the Publisher under
 * the MemberRegistrationResult class key.
 */
package jp.melrelix.mypage.api.model.observable;

import rx.Observable;

public class MemberRegistrationResult implements ObservableModel {

    public boolean haveRegisteredVehicle;

    /**
     * Default with the flag false; it is neither stored nor published.
     */
    public static MemberRegistrationResult empty() {
        MemberRegistrationResult o = new MemberRegistrationResult();
        o.haveRegisteredVehicle = false;
        return o;
    }

    public static Observable<MemberRegistrationResult> observe() {
        return ObservableModel.Publisher.observe(MemberRegistrationResult.class);
    }

    /**
     * Throws IllegalStateException when nothing was published and nothing is stored.
     */
    public static MemberRegistrationResult blockingObserve() {
        return ObservableModel.Publisher.blockingObserve(MemberRegistrationResult.class);
    }

    public static boolean hasValue() {
        return ObservableModel.Publisher.hasValue(MemberRegistrationResult.class);
    }

}
