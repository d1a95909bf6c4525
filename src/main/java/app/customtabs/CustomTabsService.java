/*
 * Client side of a Binder interface for a custom-tabs browser service. Each proxy method packs its
 * arguments into a Parcel behind the same interface token, sends one synchronous transaction to
 * the remote binder and turns the reply's int into a boolean. CustomTabsServiceStub is the
 * abstract Binder base, and its nested CustomTabsServiceProxy wraps an IBinder obtained elsewhere.
 * A remote exception written into a reply is rethrown to the caller by readException before the
 * result is read.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {
    boolean mayLaunchUrl(ICustomTabsCallback session, Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

    boolean newSession(ICustomTabsCallback session) throws RemoteException;

    boolean warmup(long value) throws RemoteException;

    abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
        }

        public static class CustomTabsServiceProxy implements CustomTabsService {
            public IBinder remote;

            public CustomTabsServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback session, Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
                // Both parcels come from the shared pool and are returned in the finally block, so
                // they are recycled whether the call returns or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(session != null ? (ICustomTabsCallback.Stub) session : null);
                    // A leading 1 or 0 marks whether a Uri follows, so the receiving side knows
                    // whether to unparcel one.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // Unlike the Uri, extras is always marked present and written directly, so a
                    // caller must pass a non-null Bundle.
                    data.writeInt(1);
                    extras.writeToParcel(data, 0);
                    data.writeTypedList(otherLikelyBundles);
                    // The transaction code selects the remote method and must agree with the
                    // service's dispatch; flag 0 makes the call block until the reply arrives.
                    if (!this.remote.transact(4, data, reply, 0)) {
                        int defaultFlags = CustomTabsServiceStub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    // Any non-zero int in the reply means success.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean newSession(ICustomTabsCallback session) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The session is written as its Binder stub so the service can call back into
                    // this process.
                    _data.writeStrongBinder((ICustomTabsCallback.Stub) session);
                    if (!this.remote.transact(3, _data, _reply, 0)) {
                        int defaultFlags = CustomTabsServiceStub.DEFAULT_FLAGS;
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean warmup(long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(value);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int defaultFlags = CustomTabsServiceStub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
