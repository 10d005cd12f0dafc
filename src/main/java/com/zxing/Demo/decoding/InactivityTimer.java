/*
 * Schedules fragment.finish on the main looper 300,000 ms after construction or after the latest
 * onActivity call; shutdown cancels it.
 */
package com.zxing.Demo.decoding;

import android.os.Handler;
import android.os.Looper;

import com.zxing.Demo.ScanFragment;

/**
 * Closes the scan screen after five minutes without a scan.
 */
public final class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public InactivityTimer(final ScanFragment fragment) {
        finish = new Runnable() {
            @Override
            public void run() {
                fragment.finish();
            }
        };
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one finish pending, so each call restarts the full five
        // minutes.
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finish);
    }
}
