/*
 * Pairs a label with a count and writes both as SafeParcel fields, the label as field 1 and the
 * count as field 2. Reading them back goes through the CREATOR that ParcelableCreatorFactory
 * builds.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.tasks.ParcelableCreatorFactory;
import parcel.ParcelableBase;

public final class LabelledCount extends ParcelableBase {
    public static final Parcelable.Creator<LabelledCount> CREATOR;
    public final int count;
    public final String label;

    static {
        CREATOR = new ParcelableCreatorFactory(14);
    }

    public LabelledCount(String str, int i) {
        this.label = str;
        this.count = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart;
        headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.label);
        // The header gives field 2 a length of 4 bytes, the size of the int written next.
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
