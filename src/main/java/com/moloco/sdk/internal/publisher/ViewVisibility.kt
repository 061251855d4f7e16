/*
 * Tells whether a view is visible on screen enough to count, as a flow.
 */
package com.moloco.sdk.internal.publisher

import android.view.View
import kotlinx.coroutines.flow.Flow

fun interface ViewVisibility {
    fun a(view: View): Flow<Boolean>
}
