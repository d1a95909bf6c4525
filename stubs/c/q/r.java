/** Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (obfuscated name). */
package c.q;

/** The app's lifecycle {@code k.h}: raises ON_START when the first of its activities starts. */
public class r implements i_2 {
    public static final r k = new r();
    public final e_2 h = new e_2(this);
    private int started;

    /** Counts an activity start (+1) or stop (-1), as the activity base reports them. */
    public void a(int change) {
        started += change;
        h.started = started > 0;
        if (change > 0 && started == 1) {
            h.b(e_2.a_2.ON_START);
        }
    }
}
