// Stand-in for the maps library's tile provider interface that TileProviderDelegateProxy.java implements.
package com.google.android.gms.maps.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface ITileProviderDelegate extends IInterface {

    Tile getTile(int x, int y, int zoom) throws RemoteException;
}
