/*
 * Told when the ironSource ads SDK has initialized or failed to.
 */
package com.unity3d.ironsourceads

import com.ironsource.mediationsdk.logger.IronSourceError

interface InitListener {
    fun onInitSuccess()

    fun onInitFailed(error: IronSourceError?)
}
