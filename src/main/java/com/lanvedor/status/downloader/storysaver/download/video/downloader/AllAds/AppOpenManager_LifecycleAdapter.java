/*
 * Forwards process lifecycle events to AppOpenManager in the shape the lifecycle library uses for
 * generated observer adapters; only ON_START is handled, by calling onMoveToForeground.
 */
package com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLifecycleMethods, MethodCallsLogger validator) {
        boolean hasLogger = validator != null;
        // When the library calls with hasLifecycleMethods true, nothing is forwarded; forwarding
        // happens only on the other pass.
        if (hasLifecycleMethods) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Calls onMoveToForeground only once per event
                Integer calls = validator.mCalledMethods.get("onMoveToForeground");
                // Bit 1 records a call. The first time, the entry is null, so the mask is 0, the
                // method runs and 1 is stored. A second call with the same logger sees 1 and
                // returns.
                int callMask = calls != null ? calls : 0;
                boolean alreadyCalled = (callMask & 1) != 0;
                validator.mCalledMethods.put("onMoveToForeground", callMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onMoveToForeground();
        }
    }
}
