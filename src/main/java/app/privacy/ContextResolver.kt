/*
 * Resolves a context to the application context it belongs to.
 */
package app.privacy

import android.content.Context

object ContextResolver {
    fun resolve(context: Context): Context = context.applicationContext ?: context
}
