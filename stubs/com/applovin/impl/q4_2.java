/*
 * Stand-in for an AppLovin switchable component (obfuscated name): k sets its flag.
 */
package com.applovin.impl;

public class q4_2 {
    public boolean enabled;

    public static void k(q4_2 target, boolean enabled) {
        target.enabled = enabled;
    }
}
