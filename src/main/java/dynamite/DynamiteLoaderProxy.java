/*
 * Client-side Binder proxy for the dynamite loader interface. Each method writes its arguments
 * into a fresh request Parcel and sends it through RemoteProxy.transact with its own transaction
 * code. It then turns the strong binder in the reply into a DynamiteModule via
 * ObjectWrapperStub.asInterface. The methods share no state beyond the IBinder held by
 * RemoteProxy, so they can be called in any order. For each transaction code, the order of writes
 * has to match what the remote side reads, so reordering or adding writes breaks that call.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteProxy;

import wrapper.DynamiteModule;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

import parcel.ParcelHelper;

public final class DynamiteLoaderProxy extends RemoteProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 2);
    }

    public final DynamiteModule createModule(ObjectWrapper objectWrapper, String str, int i) {
        Parcel createParcel = createParcel();
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        // Codes 2, 4, 7 and 8 each pick a different remote method. The argument layouts differ
        // only in the values written after the string.
        Parcel transact = transact(createParcel, 2);
        DynamiteModule asInterface = ObjectWrapperStub.asInterface(transact.readStrongBinder());
        // The reply is recycled only after readStrongBinder, because a recycled Parcel can no
        // longer be read.
        transact.recycle();
        return asInterface;
    }

    public final DynamiteModule createModuleWithFallback(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) {
        Parcel createParcel = createParcel();
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper2);
        Parcel transact = transact(createParcel, 8);
        DynamiteModule asInterface = ObjectWrapperStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final DynamiteModule createModuleByName(ObjectWrapper objectWrapper, String str, int i) {
        Parcel createParcel = createParcel();
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper);
        createParcel.writeString(str);
        createParcel.writeInt(i);
        Parcel transact = transact(createParcel, 4);
        DynamiteModule asInterface = ObjectWrapperStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final DynamiteModule createModuleByNameTimed(ObjectWrapper objectWrapper, String str, boolean z, long j) {
        Parcel createParcel = createParcel();
        ParcelHelper.writeObjectWrapper(createParcel, objectWrapper);
        createParcel.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, and the long is written after
        // it.
        createParcel.writeInt(z ? 1 : 0);
        createParcel.writeLong(j);
        Parcel transact = transact(createParcel, 7);
        DynamiteModule asInterface = ObjectWrapperStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
