// Stand-in for Material's TextInputLayout: a field with an end icon (i.m) that toggles password visibility.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndIcon i;

    /**
     * Material's TextInputLayout wraps an EditText added as a child; this stub builds its own
     * password field.
     */
    public TextInputLayout(Context context) {
        super(context);
        EditText editText = new EditText(context);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        i = new EndIcon(editText);
        addView(editText);
        addView(i.m);
    }

    public static final class EndIcon {
        public final ImageButton m;

        EndIcon(EditText field) {
            m = new ImageButton(field.getContext());
            m.setOnClickListener(v -> field.setTransformationMethod(
                    field.getTransformationMethod() == null ? PasswordTransformationMethod.getInstance() : null));
        }
    }
}
