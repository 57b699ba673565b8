package keyboard;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

import androidx.fragment.app.FragmentActivity;

import app.views.KeyboardActionHandler;

/**
 * What KeyboardActionHandler works with: the two layouts, the view showing them, the handler, the
 * activity whose focused field it types into, and the cursor it last read.
 */
public class KeyboardState {
    public Keyboard lettersKeyboard;
    public Keyboard symbolsKeyboard;
    public KeyboardActionHandler actionHandler;
    public KeyboardView keyboardView;
    public FragmentActivity activity;
    public int cursor;
}
