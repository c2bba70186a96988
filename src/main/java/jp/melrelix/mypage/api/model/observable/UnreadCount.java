/*
 * Unread count sent as a bare JSON integer; JsonConverter creates it and calls setValue, and it is
 * observed under the UnreadCount key.
 */
package jp.melrelix.mypage.api.model.observable;

import rx.Observable;

public class UnreadCount implements ObservableModel.IntegerValue {

    public int unreadCount;

    @Override
    public void setValue(int value) {
        unreadCount = value;
    }

    public static Observable<UnreadCount> observe() {
        return ObservableModel.Publisher.observe(UnreadCount.class);
    }

    public static UnreadCount blockingObserve() {
        return ObservableModel.Publisher.blockingObserve(UnreadCount.class);
    }

}
