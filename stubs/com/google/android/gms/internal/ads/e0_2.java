/*
 * Stand-in for an obfuscated Google Mobile Ads internal reader object; ScratchReader pairs it with
 * its pending queue for type 1. It holds no state.
 */
package com.google.android.gms.internal.ads;

public final class e0_2 {
}
