/*
 * Keeps the application context for checks that need it.
 */
package app

import android.content.Context

class AppContextHolder(val context: Context)
