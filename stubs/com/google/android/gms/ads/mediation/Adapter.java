/*
 * Stand-in for the Google Mobile Ads SDK's mediation Adapter: the base class of a network's adapter.
 */
package com.google.android.gms.ads.mediation;

public abstract class Adapter {
}
