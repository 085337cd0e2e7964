/*
 * Connection to the bound licensing service. Once connected, it sends one request carrying a
 * random nonce, the app's package name and a LicenseCallback binder, and the reply comes back
 * through that callback.
 */
package com.prisalor.womanlogpregnancy.pro;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.security.SecureRandom;

final class LicenseServiceConnection implements ServiceConnection {
    final CommonPro pro;

    LicenseServiceConnection(CommonPro pro) {
        this.pro = pro;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("license", "LC Service connecting...");
        Parcel data = Parcel.obtain();
        try {
            // The interface token is a string reversed at runtime, written first as the service
            // expects.
            data.writeInterfaceToken(new StringBuffer("ecivreSgnisneciLI.gnisnec" + "il.gnidnev.diordna.moc").reverse().toString());

            SecureRandom generator = new SecureRandom();
            // A fresh random nonce for each request.
            data.writeLong(generator.nextLong());
            data.writeString(pro.getPackageName());
            data.writeStrongBinder(new LicenseCallback(pro));
            // FLAG_ONEWAY sends with no reply parcel and does not wait; the result arrives later
            // through LicenseCallback.
            service.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Recycled after the try block so the pooled parcel is released even when transact throws
        // RemoteException.
        data.recycle();
        Log.i("license", "LC Service connected.");
    }

    public final void onServiceDisconnected(ComponentName name) {
        Log.i("license", "LC service disconnected " + name.toString());
    }
}
