/*
 * Stand-in for an obfuscated Google Mobile Ads internal task target; it runs tasks as they come.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Q7_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
