/*
 * Stand-in for Google Mobile Ads' internal message builder: c is the message being built, m
 * readies it for a change and o builds it.
 */
package com.google.android.gms.internal.ads;

public class zzifg {
    public Object c;

    public zzifg(Object message) {
        this.c = message;
    }

    public void m() {
    }

    public Object o() {
        return c;
    }
}
