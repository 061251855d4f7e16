/*
 * Stand-in for AppLovin's mediated ad (obfuscated name); a_3 is its banner form.
 */
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 extends a_2 {
    }
}
