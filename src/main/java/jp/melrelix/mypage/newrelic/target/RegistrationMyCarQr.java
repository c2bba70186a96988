/*
 * Holds the breadcrumb targets for the QR code route of my-car registration: the scan screen, the
 * error screen that returns to method selection, the confirmation screen and the completion
 * screen. getName() returns each constant's fixed text, and most texts end in "(QR)" to tell them
 * apart from the same screens on other routes.
 */
package jp.melrelix.mypage.newrelic.target;

public class RegistrationMyCarQr {

    /**
     * QRコード読み取り画面
     */
    public enum ScanQrCodeScreen implements TargetInterface {
        MOVE("Moves to the \"Read QR Code\" screen");

        private final String name;

        ScanQrCodeScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * QRコードエラー画面
     */
    public enum QrCodeErrorScreen implements TargetInterface {
        MOVE("Moves to the \"QR Code Error\" screen"),
        /**
         * This text matches the TAP of the vehicle inspection mismatch screen, and only the suffix
         * separates them.
         */
        TAP("Tap the \"Return to Registration Method Selection Screen\" button (QR)");

        private final String name;

        QrCodeErrorScreen(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * QRコードユーザ/マイカー登録実行完了画面
     */
    public enum MyCarRegistrationCompletionScreenQr implements TargetInterface {
        MOVE("Moves to the \"My Car Registration Complete\" screen (QR)"),
        TAP("Tap the \"Go to Main Screen\" button (QR)");

        private final String name;

        MyCarRegistrationCompletionScreenQr(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    /**
     * QRコードユーザ/マイカー登録確認画面
     */
    public enum MyCarRegistrationConfirmationScreenQr implements TargetInterface {
        MOVE("Moves to the \"My Car Registration Confirmation\" screen (QR)"),
        TAP("Tap the \"Register\" button (QR)");

        private final String name;

        MyCarRegistrationConfirmationScreenQr(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

}
