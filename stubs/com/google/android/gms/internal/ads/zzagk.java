/*
 * Stand-in for a Google Mobile Ads internal extractor output.
 */
package com.google.android.gms.internal.ads;

public class zzagk {
}
