/*
 * Stand-in for an AppLovin SDK task (obfuscated name): a runs the work it was made with.
 */
package com.applovin.impl.sdk;

public final class g_2 {
    private final Runnable work;

    public g_2(Runnable work) {
        this.work = work;
    }

    public static void a(g_2 task) {
        task.work.run();
    }
}
