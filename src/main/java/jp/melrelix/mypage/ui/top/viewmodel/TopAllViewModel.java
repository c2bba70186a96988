/*
 * Builds the top screen header's strings from the member and the unread count: the name as last
 * then first name, the car model only when exactly one car is registered, and a message badge.
 */
package jp.melrelix.mypage.ui.top.viewmodel;

import android.content.Context;

import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.UnreadCount;

public class TopAllViewModel {
    public String userName;
    public String carModelName;
    public String messageUnreadCount;

    public TopAllViewModel(Context context, Me me, UnreadCount unreadCount) {
        userName = String.format("%s %s", me.member.lastName, me.member.firstName);

        // 車両が一台の場合はモデル名を使う
        if (me.cars.size() == 1) {
            carModelName = me.cars.get(0).modelName;
        }

        if (unreadCount != null && unreadCount.unreadCount > 0) {
            // The badge is capped at 99, so 150 unread shows "99"; a null unread count or a count
            // of zero or less leaves it null.
            messageUnreadCount = Integer.toString(Math.min(unreadCount.unreadCount, 99));
        }

        // Non-foundation members never get a badge, whatever their unread count.
        if (me.isNonFoundation()) {
            messageUnreadCount = null;
        }
    }
}
