/* Stand-in for Vungle's obfuscated log entry: the placement and creative an error belongs to. */
package com.vungle.ads.internal.util

class s_2(val placementId: String?, val creativeId: String?)
