/*
 * Stand-in for an internal Google Mobile Ads SDK type that its ad loader builder assembles; it
 * holds the providers of its component graph.
 */
package com.google.android.gms.internal.ads;

public class S3_2 {
    public zzinv N0;
    public zzinv O0;
    public zzinv d;
    public zzinx L;
    public zzcpa j;
    public zzinv M;
    public zzinv o;
}
