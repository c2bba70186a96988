/*
 * Holds the breadcrumb targets for the vehicle inspection route of my-car registration. The entry
 * screen has one constant per dealer selection, field entry and Register tap. The confirmation,
 * completion and mismatch screens follow, the last one leading back to method selection. Each
 * constant's text is what getName() returns and what NewRelicHelper records, and all but one end
 * in "(Vehicle Inspection)".
 */
package jp.melrelix.mypage.newrelic.target;

public class RegistrationMyCarVehicleInspection {

    /**
     * マイカー登録実行完了画面
     */
    public enum MyCarRegistrationCompletionScreen implements TargetInterface {
        MOVE("Moves to the \"My Car Registration Complete\" screen (Vehicle Inspection)"),
        TAP("Tap the \"Go to Main Screen\" button (Vehicle Inspection)");

        private final String name;

        MyCarRegistrationCompletionScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * マイカー登録確認画面
     */
    public enum MyCarRegistrationConfirmationScreen implements TargetInterface {
        MOVE("Moves to the \"My Car Registration Confirmation\" screen (Vehicle Inspection)"),
        TAP("Tap the \"Register\" button (Vehicle Inspection)");

        private final String name;

        MyCarRegistrationConfirmationScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * マイカー登録不一致画面
     */
    public enum MyCarRegistrationMismatchScreen implements TargetInterface {
        MOVE("Moves to the \"My Car Registration Mismatch\" screen (Vehicle Inspection)"),
        TAP("Tap the \"Return to Registration Method Selection Screen\" button (Vehicle Inspection)");

        private final String name;

        MyCarRegistrationMismatchScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * 車検証照合情報入力画面
     */
    public enum VehicleInspectionVerificationInputScreen implements TargetInterface {
        /**
         * This is the only text here without the route suffix; the HKBN entry screen uses the same
         * wording with "(HKBN)" appended.
         */
        MOVE("Moves to the \"Vehicle Inspection Entry\" screen"),
        SELECT("Select \"Dealer\" (Vehicle Inspection)"),
        ENTER_VEHICLE_NUMBER("Enter \"Vehicle Number\" (Vehicle Inspection)"),
        ENTER_PHONE_NUMBER("Enter \"Phone Number\" (Vehicle Inspection)"),
        ENTER_NUMBER_PLATE("Enter \"Number Plate\" (Vehicle Inspection)"),
        /**
         * This text is the same as MyCarRegistrationConfirmationScreen.TAP, so both taps yield the
         * same breadcrumb name.
         */
        TAP("Tap the \"Register\" button (Vehicle Inspection)");

        private final String name;

        VehicleInspectionVerificationInputScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

}
