package app.gallery2;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;
import com.telvivo.mytext.MyEditText;

import app.views.KeyboardActionHandler;
import keyboard.KeyboardState;

/**
 * The text editor panel: a field typed into through the app's own keyboard (letters and symbols,
 * driven by KeyboardActionHandler). Done hands the text to editListener and closes the panel;
 * Cancel only closes it. Tapping the field shows a hidden keyboard again.
 */
public class TextEditorFragment extends Fragment {

    /** Receives the edited text: a new TextData, or the re-edited one with its text replaced. */
    public interface EditListener {
        void onTextDone(TextData textData);
    }

    public EditListener editListener;
    /** The text being re-edited, or null for a new one. */
    public TextData textData;
    public MyEditText editText;
    public KeyboardState keyboardState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_text_editor, container, false);
        editText = root.findViewById(R.id.text_editor_field);
        editText.setShowSoftInputOnFocus(false);
        if (textData != null) {
            editText.setText(textData.text);
            editText.setSelection(textData.text.length());
        }
        KeyboardView keyboardView = root.findViewById(R.id.text_editor_keyboard);
        keyboardState = new KeyboardState();
        keyboardState.activity = getActivity();
        keyboardState.lettersKeyboard = new Keyboard(getActivity(), R.xml.keyboard_letters);
        keyboardState.symbolsKeyboard = new Keyboard(getActivity(), R.xml.keyboard_symbols);
        keyboardState.keyboardView = keyboardView;
        keyboardState.actionHandler = new KeyboardActionHandler(keyboardState);
        keyboardView.setKeyboard(keyboardState.lettersKeyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyboardState.actionHandler);
        editText.setOnClickListener(v -> {
            keyboardView.setVisibility(View.VISIBLE);
            keyboardView.setEnabled(true);
        });
        root.findViewById(R.id.text_editor_done).setOnClickListener(v -> done());
        root.findViewById(R.id.text_editor_cancel).setOnClickListener(v -> close());
        // The handler types into the window's focused view, so the field takes focus at once.
        editText.requestFocus();
        return root;
    }

    private void done() {
        String text = editText.getText().toString();
        if (!text.trim().isEmpty()) {
            if (textData == null) {
                textData = new TextData(text);
            } else {
                textData.text = text;
            }
            editListener.onTextDone(textData);
        }
        close();
    }

    private void close() {
        BackStackRecord transaction = new BackStackRecord(mFragmentManager);
        transaction.addOp(new FragmentTransaction.Op(3, this));
        transaction.commitInternal(true);
    }
}
