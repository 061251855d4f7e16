/*
 * The callback of one init request: it reports to the initializer that sent it.
 */
package io.bidmachine;

public class y0_2 {
    public final z0_2 b;

    public y0_2(z0_2 initializer) {
        b = initializer;
    }
}
