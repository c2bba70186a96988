/*
 * Turns a failed Retrofit response into a displayable error. It first tries to parse the error
 * body as JSON into this class, and if that fails or yields no message, it builds one from the
 * HTTP status code using localized strings. Successful responses yield null. The nested Error
 * joins the main message with a bullet list of detail errors for alerts. statusCode is copied from
 * the response on every non-null path, so isAuthError can detect a 401.
 */
package jp.melrelix.mypage.api.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.HttpURLConnection;
import java.util.List;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.observable.Me;

import retrofit2.Response;

@SuppressWarnings("unused")
public class ResponseError {

    public static class Error {
        private String message;

        private List<String> errors;

        /**
         * For example, message "Failed" with errors ["a","b"] gives "Failed", a blank line, then
         * "・a" and "・b" on their own lines; with a null or empty errors list, only the message is
         * returned.
         */
        public String getAlertMessage() {
            String alertMessage = message;
            if(errors != null && errors.size() > 0) {
                alertMessage += "\n\n" + "・" + TextUtils.join("\n" + "・", errors);
            }
            return alertMessage;
        }
    }

    public Error error;
    public int statusCode;

    public boolean isAuthError() {
        return statusCode == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    public static ResponseError createFromResponse(Response<?> response, String alternateErrorMessage) {
        if (response.isSuccessful()) {
            return null;
        }
        // Any exception in this block, such as an unreadable or absent body or malformed JSON, is
        // swallowed, and control falls through to the status-code fallback below.
        try {
            Gson gson = new GsonBuilder().create();
            String errorBody = response.errorBody().string();
            ResponseError errorResponse = gson.fromJson(errorBody, ResponseError.class);
            // The parsed body is used only when it has an error with a non-null message; otherwise
            // the fallback still applies.
            if (errorResponse != null) {
                if (errorResponse.error != null && errorResponse.error.message != null) {
                    errorResponse.statusCode = response.code();
                    return errorResponse;
                }
            }
        } catch (Exception e) {
        }
        ResponseError errorResponse = new ResponseError();
        errorResponse.error = new Error();
        errorResponse.statusCode = response.code();
        // Each listed status maps to a fixed localized string, and 412 is matched as a literal
        // number.
        switch (response.code()) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                errorResponse.error.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_400);
                break;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                errorResponse.error.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_401);
                break;
            case HttpURLConnection.HTTP_NOT_FOUND:
                errorResponse.error.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_404);
                break;
            case 412:
                errorResponse.error.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_412);
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                errorResponse.error.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_500);
                break;
            case HttpURLConnection.HTTP_UNAVAILABLE:
                // The maintenance text from Me is used only if the subscriber has set it by the
                // time of the null check below; otherwise the generic 503 string applies.
                Me.observe().subscribe(me -> errorResponse.error.message = me.maintenancePageInfo);
                if (errorResponse.error.message == null)
                    errorResponse.error.message = MyPageApplication.sharedApplicationContext().getString(R.string.api_error_message_503);
                break;
            default:
                // A status code not listed above, with no alternate message, returns null, so
                // callers must handle a null result even for a failed response.
                if (alternateErrorMessage == null) {
                    return null;
                } else {
                    errorResponse.error.message = alternateErrorMessage;
                    break;
                }
        }
        return errorResponse;
    }
}
