/*
 * The coroutine body that has an MRAID controller carry out an action.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MraidCloseActionBlock(
    private val controller: MraidCloseController,
    private val action: MraidCloseAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.a(action)
}
