package app.concurrent;

/** Stand-in for WorkManager's TaskExecutor under the name app.concurrent.MainThreadExecutor implements. */
public interface ExecutorProvider {
}
