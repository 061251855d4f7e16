/*
 * Told of the token that Unity's native token generator made.
 */
package com.unity3d.services.ads.token

interface INativeTokenGeneratorListener {
    fun onReady(token: String?)
}
