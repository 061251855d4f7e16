/*
 * Stand-in for Google measurement's consent types, in the order their sources are written out.
 */
package com.google.android.gms.measurement.internal;

public enum zzjk {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
