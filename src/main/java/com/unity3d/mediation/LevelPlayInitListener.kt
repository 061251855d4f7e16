/*
 * Told whether LevelPlay initialisation succeeded.
 */
package com.unity3d.mediation

interface LevelPlayInitListener {
    fun onInitSuccess(appKey: String)

    fun onInitFailed(error: String)
}
