/*
 * A service made for a context and its dependency.
 */
package services

import android.content.Context

class ContextBoundService(val context: Context, val dependency: ServiceDependency)
