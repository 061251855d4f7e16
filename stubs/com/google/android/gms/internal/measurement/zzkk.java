/*
 * Stand-in for Google measurement's internal listener of a remote call.
 */
package com.google.android.gms.internal.measurement;

public class zzkk {
}
