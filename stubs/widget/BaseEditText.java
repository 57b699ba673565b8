// Stand-in for AppCompat's AppCompatEditText (renamed widget.BaseEditText): a plain EditText.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BaseEditText extends EditText {
    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
