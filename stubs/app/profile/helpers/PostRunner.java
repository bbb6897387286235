package app.profile.helpers;

import java.util.concurrent.Executor;

import app.concurrent.MainThreadExecutor;

/**
 * Stand-in for an R8-merged Executor under the name app.profile.helpers.PostRunner: kind 4 runs each
 * command on the main thread through the task executor's handler.
 */
public final class PostRunner implements Executor {
    public final Object target;
    public final int kind;

    public PostRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind != 4) {
            throw new IllegalArgumentException("PostRunner kind " + kind);
        }
        ((MainThreadExecutor) target).mainHandler.post(command);
    }
}
