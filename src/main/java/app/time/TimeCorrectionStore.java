/*
 * Supplies wall-clock time shifted by a minute offset kept in default shared preferences under
 * timeCorrectionMinutes, which defaults to 0.
 */
package app.time;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the time correction setting from the default shared preferences.
 */
public class TimeCorrectionStore {

  public final Object lock = new Object();
  public final SharedPreferences preferences;

  // Cached on first read.
  public Integer cachedOffset;

  public TimeCorrectionStore(Context context) {
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public long getCorrectedTimeMillis() {
    // E.g. an offset of -2 minutes gives the current time minus 120000 ms.
    return System.currentTimeMillis() + getTimeCorrectionMinutes() * 60_000L;
  }

  public long getTimeCorrectionMinutes() {
    // The lock stops two first callers from both reading the preferences and racing on the cache.
    synchronized (lock) {
      if (cachedOffset == null) {
        cachedOffset = preferences.getInt("timeCorrectionMinutes", 0);
      }
      return cachedOffset;
    }
  }

}
