/*
 * Stand-in for an AppLovin SDK task (obfuscated name): d runs the work it was made with.
 */
package com.applovin.impl.sdk.network;

public final class b_2 {
    private final Runnable work;

    public b_2(Runnable work) {
        this.work = work;
    }

    public static void d(b_2 task) {
        task.work.run();
    }
}
