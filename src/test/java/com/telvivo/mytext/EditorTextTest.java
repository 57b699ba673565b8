/*
 * Drives the text flow of the editor activity. The add-text button opens a TextEditorFragment
 * whose own KeyboardView types into a MyEditText. Done turns the text into a TextDecorateView in
 * text_view_container, and touches on that view select, move, scale, remove or reopen it. press
 * finds a key by its label and taps its centre, and touch builds a MotionEvent stamped with the
 * current uptime. Both are static and shared with EditorStickerTest. setUp keeps the controller so
 * a test can recreate the activity.
 */
package com.telvivo.mytext;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.gallery2.TextDecorateView;
import app.gallery2.TextEditorFragment;

/** Texts typed through the app's keyboard, put on the photo, re-edited, moved, scaled, removed. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    private ActivityController<TextLibTestActivity> controller;
    private TextLibTestActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(TextLibTestActivity.class).setup().windowFocusChanged(true);
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    private TextEditorFragment openEditor() {
        activity.findViewById(R.id.text_lib_test_add_text).performClick();
        // Each opening gives textManager a new fragment, so it is read after every click.
        return activity.textManager.textFragment;
    }

    /** Taps the keys with these labels on the editor's keyboard view. */
    static void press(TextEditorFragment editor, String... labels) {
        // The keyboard switches between letters and symbols, so each label is looked up in
        // whichever keyboard is current.
        KeyboardView view = editor.keyboardState.keyboardView;
        for (String label : labels) {
            Keyboard.Key key = view.getKeyboard().getKeys().stream()
                    .filter(k -> label.equals(String.valueOf(k.label))).findFirst().orElseThrow();
            // Key coordinates are relative to the padded area. For example, a left padding of 4
            // and a key at x 100 that is 40 wide give a tap at 124.
            float x = view.getPaddingLeft() + key.x + key.width / 2f;
            float y = view.getPaddingTop() + key.y + key.height / 2f;
            touch(view, MotionEvent.ACTION_DOWN, x, y);
            touch(view, MotionEvent.ACTION_UP, x, y);
        }
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private String field(TextEditorFragment editor) {
        return editor.editText.getText().toString();
    }

    private TextDecorateView addText(String... keys) {
        TextEditorFragment editor = openEditor();
        press(editor, keys);
        editor.getView().findViewById(R.id.text_editor_done).performClick();
        FrameLayout container = activity.findViewById(R.id.text_view_container);
        // The newest text is the container's last child.
        return (TextDecorateView) container.getChildAt(container.getChildCount() - 1);
    }

    private static void tap(TextDecorateView view) {
        // textData.x and y hold the text's centre, so the tap lands on the text itself.
        touch(view, MotionEvent.ACTION_DOWN, view.textData.x, view.textData.y);
        touch(view, MotionEvent.ACTION_UP, view.textData.x, view.textData.y);
    }

    @Test
    public void typedTextLandsOnThePhoto() {
        TextDecorateView text = addText("h", "i");

        FrameLayout container = activity.findViewById(R.id.text_view_container);
        assertEquals(1, container.getChildCount());
        assertEquals("hi", text.textData.text);
        // A new text is centred horizontally in the container.
        assertEquals(container.getWidth() / 2f, text.textData.x, 0.01f);
        // Done removes the editor panel from its container.
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.text_fragment_container)).getChildCount());
    }

    @Test
    public void keyboardCodesEditTheField() {
        TextEditorFragment editor = openEditor();
        KeyboardView keyboard = editor.keyboardState.keyboardView;
        // with proximity correction on, only the tapped key is typed, not its neighbours
        keyboard.setProximityCorrectionEnabled(true);
        press(editor, "a", "b", "c", "Del");
        // Del removes the last character: "abc" becomes "ab".
        assertEquals("ab", field(editor));
        press(editor, "?123", "1", "@");
        assertSame(editor.keyboardState.symbolsKeyboard, keyboard.getKeyboard());
        assertEquals("ab1@", field(editor));
        // ABC returns to letters, and Shift followed by x types a lower-case "x" and leaves the
        // keyboard unshifted.
        press(editor, "ABC", "Shift", "x");
        assertSame(editor.keyboardState.lettersKeyboard, keyboard.getKeyboard());
        assertFalse(keyboard.isShifted());
        assertEquals("ab1@x", field(editor));
        // the cursor is where typing goes
        editor.editText.setSelection(0);
        // With the cursor at 0, z gives "zab1@x". The first Del removes the z, and the second has
        // nothing before the cursor to delete.
        press(editor, "z", "Del", "Del");
        assertEquals("ab1@x", field(editor));
        press(editor, "Clear");
        assertEquals("", field(editor));

        press(editor, "Hide");
        assertEquals(View.GONE, keyboard.getVisibility());
        // Clicking the field brings the keyboard back.
        editor.editText.performClick();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        // Hide works from the symbols keyboard too, and it also disables the keyboard view.
        press(editor, "?123", "Hide");
        assertEquals(View.GONE, keyboard.getVisibility());
        assertFalse(keyboard.isEnabled());

        // Cancel closes the panel and puts nothing on the photo
        editor.getView().findViewById(R.id.text_editor_cancel).performClick();
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.text_fragment_container)).getChildCount());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.text_view_container)).getChildCount());
    }

    @Test
    public void keysTypeNothingWhileNoFieldHasFocus() {
        TextEditorFragment editor = openEditor();
        press(editor, "a");
        View done = editor.getView().findViewById(R.id.text_editor_done);
        done.setFocusableInTouchMode(true);
        // Once focus moves off the field, no key edits it, including Del and Clear.
        assertTrue(done.requestFocus());
        press(editor, "b", "Del", "Clear");
        assertEquals("a", field(editor));
        done.clearFocus();
        press(editor, "c");
        // Clearing Done's focus does not hand it back to the field, so "c" is dropped too.
        assertEquals("a", field(editor));
    }

    @Test
    public void tapReopensTheEditorOnThatText() {
        TextDecorateView text = addText("h", "i");
        TextEditorFragment first = activity.textManager.textFragment;

        tap(text);
        TextEditorFragment editor = activity.textManager.textFragment;
        // Tapping a placed text opens a new editor fragment, filled with that text.
        assertNotSame(first, editor);
        assertEquals("hi", field(editor));
        // Del removes the "i" and o appends, giving "ho".
        press(editor, "Del", "o");
        editor.getView().findViewById(R.id.text_editor_done).performClick();

        FrameLayout container = activity.findViewById(R.id.text_view_container);
        assertEquals(1, container.getChildCount());
        // The same view is updated rather than replaced by a new one.
        assertSame(text, container.getChildAt(0));
        assertEquals("ho", text.textData.text);
    }

    @Test
    public void handlesMoveScaleAndRemoveATextAndOneTextIsSelected() {
        TextDecorateView first = addText("a");
        TextDecorateView text = addText("b", "b");
        tap(text);
        // Cancel closes the editor but leaves the tapped text selected.
        activity.textManager.textFragment.getView().findViewById(R.id.text_editor_cancel).performClick();
        assertTrue(text.isDecorateViewSelected());
        tap(first);
        // Selecting one text deselects the other, so at most one shows its handles.
        assertFalse(text.isDecorateViewSelected());
        tap(text);
        assertFalse(first.isDecorateViewSelected());

        float x = text.textData.x, y = text.textData.y;
        touch(text, MotionEvent.ACTION_DOWN, x, y);
        touch(text, MotionEvent.ACTION_MOVE, x + 40, y + 30);
        touch(text, MotionEvent.ACTION_UP, x + 40, y + 30);
        // The centre follows the drag exactly, by +40 and +30.
        assertEquals(x + 40, text.textData.x, 0.01f);
        assertEquals(y + 30, text.textData.y, 0.01f);

        float right = text.frame.right, bottom = text.frame.bottom, cx = text.frame.centerX(), cy = text.frame.centerY();
        touch(text, MotionEvent.ACTION_DOWN, right, bottom);
        // Dragging the bottom-right handle to twice its distance from the centre doubles the
        // scale. For example, 50 px out becomes 100 px, scale 2. The centre stays where it was.
        touch(text, MotionEvent.ACTION_MOVE, cx + 2 * (right - cx), cy + 2 * (bottom - cy));
        touch(text, MotionEvent.ACTION_UP, cx + 2 * (right - cx), cy + 2 * (bottom - cy));
        assertEquals(2f, text.textData.scale, 0.01f);
        assertEquals(x + 40, text.textData.x, 0.01f);

        tap(text);
        // After re-selecting, a down on the top-left corner hits the remove handle and only the
        // other text remains.
        touch(text, MotionEvent.ACTION_DOWN, text.frame.left, text.frame.top);
        FrameLayout container = activity.findViewById(R.id.text_view_container);
        assertEquals(1, container.getChildCount());
        assertSame(first, container.getChildAt(0));
    }

    @Test
    public void textsSurviveRecreation() {
        TextDecorateView text = addText("o", "k");
        touch(text, MotionEvent.ACTION_DOWN, text.textData.x, text.textData.y);
        touch(text, MotionEvent.ACTION_MOVE, text.textData.x + 25, text.textData.y);
        // x is read after the move, so it is the moved position the restored text must keep.
        float x = text.textData.x;

        activity = controller.recreate().get();
        FrameLayout container = activity.findViewById(R.id.text_view_container);
        assertEquals(1, container.getChildCount());
        TextDecorateView restored = (TextDecorateView) container.getChildAt(0);
        assertEquals("ok", restored.textData.text);
        assertEquals(x, restored.textData.x, 0.01f);
        // the restored text can still be re-edited
        tap(restored);
        // Tapping the restored text opens an editor holding its saved text.
        assertEquals("ok", field(activity.textManager.textFragment));
    }

    @Test
    public void backInTheFieldHidesTheSoftKeyboard() {
        MyEditText field = openEditor().editText;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // Back is not consumed, since onKeyPreIme returns false, yet the field hides the soft
        // keyboard.
        assertFalse(field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
