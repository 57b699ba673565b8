// Stand-in for Kotlin's TypeIntrinsics: checks an object is a function of the given arity before it is called.
package app.typecheck;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkArity(int arity, Object function) {
        boolean fits = arity == 1 ? function instanceof Function1 : arity == 2 && function instanceof Function2;
        if (function != null && !fits) {
            throw new ClassCastException(function.getClass().getName() + " is not a function of arity " + arity);
        }
    }
}
