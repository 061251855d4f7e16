/*
 * An ironSource task (obfuscated name): f runs the work it was made with.
 */
package com.ironsource;

public final class Zf_2 {
    private final Runnable work;

    public Zf_2(Runnable work) {
        this.work = work;
    }

    public static void f(Zf_2 task) {
        task.work.run();
    }
}
