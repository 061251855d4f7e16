/*
 * Stand-in for an internal Google Mobile Ads SDK type that its ad loader builder assembles.
 */
package com.google.android.gms.internal.ads;

public class S3_2 {
}
