// Stand-in for the maps library's Tile, with the creator that model/a/c.java calls; carries nothing.
package com.google.android.gms.maps.model;

import android.os.Parcel;

public final class Tile {

    public static final class a {

        public static Tile a(Parcel parcel) {
            return new Tile();
        }
    }
}
