// Stand-in for the maps library's tile provider interface that c.java implements.
package com.google.android.gms.maps.model.a;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface a_2 extends IInterface {

    Tile a(int x, int y, int zoom) throws RemoteException;
}
