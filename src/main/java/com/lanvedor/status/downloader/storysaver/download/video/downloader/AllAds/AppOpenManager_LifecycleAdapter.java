package com.lanvedor.status.downloader.storysaver.download.video.downloader.AllAds;

import c.q.d_2;
import c.q.e_2;
import c.q.i_2;
import c.q.n;

/**
 * Forwards lifecycle events to AppOpenManager, calling only onMoveToForeground on ON_START.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(i_2 owner, e_2.a_2 event, boolean hasLifecycleMethods, n validator) {
        boolean hasLogger = validator != null;
        if (hasLifecycleMethods) {
            // A true flag means the event is handled elsewhere, so nothing is called here.
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Calls onMoveToForeground only once per event
                Integer calls = validator.a.get("onMoveToForeground");
                int callMask = calls != null ? calls : 0;
                // Bit 1 records a call already made for this validator; the bit is set before the
                // check, so duplicate dispatches return early.
                boolean alreadyCalled = (callMask & 1) != 0;
                validator.a.put("onMoveToForeground", callMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onMoveToForeground();
        }
    }
}
