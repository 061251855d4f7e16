/*
 * Keeps Unity's ad token in memory: a stores the token handed to it.
 */
package com.unity3d.services.ads.token

object InMemoryTokenStorage {
    @JvmStatic
    var token: String? = null

    @JvmStatic
    fun a(token: String?) {
        this.token = token
    }
}
