/*
 * Stand-in for an obfuscated Google Mobile Ads internal timer of mediation loads.
 */
package com.google.android.gms.internal.ads;

public class zzbyg {
}
