/*
 * Stand-in for an internal Google Mobile Ads SDK module that its ad loader builder creates.
 */
package com.google.android.gms.internal.ads;

public class zzfnc {
}
