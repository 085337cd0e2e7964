/*
 * Client-side Binder proxy for a remote ITileProviderDelegate. getTile packs x, y and zoom into a
 * Parcel, makes a blocking transaction, and reads back a Tile that may be absent.
 */
package com.google.android.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

final class TileProviderDelegateProxy implements ITileProviderDelegate {
    private IBinder remote;

    TileProviderDelegateProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) throws RemoteException {
        Tile tile;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must match the descriptor the remote side checks, or the call is
            // rejected there.
            data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
            data.writeInt(x);
            data.writeInt(y);
            data.writeInt(zoom);
            // Transaction code 1 selects getTile on the remote side. Flags 0 make the call
            // synchronous, so reply is filled when transact returns.
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception raised in the remote implementation before any reply data is
            // read.
            reply.readException();
            // A non-zero int flags that a Tile follows. Zero means the provider returned no tile.
            if(reply.readInt() != 0) {
                tile = Tile.CREATOR.createFromParcel(reply);
            }
            else {
                tile = null;
            }
        }
        finally {
            // Recycled in finally so both pooled Parcels go back to the pool even when transact or
            // unmarshalling throws.
            reply.recycle();
            data.recycle();
        }

        return tile;
    }
}
