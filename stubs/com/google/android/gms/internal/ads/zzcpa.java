/*
 * Stand-in for a Google Mobile Ads internal client component.
 */
package com.google.android.gms.internal.ads;

public class zzcpa {
}
