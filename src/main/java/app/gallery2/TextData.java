package app.gallery2;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The state of one text on the photo: what it says, its colour and size, where its centre is and
 * how far it is scaled. The editor saves it across recreation and rebuilds the view from it.
 */
public class TextData implements Parcelable {

    /** Offset the editor uses when copying restored arrays (both ends). */
    public static int copyOffset = 0;

    public String text;
    public int color = Color.WHITE;
    /** Unscaled text size in pixels. */
    public float textSize = 48f;
    public float x;
    public float y;
    public float scale = 1f;

    public TextData(String text) {
        this.text = text;
    }

    protected TextData(Parcel in) {
        text = in.readString();
        color = in.readInt();
        textSize = in.readFloat();
        x = in.readFloat();
        y = in.readFloat();
        scale = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(color);
        dest.writeFloat(textSize);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(scale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TextData> CREATOR = new Creator<TextData>() {
        @Override
        public TextData createFromParcel(Parcel in) {
            return new TextData(in);
        }

        @Override
        public TextData[] newArray(int size) {
            return new TextData[size];
        }
    };
}
