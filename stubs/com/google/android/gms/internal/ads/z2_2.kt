/*
 * Stand-in for an obfuscated Google Mobile Ads internal store of per-user attributes: c is the
 * listener told about customer info, x reads one user's attributes.
 */
package com.google.android.gms.internal.ads

class z2_2(val c: Any?) {
    val attributes = HashMap<String, Map<String, String>>()

    @Synchronized
    fun x(appUserId: String): Map<String, String> = attributes[appUserId].orEmpty()
}
