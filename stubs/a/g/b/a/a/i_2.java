/** Stand-in for Google Mobile Ads' AdView (not served here): a blank banner. */
package a.g.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; {@link #a} loads it and reports to the listener on the main looper. */
public class i_2 extends FrameLayout {
    private String adUnitId;
    private c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
        setMinimumHeight(size.a(getContext()));
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a blank ad: loaded with an ad unit id, a load error without one. */
    public void a(f_2 request) {
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (adUnitId == null) listener.c(new m("No ad unit id."));
            else listener.f();
        });
    }
}
