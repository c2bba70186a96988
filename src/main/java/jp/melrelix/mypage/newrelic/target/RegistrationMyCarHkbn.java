/*
 * Holds the breadcrumb targets for the HKBN route of my-car registration. It covers the vehicle
 * inspection entry screen, with one constant per field entered or selected, plus the confirmation
 * and completion screens. Every text ends in "(HKBN)", so these breadcrumbs stay apart from the QR
 * and vehicle inspection routes, which reuse the same screen wording.
 */
package jp.melrelix.mypage.newrelic.target;

public class RegistrationMyCarHkbn {

    /**
     * HKBNユーザ/マイカー登録実行完了画面
     */
    public enum MyCarRegistrationCompletionScreenHkbn implements TargetInterface {
        /**
         * The wording matches the QR and vehicle inspection completion screens, and only the
         * suffix separates them, so dropping it would merge those breadcrumbs.
         */
        MOVE("Moves to the \"My Car Registration Complete\" screen (HKBN)"),
        TAP("Tap the \"Go to Main Screen\" button (HKBN)");

        private final String name;

        MyCarRegistrationCompletionScreenHkbn(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * HKBNユーザ/マイカー登録確認画面
     */
    public enum MyCarRegistrationConfirmationScreenHkbn implements TargetInterface {
        /**
         * This enum has only a MOVE constant, so reaching the confirmation screen is recorded but
         * no tap on it is.
         */
        MOVE("Moves to the \"Confirm My Car Registration\" screen (HKBN)");

        private final String name;

        MyCarRegistrationConfirmationScreenHkbn(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * HKBNユーザ/車検証による登録/車検証照合情報入力画面
     */
    public enum VehicleInspectionVerificationInputScreenHkbn implements TargetInterface {
        MOVE("Moves to the \"Vehicle Inspection Entry\" screen (HKBN)"),
        TAP("Tap the \"Customers Who Purchased at Dealer\" button (HKBN)"),
        ENTER_NUMBER_PLATE("Enter \"Number Plate\" (HKBN)"),
        SELECT_INITIAL_REGISTRATION_DATE("Select \"Initial Registration Date\" (HKBN)"),
        ENTER_VEHICLE_NUMBER("Enter \"Vehicle Number\" (HKBN)"),
        ENTER_MODEL("Enter \"Model\" (HKBN)"),
        SELECT_EXPIRATION_DATE("Select \"Expiration date\" (HKBN)"),
        SELECT_CAR_MODEL_NAME("Select \"Model Name\" (HKBN)"),
        ENTER_GRADE("Enter \"Grade\" (HKBN)"),
        SELECT_DELIVERY_DATE("Select \"Delivery Date\" (HKBN)");

        private final String name;

        VehicleInspectionVerificationInputScreenHkbn(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

}
