// Stand-in for Play services' SafeParcelWriter (obfuscated f_2): fields as id/size headers inside an object header.
package com.bumptech.glide;

import android.os.Parcel;

public final class f_2 {
    /** beginObjectHeader: returns where the object's data starts. */
    public static int S(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** writeString: nothing when null. */
    public static void N(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = S(parcel, id);
            parcel.writeString(value);
            U(parcel, start);
        }
    }

    /** writeHeader: a short header holds the size in its upper half. */
    public static void V(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** finishObjectHeader: writes the data's size in front of it. */
    public static void U(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
