/*
 * Realm record with image bytes for a car, keyed by carId so each car has at most one row.
 */
package jp.melrelix.mypage.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * マイカーの壁紙画像（PNG）。車ごとに 1 件。
 */
public class MyCarWallpaer extends RealmObject {

    @PrimaryKey
    private int carId;
    private byte[] data;

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
