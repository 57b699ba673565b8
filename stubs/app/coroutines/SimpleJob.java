// Stand-in for kotlinx.coroutines' JobImpl: a plain job that stays active and parents coroutines.
package app.coroutines;

public class SimpleJob extends JobCore {
    public SimpleJob() {
        super(true);
    }
}
