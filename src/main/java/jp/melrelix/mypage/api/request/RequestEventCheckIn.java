/*
 * Request body holding the ID of the event to check in to.
 */
package jp.melrelix.mypage.api.request;

public class RequestEventCheckIn {
    public int eventId;

    public RequestEventCheckIn(int eventId) {
        this.eventId = eventId;
    }
}
