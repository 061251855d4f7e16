/*
 * Stand-in for a Google measurement internal marker type.
 */
package com.google.android.gms.internal.measurement;

public interface zzo {
}
