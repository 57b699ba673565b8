// Stand-in for kotlinx.coroutines' Job: the context element of a running job (every one here is a JobCore).
package app.coroutines;

public interface Job {
}
