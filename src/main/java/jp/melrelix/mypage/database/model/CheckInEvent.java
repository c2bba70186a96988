/*
 * Realm record holding one event id. It has no primary key, so the same id can be stored more than
 * once.
 */
package jp.melrelix.mypage.database.model;

import io.realm.RealmObject;

/**
 * この端末でチェックイン済みのイベント。主キーは持たない（createObject で作る）。
 */
public class CheckInEvent extends RealmObject {

    private int eventId;

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
