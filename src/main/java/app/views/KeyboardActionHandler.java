package app.views;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import keyboard.KeyboardState;

/**
 * Routes keys from the custom KeyboardView into the focused EditText and tracks its cursor in
 * keyboardState.
 */
public final class KeyboardActionHandler implements KeyboardView.OnKeyboardActionListener {

    public final KeyboardState keyboardState;

    public KeyboardActionHandler(KeyboardState keyboardState) {
        this.keyboardState = keyboardState;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Keyboard letters = (Keyboard) keyboardState.lettersKeyboard;
        Keyboard symbols = (Keyboard) keyboardState.symbolsKeyboard;

        KeyboardActionHandler handler = (KeyboardActionHandler) keyboardState.actionHandler;
        KeyboardView view = (KeyboardView) keyboardState.keyboardView;

        FragmentActivity activity = (FragmentActivity) keyboardState.activity;
        // Both branches cast the focused view to EditText and take the cursor from its selection
        // start, which is -1 when there is no selection.
        View activityContext = activity.getWindow().getCurrentFocus();

        Editable editable;
        if (activityContext == null || activityContext.getClass() != EditText.class) {
            EditText editText = (EditText) activityContext;
            editable = editText.getText();
            keyboardState.cursor = editText.getSelectionStart();
        } else {
            EditText editText = (EditText) activityContext;
            editable = editText.getText();
            keyboardState.cursor = editText.getSelectionStart();
        }

        // custom codes: 55006 clears the text, 55007-55010 switch layouts, 55011 hides the keyboard
        if (primaryCode == -3) {
            // -3 is Keyboard.KEYCODE_CANCEL and, like 55011, hides and disables the view.
            view.setVisibility(View.GONE);
            view.setEnabled(false);
            return;
        } else if (primaryCode == -5) {
            // -5 is Keyboard.KEYCODE_DELETE; at cursor 0 nothing is deleted.
            if (editable != null && keyboardState.cursor > 0) {
                editable.delete(keyboardState.cursor - 1, keyboardState.cursor);
                return;
            }
        } else if (primaryCode == 55006) {
            if (editable != null) {
                editable.clear();
                return;
            }
        } else if (primaryCode == 55011) {
            view.setVisibility(View.GONE);
            view.setEnabled(false);
            return;
        } else if (primaryCode == -1) {
            // -1 is Keyboard.KEYCODE_SHIFT; shift is always cleared rather than toggled, and
            // invalidateAllKeys redraws the labels.
            view.setShifted(false);
            view.invalidateAllKeys();
            return;
        } else if (primaryCode == 55008) {
            // After a layout swap, the preview is turned off and the handler stored in
            // keyboardState is attached again.
            view.setKeyboard(symbols);
            view.setPreviewEnabled(false);
            view.setOnKeyboardActionListener(handler);
            return;
        } else if (primaryCode == 55009) {
            view.setKeyboard(letters);
            view.setPreviewEnabled(false);
            view.setOnKeyboardActionListener(handler);
            return;
        } else if (primaryCode == 55010) {
            view.setKeyboard(letters);
            view.setPreviewEnabled(false);
            view.setOnKeyboardActionListener(handler);
            return;
        } else if (primaryCode == 55007) {
            // 55007 also clears shift and redraws the keys.
            view.setKeyboard(symbols);
            view.setPreviewEnabled(false);
            view.setShifted(false);
            view.invalidateAllKeys();
            view.setOnKeyboardActionListener(handler);
            return;
        } else if (keyboardState.cursor >= 0) {
            String insert = Character.toString((char) primaryCode);
            Character.toString((char) primaryCode);
            editable.insert(keyboardState.cursor, insert);
            // Index starts at 1 because keyCodes[0] holds the primary code; with cursor 3,
            // keyCodes[1] goes in at position 4.
            keyboardState.index = 1;
            // the remaining key codes end at the first -1
            while (true) {
                int i = keyboardState.index;
                if (keyCodes[i] != -1) {
                    editable.insert(keyboardState.cursor + keyboardState.index, Character.toString((char) keyCodes[keyboardState.index]));
                    keyboardState.index++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The remaining callbacks are empty, so all input goes through onKey.
     */
    @Override
    public void onPress(int primaryCode) {}

    @Override
    public void onRelease(int primaryCode) {}

    @Override
    public void onText(CharSequence text) {}

    @Override
    public void swipeLeft() {}

    @Override
    public void swipeRight() {}

    @Override
    public void swipeDown() {}

    @Override
    public void swipeUp() {}
}
