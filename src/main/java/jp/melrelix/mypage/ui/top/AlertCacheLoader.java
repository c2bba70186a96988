/*
 * Keeps a process-wide in-memory LRU cache that maps a list name to grouped alert and
 * service-usage lists. It is reached through a lazily created shared instance, and it keeps the
 * first value stored for each key until that key is removed or evicted.
 */
package jp.melrelix.mypage.ui.top;

import android.util.LruCache;

import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsages;

/**
 * 警告履歴・サービスご利用履歴のメモリLRUキャッシュ
 */
public class AlertCacheLoader
{
    /**
     * Created on the first getInstance() call. The constructor is public, so separate instances
     * with their own caches can also exist.
     */
    private static AlertCacheLoader instance;

    private LruCache<String, Map<String, List<TelematicsAlertAndServiceUsages>>> mLruCache;

    public AlertCacheLoader()
    {
        //メモリ少なめ
        int maxMemory = (int)Runtime.getRuntime().maxMemory();
        //最大ヒープの1/8をLruCacheに使用
        final int cacheSize = maxMemory/8;
        // The cache capacity is maxMemory / 8. For example, a heap limit of 268435456 gives
        // 33554432.
        mLruCache = new LruCache<String, Map<String, List<TelematicsAlertAndServiceUsages>>>(cacheSize);
    }

    public static AlertCacheLoader getInstance(){
        // The check and the creation are not synchronized.
        if(instance == null){
            instance = new AlertCacheLoader();
        }
        return instance;
    }


    /**
     * @summary メモリキャッシュにデータを加える
     * @memo 同じkey(ListName)でデータの上書きはしない
     * @param ListName:統合リスト名
     * @param list:Mapデータ
     */
    public void addData(String ListName, Map<String, List<TelematicsAlertAndServiceUsages>> list) {
        // The value is stored only when nothing is cached under the name, so the first map wins.
        // To replace it, call removeListFromMemory first. LruCache rejects null keys and values
        // with a NullPointerException.
        if (getData(ListName) == null) {
            mLruCache.put(ListName,list);
        }
    }

    /**
     * @summary メモリキャッシュからデータを取得
     * @param key
     */
    public Map<String, List<TelematicsAlertAndServiceUsages>> getData(String key){
        // Returns null for a key that was never stored or has been evicted. A hit marks the entry
        // as most recently used.
        return mLruCache.get(key);
    }

    /**
     * @summary メモリキャッシュから該当データを破棄
     * @param key
     */
    public void removeListFromMemory(String key){
        // After removal the next addData for this key stores its data again.
        mLruCache.remove(key);
    }





}
