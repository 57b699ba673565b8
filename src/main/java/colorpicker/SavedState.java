/*
 * Carries a colour picker's selection through view state saving. The Parcel constructor must read
 * the fields in the same order and encoding that writeToParcel writes them, after the superclass
 * state.
 */
package colorpicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** A LineColorPicker's saved state: the selected colour and whether one was picked. */
public class SavedState extends View.BaseSavedState {
    public int selectedColor;
    public boolean hasSelection;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    SavedState(Parcel in) {
        super(in);
        selectedColor = in.readInt();
        // The boolean travels as an int, 1 for true and 0 for false; any non-zero value reads back
        // as true.
        hasSelection = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(selectedColor);
        out.writeInt(hasSelection ? 1 : 0);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the state from a Parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
