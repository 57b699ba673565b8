// Stand-in for Kotlin's CoroutineSingletons: the marker a suspend block returns when it suspended.
package app.coroutines.intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
