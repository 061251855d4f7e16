/*
 * Loads models through a context; kind picks what the model is read as.
 */
package app.loader

import android.content.Context

class ContextLoader(val context: Context?, val kind: Int) : ModelLoader
