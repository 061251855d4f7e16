/*
 * Gives an adapter the application context.
 */
package io.bidmachine

import android.content.Context

class ContextProvider(context: Context) {
    val applicationContext: Context = context.applicationContext
}
