/*
 * An edit text that hides the soft keyboard when the back key reaches it before the input method.
 */
package com.telvivo.mytext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
	/** The context this view was created with. */
	public final Context context;

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.context = context;

	}


	@Override
	public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
	        InputMethodManager inputMethodManager = 
	            (InputMethodManager)  context.getSystemService(Context.INPUT_METHOD_SERVICE);
	        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
	    }
	    // Returning false lets the back key continue through normal handling after the keyboard is
	    // hidden.
	    return false;
	}
}
