/*
 * Realm object holding one cached HTTP response per URL: status code, media type and body as text.
 */
package jp.melrelix.mypage.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * オフライン時に使う GET レスポンスのキャッシュ。URL ごとに 1 件。
 */
public class ApiResponseCache extends RealmObject {

    /**
     * As primary key, each URL can have only one row. Storing the same URL again must update the
     * existing row instead of inserting a new one.
     */
    @PrimaryKey
    private String url;
    /**
     * Holds 0 until set.
     */
    private int statusCode;
    private String mediaType;
    private String responseBody;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }
}
