/*
 * Stand-in for Google Play services' ClientSettings, handed to a client builder.
 */
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
