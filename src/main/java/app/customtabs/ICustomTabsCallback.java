package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback binder a Custom Tabs session is opened with; CustomTabsService writes its Stub as the
 * session binder.
 */
public interface ICustomTabsCallback extends IInterface {

    /**
     * Local side of the callback: the binder itself is what goes over the wire.
     */
    abstract class Stub extends Binder implements ICustomTabsCallback {
        @Override
        public IBinder asBinder() {
            // Returning this makes the Stub its own binder, so handing over the callback hands
            // over this object.
            return this;
        }
    }
}
