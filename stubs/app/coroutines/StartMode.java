// Stand-in for kotlinx.coroutines' CoroutineStart: how runWithMode starts a block.
package app.coroutines;

public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
