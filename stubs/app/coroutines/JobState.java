// Stand-in for kotlinx.coroutines' job-state marker (states and completion handlers).
package app.coroutines;

public interface JobState {
}
