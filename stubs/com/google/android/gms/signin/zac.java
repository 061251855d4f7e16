/*
 * Stand-in for the obfuscated options type of Google sign-in clients.
 */
package com.google.android.gms.signin;

public final class zac {
}
