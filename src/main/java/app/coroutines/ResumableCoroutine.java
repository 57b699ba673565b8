/*
 * Continuation that adds tryResume, which takes a value and a Function1 and returns an s_2, plus
 * completeResume.
 */
package app.coroutines;

import androidx.emoji2.text.s_2;

import app.coroutines.context.Continuation;
import kotlin.jvm.functions.Function1;

public interface ResumableCoroutine extends Continuation {
    public s_2 tryResume(Object obj, Function1 handler);
    public void completeResume(Object obj);

}
