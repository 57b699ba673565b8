package stickers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state of one sticker on the photo: its drawable, its number among the stickers placed,
 * where its centre is and how far it is scaled. The editor saves it across recreation.
 */
public class StickerData implements Parcelable {

    public final int resourceId;
    public final int index;
    public float x;
    public float y;
    public float scale = 1f;

    public StickerData(int resourceId, int index, float x, float y) {
        this.resourceId = resourceId;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    protected StickerData(Parcel in) {
        resourceId = in.readInt();
        index = in.readInt();
        x = in.readFloat();
        y = in.readFloat();
        scale = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resourceId);
        dest.writeInt(index);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(scale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerData> CREATOR = new Creator<StickerData>() {
        @Override
        public StickerData createFromParcel(Parcel in) {
            return new StickerData(in);
        }

        @Override
        public StickerData[] newArray(int size) {
            return new StickerData[size];
        }
    };
}
