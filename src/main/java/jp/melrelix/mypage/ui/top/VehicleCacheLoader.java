/*
 * Shared holder for the vehicle lists cached by name, plus a few flags and a position value.
 * Screens use it to pass state to one another through a single lazily created instance. Lists are
 * LRU-evicted and added only when their key is absent. The flags and the position are plain fields
 * with no persistence, so they reset when the process restarts.
 */
package jp.melrelix.mypage.ui.top;

import android.util.LruCache;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCarDataInUse;

public class VehicleCacheLoader {
    private LruCache<String, List<TelematicsCarDataInUse>> mLruCache;
    private static VehicleCacheLoader instance;

    /**
     * The reload flag starts false. It can be cleared either by resetReloadFlg or by
     * setTopReloadFlg(false).
     */
    private boolean reloadFlg = false;
    private boolean telemaMessageFlg = false;
    private boolean mIsHaveRegistered = false;
    /**
     * Stored and returned unchanged. No range check is made here.
     */
    private int position = 0;

    public VehicleCacheLoader() {
        final int maxMemory = (int) Runtime.getRuntime().maxMemory();
        // With the default sizeOf, each list counts as 1. This value therefore caps the number of
        // cached lists, not their bytes.
        final int cacheSize = maxMemory / 8;
        mLruCache = new LruCache<String, List<TelematicsCarDataInUse>>(cacheSize);
    }

    public static VehicleCacheLoader getInstance(){

        if(instance == null){
            instance = new VehicleCacheLoader();
        }
        return instance;
    }

    public void addList(String cacheName, List<TelematicsCarDataInUse> list){
        // A second add under the same name is ignored. Call removeListFromMemory first to store a
        // fresh list.
        if(getList(cacheName) == null){
            mLruCache.put(cacheName, list);
        }
    }

    public List<TelematicsCarDataInUse> getList(String cacheName){
        return mLruCache.get(cacheName);
    }

    public void removeListFromMemory(String cacheName){
        mLruCache.remove(cacheName);
    }

    public void setTopReloadFlg(boolean flg){
        reloadFlg = flg;
    }

    public boolean getReloadFlg(){
        return reloadFlg;
    }

    public void resetReloadFlg() {
        reloadFlg = false;
    }

    public void setPosition(int setPosition){position = setPosition;}

    public int getPosition(){ return position;}

    public void setTelemaMessageFlg(boolean flg){
        telemaMessageFlg = flg;
    }

    public boolean getTelemaMessageFlg() {
        return telemaMessageFlg;
    }

    public void setMIsHaveRegistered(boolean flg){
        mIsHaveRegistered = flg;
    }

    public boolean getMIsHaveRegistered(){
        return mIsHaveRegistered;
    }
}
