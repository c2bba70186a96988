/*
 * Process-wide LRU cache of string-keyed maps of booleans. It is reached through a lazily created
 * shared instance, and entries are added once per key and removed explicitly.
 */
package jp.melrelix.mypage.ui.top;

import android.util.LruCache;

import java.util.Map;

public class UserInfoCacheLoader {

    private LruCache<String, Map<String,Boolean>> mLruCache;
    private static UserInfoCacheLoader instance;

    public UserInfoCacheLoader() {
        final int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // LruCache's default sizeOf counts each entry as 1. So this value, one eighth of the
        // maximum heap in bytes, works as a maximum entry count.
        final int cacheSize = maxMemory / 8;
        mLruCache = new LruCache<String, Map<String,Boolean>>(cacheSize);
    }

    public static UserInfoCacheLoader getInstance(){

        if(instance == null){
            instance = new UserInfoCacheLoader();
        }
        return instance;
    }

    public void addData(String key, Map<String, Boolean> list){
        // If a map is already cached under the key, it is kept. To replace it, remove the key
        // first.
        if(getData(key) == null){
            mLruCache.put(key, list);
        }
    }

    public Map<String, Boolean> getData(String data){
        return mLruCache.get(data);
    }

    public void removeListFromMemory(String data){
        mLruCache.remove(data);
    }
}
