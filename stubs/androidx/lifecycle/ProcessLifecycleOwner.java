/** Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (not served here). */
package androidx.lifecycle;

/** The app's lifecycle {@code sInstance.mRegistry}: raises ON_START when the first of its activities starts. */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final Lifecycle mRegistry = new Lifecycle(this);
    private int started;

    /** Counts an activity start (+1) or stop (-1), as the activity base reports them. */
    public void countStart(int change) {
        started += change;
        mRegistry.started = started > 0;
        // AndroidX also raises ON_STOP after a delay; this stub never does.
        if (change > 0 && started == 1) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }
}
