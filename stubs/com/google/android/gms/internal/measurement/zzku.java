/*
 * Stand-in for Google measurement's internal client: service is its connected service.
 */
package com.google.android.gms.internal.measurement;

public class zzku {
    public final Object service;

    public zzku(Object service) {
        this.service = service;
    }
}
