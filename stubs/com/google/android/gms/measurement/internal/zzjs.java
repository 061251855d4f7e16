/*
 * Stand-in for Google measurement's start-up parameters of its service.
 */
package com.google.android.gms.measurement.internal;

public class zzjs {
}
