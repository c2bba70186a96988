/*
 * Supplies each car's background bitmap as an Observable that updates when the background changes.
 * createBitmapObservable keeps one BehaviorSubject per car id, seeded from PNG bytes stored in
 * Realm or, when none are stored, from a default drawable. setMyCarBackground and
 * resetMyCarBackground change the stored row and push the new bitmap into that car's subject if
 * one exists. Decodes ask for RGB_565, which takes two bytes per pixel instead of four. The caches
 * are static, so every caller shares them.
 */
package jp.melrelix.mypage.ui.mycar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.database.model.MyCarWallpaer;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class MyCarBackgroundImageFactory {
    /**
     * Maps a model name, with line breaks turned into spaces, to a drawable id. Only
     * getCarDefaultBitmap reads it, and it falls back to mycar_default when no id is found.
     */
    private static HashMap<String, Integer> sDefaultResIds = new HashMap<String, Integer>() {};

    public static Observable<Bitmap> createBitmapObservable(Resources resources, Car car) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        if (car != null) {
            // Reuses the cached subject unless its current bitmap has been recycled. In that case
            // the bitmap is loaded again and the subject replaced.
            if (sBitmapSubjects.containsKey(car.carId) && !sBitmapSubjects.get(car.carId).getValue().isRecycled()) {
                return sBitmapSubjects.get(car.carId).asObservable();
            }
            final Bitmap bitmap;

            // Takes the first stored wallpaper row for this car id.
            MyCarWallpaer wallpaer = Realm.getDefaultInstance().where(MyCarWallpaer.class)
                    .equalTo("carId", car.carId)
                    .findFirst();
            if (wallpaer != null) {
                byte[] data = wallpaer.getData();
                bitmap = BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length, options);
            } else {
                // 壁紙が保存されていない場合は車種のデフォルト画像
                bitmap = getCarDefaultBitmap(car);
            }

            // Seeded before it is cached and returned, so every subscriber gets a bitmap at once.
            BehaviorSubject<Bitmap> bitmapBehaviorSubject = BehaviorSubject.create();
            bitmapBehaviorSubject.onNext(bitmap);
            // The same boxed key object goes into both the strong set and the weak map.
            Integer key = car.carId;
            sSubjectKeys.add(key);
            sBitmapSubjects.put(key, bitmapBehaviorSubject);
            return bitmapBehaviorSubject.asObservable();
        }
        // With no car, the default image is decoded on every call and not cached.
        return Observable.just(BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mycar_default, options));
    }

    public static Observable<Bitmap> createBitmapMycarBgObservable(Resources resources) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Same image and decode as the null-car path; nothing is cached.
        return Observable.just(BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mycar_default, options));
    }

    public static Observable<Bitmap> createBitmapMycarNotCreatedBgObservable(Resources resources) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Identical to createBitmapMycarBgObservable.
        return Observable.just(BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mycar_default, options));
    }

    /**
     * Keys are boxed car ids; sSubjectKeys holds each key object so its entry is kept.
     */
    private static WeakHashMap<Integer, BehaviorSubject<Bitmap>> sBitmapSubjects = new WeakHashMap<>();

    /**
     * Strong references to the weak map's keys. Entries are only ever added here, so the weak map
     * drops no cached subject.
     */
    private static final HashSet<Integer> sSubjectKeys = new HashSet<>();

    /**
     * Save passed bitmap to database via Realm for specified car, and update subject observed it.
     *
     * @param carId 車両ID
     * @param bitmap ビットマップデータ
     */
    public static void setMyCarBackground(final int carId, Bitmap bitmap) {
        final byte[] buffer;
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Compressed to PNG once; the same bytes are stored and, when needed, decoded back
            // below.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            buffer = stream.toByteArray();
        }

        Realm r = Realm.getDefaultInstance();
        try {
            // copyToRealmOrUpdate overwrites the row sharing this object's primary key or inserts
            // a new one. The finally block closes the instance even if the transaction throws.
            r.executeTransaction(realm -> {
                MyCarWallpaer wallpaer = new MyCarWallpaer();
                wallpaer.setCarId(carId);
                wallpaer.setData(buffer);
                realm.copyToRealmOrUpdate(wallpaer);
            });
        } finally {
            r.close();
        }

        // Without a subject nothing is emitted; the next createBitmapObservable call reads the
        // bytes just stored.
        if (sBitmapSubjects.containsKey(carId)) {
            // An RGB_565 bitmap is pushed as is. Any other config is replaced by a decode of the
            // PNG bytes, which uses default options rather than RGB_565.
            if (bitmap.getConfig() == Bitmap.Config.RGB_565) {
                sBitmapSubjects.get(carId).onNext(bitmap);
            } else {
                sBitmapSubjects.get(carId).onNext(
                        BitmapFactoryInstrumentation.decodeByteArray(buffer, 0, buffer.length)
                );
            }
        }
    }

    public static void resetMyCarBackground(Car car) {
        Realm r = Realm.getDefaultInstance();
        try {
            r.executeTransaction(realm -> {
                // Removes every stored row for the car. A live subject then gets the default
                // image, so its subscribers fall back without reloading.
                realm.where(MyCarWallpaer.class).equalTo("carId", car.carId).findAll().deleteAllFromRealm();
            });
        } finally {
            r.close();
        }

        if (sBitmapSubjects.containsKey(car.carId)) {
            sBitmapSubjects.get(car.carId).onNext(getCarDefaultBitmap(car));
        }
    }

    private static Bitmap getCarDefaultBitmap(Car car) {
        // Uses the application context's resources because this method takes no Resources
        // parameter.
        Resources resources = MyPageApplication.sharedApplicationContext().getResources();
        final Integer resId;
        if (car == null || car.modelName == null) {
            resId = null;
        } else {
            resId = sDefaultResIds.get(car.modelName.replace("\n", " "));
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (resId != null) {
            return BitmapFactoryInstrumentation.decodeResource(resources, resId, options);
        } else {
            return BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.mycar_default, options);
        }
    }
}
