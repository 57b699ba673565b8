/*
 * Turns key presses from an on-screen KeyboardView into edits of whichever EditText has focus in
 * the activity held by KeyboardState. Each press reads the focused view afresh, writes its cursor
 * into the shared state, then either runs a control code (hide, delete, clear, shift, layout
 * switch) or inserts the pressed character at the cursor. Only onKey does anything; the other
 * callbacks are empty.
 */
package app.views;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import keyboard.KeyboardState;

public final class KeyboardActionHandler implements KeyboardView.OnKeyboardActionListener {

    /**
     * Shared with the rest of the keyboard code: it supplies the view, the two layouts and the
     * activity, and receives the cursor position on every key press.
     */
    public final KeyboardState keyboardState;

    public KeyboardActionHandler(KeyboardState keyboardState) {
        this.keyboardState = keyboardState;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Keyboard letters = keyboardState.lettersKeyboard;
        Keyboard symbols = keyboardState.symbolsKeyboard;

        // The listener to attach again after a layout change, read from the state rather than
        // using this instance.
        KeyboardActionHandler handler = keyboardState.actionHandler;
        KeyboardView view = keyboardState.keyboardView;

        FragmentActivity activity = keyboardState.activity;
        // A focused EditText gives the text and the cursor, its selection start, which is -1 when
        // there is no selection; without one there is no text and the cursor is -1.
        View activityContext = activity.getWindow().getCurrentFocus();

        Editable editable;
        if (activityContext instanceof EditText) {
            EditText editText = (EditText) activityContext;
            editable = editText.getText();
            keyboardState.cursor = editText.getSelectionStart();
        } else {
            editable = null;
            keyboardState.cursor = -1;
        }

        // custom codes: 55006 clears the text, 55007-55010 switch layouts, 55011 hides the keyboard
        if (primaryCode == -3) {
            // Code -3 hides and disables the view just as 55011 does, leaving the text alone.
            view.setVisibility(View.GONE);
            view.setEnabled(false);
            return;
        } else if (primaryCode == -5) {
            // Backspace removes the one character before the cursor, e.g. cursor 5 deletes the
            // range 4 to 5; with the cursor at 0 or no EditText, no later branch runs and the
            // press does nothing.
            if (editable != null && keyboardState.cursor > 0) {
                editable.delete(keyboardState.cursor - 1, keyboardState.cursor);
                return;
            }
        } else if (primaryCode == 55006) {
            // With no focused EditText the press does nothing, since the chain has no later branch
            // to fall into.
            if (editable != null) {
                editable.clear();
                return;
            }
        } else if (primaryCode == 55011) {
            view.setVisibility(View.GONE);
            view.setEnabled(false);
            return;
        } else if (primaryCode == -1) {
            // Code -1 turns shift off and redraws all keys so they show the unshifted state.
            view.setShifted(false);
            view.invalidateAllKeys();
            return;
        } else if (primaryCode == 55008) {
            // Layout switches turn key previews off and set the listener again; 55008 and 55007
            // show symbols, 55009 and 55010 show letters.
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
            view.setKeyboard(symbols);
            view.setPreviewEnabled(false);
            // Unlike 55008, code 55007 also clears shift and redraws the keys.
            view.setShifted(false);
            view.invalidateAllKeys();
            view.setOnKeyboardActionListener(handler);
            return;
        } else if (keyboardState.cursor >= 0) {
            // The code is cast straight to a char, so for example 97 inserts the letter a.
            String insert = Character.toString((char) primaryCode);
            Character.toString((char) primaryCode);
            // Only the primary code is typed: the rest of keyCodes are nearby keys that proximity
            // correction offers as alternatives.
            editable.insert(keyboardState.cursor, insert);
        }
    }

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
