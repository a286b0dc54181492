/*
 * Binder proxy for the second loader interface, built like DynamiteLoaderProxy. It writes a
 * wrapper, a string, an int and a second wrapper, transacts, and wraps the returned binder as a
 * DynamiteModule.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxy;

import wrapper.DynamiteModule;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

import parcel.ParcelHelper;

public final class DynamiteLoaderV2Proxy extends RemoteProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 2);
    }

    public final DynamiteModule createModuleV2(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) {
        Parcel createParcel = createParcel();
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper2);
        // Both methods write the same argument layout, so only the transaction code decides which
        // remote method runs: 2 here and 3 in the fallback variant.
        Parcel transact = transact(createParcel, 2);
        DynamiteModule asInterface = ObjectWrapperStub.asInterface(transact.readStrongBinder());
        // readStrongBinder has to come before recycle, since a recycled Parcel cannot be read.
        transact.recycle();
        return asInterface;
    }

    public final DynamiteModule createModuleV2WithFallback(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) {
        Parcel createParcel = createParcel();
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper2);
        Parcel transact = transact(createParcel, 3);
        DynamiteModule asInterface = ObjectWrapperStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
