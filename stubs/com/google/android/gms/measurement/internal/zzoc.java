/*
 * Stand-in for Google measurement's session scheduler: c is its service; O and S check that it
 * runs on the worker and is initialized.
 */
package com.google.android.gms.measurement.internal;

public class zzoc {
    public final Object c;
    public int checks;

    public zzoc(zzic service) {
        this.c = service;
    }

    public void O() {
        checks++;
    }

    public void S() {
        checks++;
    }
}
