/*
 * Holds the breadcrumb targets for the registration method selection and my-car registration
 * screens. Each enum constant stores the fixed English text that getName() returns and that
 * NewRelicHelper.recordBreadcrumb sends as the breadcrumb name.
 */
package jp.melrelix.mypage.newrelic.target;

public class RegistrationMyCarCommon {

    /**
     * 登録手段選択画面
     */
    public enum RegistrationMethodSelectionScreen implements TargetInterface {
        /**
         * MOVE marks reaching the screen, and TAP constants mark the button taps that lead on to
         * each route.
         */
        MOVE("Moves to the \"Registration Method Selection\" screen"),
        TAP_SCAN_QR("Tap the \"Scan QR Code and Register\" button"),
        TAP_VEHICLE_INSPECTION("Tap the \"Register Manually Based on Vehicle Inspection\" button (Vehicle Inspection)"),
        TAP_HKBN("Tap the \"Register Manually Based on Vehicle Inspection\" button (HKBN)");

        private final String name;

        RegistrationMethodSelectionScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * マイカー登録画面
     */
    public enum RegistrationMyCarScreen implements TargetInterface {
        MOVE("Moves to the \"My Car Registration\" screen"),
        TAP("Tap the \"Go to My Car Registration\" button");

        private final String name;

        RegistrationMyCarScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

}
