/*
 * Turns a failed Retrofit response into an error object carrying the HTTP status and a list of
 * TelematicsMessage entries for display. createFromResponse returns null for a successful
 * response; for status 400 or 550 it parses the error body into TelematicsError and keeps it when
 * that has a messages list, otherwise it builds one message from a string resource chosen by
 * status, or from the caller's fallback text. isAuthError then tests the stored status, and
 * getAlertMessage joins the messages into one bulleted string.
 */
package jp.melrelix.mypage.api.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TelematicsMessage;

import retrofit2.Response;

/**
 * エラーレスポンス
 */
public class ResponseTelematicsError {

    /**
     * エラー情報
     */
    public TelematicsError error;

    /**
     * ステータスコード
     */
    public int statusCode;

    /**
     * レスポンスを変換してエラーレスポンスを生成する.
     * @param disposableErrorMessage 一時的なエラーメッセージ
     * @return エラーレスポンス
     */
    public static ResponseTelematicsError createFromResponse(
            final Response<?> response, final String disposableErrorMessage) {
        // Callers can read a null result as no error, but null is also returned further down for
        // an unmapped status when no fallback text is given.
        if (response.isSuccessful()) {
            // 正常系
            return null;
        }

        // レスポンスからエラー情報を生成
        try {
            final ResponseTelematicsError errorRes = new ResponseTelematicsError();
            errorRes.error = new TelematicsError();
            errorRes.statusCode = response.code();

            // Only 400 and 550 bodies are parsed; any other status keeps the empty TelematicsError
            // from above, whose messages list is null, and so falls through to the fallback.
            if (HttpURLConnection.HTTP_BAD_REQUEST == errorRes.statusCode
                    || 550 == errorRes.statusCode) {

                Gson gson = new GsonBuilder().create();
                errorRes.error = gson.fromJson(response.errorBody().string(),
                        ResponseTelematicsError.TelematicsError.class);
            }
            // A parsed body is used only if it carries a messages list; a null parse result or a
            // missing list drops to the fallback, which rebuilds the object from scratch.
            if (errorRes.error != null && errorRes.error.messages != null) {
                return errorRes;
            }
        } catch (Exception e) {
            // Read or parse failures are only logged, not rethrown, so the status-based fallback
            // below still produces a result.
            e.printStackTrace();
        }

        final ResponseTelematicsError errorRes = new ResponseTelematicsError();
        errorRes.error = new TelematicsError();
        errorRes.statusCode = response.code();

        final TelematicsMessage errorMessage = new TelematicsMessage();
        // Each listed status maps to a fixed string resource; the caller's text is used only for
        // other codes, so for example 403 with a null fallback returns null.
        switch (errorRes.statusCode) {
            case HttpURLConnection.HTTP_NOT_FOUND:
                errorMessage.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_404);
                break;
            case 412:
                errorMessage.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_412);
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                errorMessage.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_500);
                break;
            case HttpURLConnection.HTTP_UNAVAILABLE:
                errorMessage.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_503);
                break;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                errorMessage.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_401);
                break;
            default:
                if (disposableErrorMessage != null) {
                    errorMessage.message = disposableErrorMessage;
                } else {
                    return null;
                }
        }

        // A freshly created TelematicsError starts with a null list, so one is created here before
        // the single message is added.
        if (errorRes.error.messages == null) {
            errorRes.error.messages = new ArrayList();
        }
        errorRes.error.messages.add(errorMessage);

        return errorRes;
    }

    /**
     * 認証エラーか判定する.
     * @return 認証エラーの場合はtrue
     */
    public boolean isAuthError() {
        // Only status 401 counts as an authentication error, whichever path built the object.
        if (HttpURLConnection.HTTP_UNAUTHORIZED == this.statusCode) {
            return true;
        }
        return false;
    }

    /**
     * エラー情報
     */
    public static class TelematicsError {
        /**
         * 内容
         */
        @SerializedName("messages")
        public List<TelematicsMessage> messages;
        /**
         * メッセージを連結させたエラー情報を取得する
         * @return 連結したエラー情報
         */
        public String getAlertMessage() {
            // Example: messages "A" and "B" give "\n\n・A\n・B"; a null or empty list gives an empty
            // string instead.
            if (this.messages != null && this.messages.size() > 0) {
                StringBuilder message = new StringBuilder();
                for (TelematicsMessage msg : this.messages) {
                    // The first message is appended bare because the return line puts the leading
                    // blank lines and bullet in front of the whole text.
                    if (message.length() == 0) {
                        message.append(msg.message);
                    } else {
                        message.append("\n・").append(msg.message);
                    }
                }
                return "\n\n・" + message.toString();
            }
            return "";
        }

        private String message;
    }
}
