/* Stand-in for the Google Mobile Ads SDK, which cannot be had here (its native ad with its assets). */
package v4;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import w3.a_2;

public abstract class e30 extends a_2 {
    public Assets a;
    public Icon c;

    public interface Assets {
        String b0() throws RemoteException;

        String V() throws RemoteException;

        String g() throws RemoteException;

        String a0() throws RemoteException;
    }

    public static class Icon {
        public Drawable b;
    }
}
