/*
 * The callback of one init request: it reports to the initializer that sent it.
 */
package io.bidmachine;

public class InitRequestCallback {
    public final z0_2 b;

    public InitRequestCallback(z0_2 initializer) {
        b = initializer;
    }
}
