// Stand-in for Play services' generated SafeParcel creators (kind 14: LabelledCount, field 1 label, field 2 count).
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import app.appset.LabelledCount;

public final class ParcelableCreatorFactory implements Parcelable.Creator<LabelledCount> {
    /**
     * The kind argument is ignored: every creator built here reads a LabelledCount, whatever kind
     * is passed.
     */
    public ParcelableCreatorFactory(int kind) {
    }

    @Override
    public LabelledCount createFromParcel(Parcel in) {
        int header = in.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got " + Integer.toHexString(header));
        }
        int end = size(in, header) + in.dataPosition();
        String label = null;
        int count = 0;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = size(in, field);
            int start = in.dataPosition();
            if ((field & 0xFFFF) == 1) {
                label = in.readString();
            } else if ((field & 0xFFFF) == 2) {
                count = in.readInt();
            }
            in.setDataPosition(start + size);
        }
        return new LabelledCount(label, count);
    }

    static int size(Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    @Override
    public LabelledCount[] newArray(int size) {
        return new LabelledCount[size];
    }
}
