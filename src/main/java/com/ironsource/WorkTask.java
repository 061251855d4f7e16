/*
 * An ironSource task (obfuscated name): f runs the work it was made with.
 */
package com.ironsource;

public final class WorkTask {
    private final Runnable work;

    public WorkTask(Runnable work) {
        this.work = work;
    }

    public static void f(WorkTask task) {
        task.work.run();
    }
}
