/*
 * Keeps a process-wide in-memory LRU cache of vehicle message lists keyed by list name. It is
 * reached through a lazily created shared instance, and it keeps the first list stored for each
 * key until that key is removed or evicted.
 */
package jp.melrelix.mypage.ui.top;

import android.util.LruCache;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesImportant;

/**
 * 車両メッセージ一覧のメモリLRUキャッシュ
 */
public class MessageCacheLoader {
    /**
     * Created on the first getInstance() call. The public constructor still allows separate
     * instances.
     */
    private static MessageCacheLoader instance;

    private LruCache<String, List<TelematicsNotificationMessagesImportant>> mLruCache;

    public MessageCacheLoader() {
        // メモリ少なめ
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // 最大ヒープの1/8をLruCacheに使用
        final int cacheSize = maxMemory / 8;
        // The capacity is maxMemory / 8, for example 33554432 for a 268435456 heap limit.
        mLruCache = new LruCache<String, List<TelematicsNotificationMessagesImportant>>(cacheSize);
    }

    public static MessageCacheLoader getInstance() {
        // The check and the creation are not synchronized.
        if (instance == null) {
            instance = new MessageCacheLoader();
        }
        return instance;
    }

    /**
     * @param ListName:統合リスト名
     * @param list:Listデータ
     * @summary メモリキャッシュにデータを加える
     * @memo 同じkey(ListName)でデータの上書きはしない
     */
    public void addList(String ListName, List<TelematicsNotificationMessagesImportant> list) {
        // The list is stored only when the key is absent, so a later list under the same name is
        // ignored until removeListFromMemory is called. LruCache throws a NullPointerException for
        // null keys or values.
        if (getList(ListName) == null) {
            mLruCache.put(ListName, list);
        }
    }

    /**
     * @param key
     * @summary メモリキャッシュからデータを取得
     */
    public List<TelematicsNotificationMessagesImportant> getList(String key) {
        // Returns null when the key is missing or evicted. A hit makes the entry most recently
        // used.
        return mLruCache.get(key);
    }

    /**
     * @param key
     * @summary メモリキャッシュから該当データを破棄
     */
    public void removeListFromMemory(String key) {
        // Clears the key so that the next addList for it stores data again.
        mLruCache.remove(key);
    }
}
