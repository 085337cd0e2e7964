// Stand-in for the maps library's Tile, with the parcel creator that model/internal/TileProviderDelegateProxy.java
// calls; carries nothing.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Tile {

    public static final Parcelable.Creator<Tile> CREATOR = new Parcelable.Creator<Tile>() {

        @Override
        public Tile createFromParcel(Parcel parcel) {
            return new Tile();
        }

        @Override
        public Tile[] newArray(int size) {
            return new Tile[size];
        }
    };
}
