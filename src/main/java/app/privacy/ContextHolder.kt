/*
 * Keeps the Context that a factory was handed.
 */
package app.privacy

import android.content.Context

class ContextHolder(val context: Context)
