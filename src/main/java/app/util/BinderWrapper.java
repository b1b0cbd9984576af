package app.util;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Holds a binder with its interface descriptor. asBinder returns the binder exactly as given.
 */
public class BinderWrapper implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderWrapper(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
