/*
 * Stand-in for a Google measurement component: c is the service it belongs to.
 */
package com.google.android.gms.measurement.internal;

public class zzht {
    public final Object c;

    public zzht(zzic service) {
        this.c = service;
    }
}
