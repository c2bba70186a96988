/*
 * Persists three string values, a previous session id, stay id and timestamp, in one private
 * SharedPreferences file opened through the shared application context. Each getter and setter
 * pair maps onto exactly one key. Every call reopens the same file, so all instances and callers
 * see the same stored values.
 */
package jp.melrelix.mypage.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import jp.melrelix.mypage.MyPageApplication;

/**
 * OtherInfoManager
 *
 */
@SuppressWarnings("unused")
public class TrackerSysInfoManager {
  // Keys
  private String defaultsKeyInfoSessionId = "OtherInfoManager.OtherInfo.sessionId";
  private String defaultsKeyInfoStayId = "OtherInfoManager.OtherInfo.stayId";
  private String defaultsKeyInfoTimestamp = "OtherInfoManager.OtherInfo.timestamp";

  /**
   * Shared instance for callers; any other instance would read and write the same file and keys,
   * so the stored state is common to all of them.
   */
  public static TrackerSysInfoManager manager = new TrackerSysInfoManager();

  /*
   * セッション情報
   */
  public String getPrevSessionId() {
    return restore(defaultsKeyInfoSessionId);
  }
  public String getPrevStayId() {
    return restore(defaultsKeyInfoStayId);
  }
  public String getPrevTimestamp() {
    return restore(defaultsKeyInfoTimestamp);
  }

  /*
   * セッション情報
   */
  public void setPrevSessionId(String v) {
    save(v, defaultsKeyInfoSessionId);
  }
  public void setPrevStayId(String v) {
    save(v, defaultsKeyInfoStayId);
  }
  public void setPrevTimestamp(String v) {
    save(v, defaultsKeyInfoTimestamp);
  }

  private void save(String v, String key) {
    SharedPreferences           preferences = MyPageApplication.sharedApplicationContext().getSharedPreferences("OtherInfoManager.DataSave", Context.MODE_PRIVATE);
    SharedPreferences.Editor    editor      = preferences.edit();
    editor.putString(key, v);
    // apply() queues the disk write and returns at once; the in-memory preferences are updated
    // first, so a restore right after sees the new value.
    editor.apply();
  }

  private String restore(String key) {
    SharedPreferences preferences = MyPageApplication.sharedApplicationContext().getSharedPreferences("OtherInfoManager.DataSave", Context.MODE_PRIVATE);
    // A key never saved reads back as "", so callers cannot tell an unsaved value from a saved
    // empty string.
    String            value       = preferences.getString(key, "");
    return value;
  }
}
