/*
 * Stand-in for a Google Mobile Ads internal transport-stream track id generator.
 */
package com.google.android.gms.internal.ads;

public class zzarv {
}
