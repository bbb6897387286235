// Stand-in for a library's cancellable-task handle under the name R8 gave it: cancel stops the task.
package app.analytics;

public interface CancellableTask {
    void cancel();
}
