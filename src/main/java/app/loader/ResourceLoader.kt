/*
 * Loads resource ids for a context: through an opener of raw resources, or through another loader
 * that takes the resource's uri.
 */
package app.loader

import android.content.Context

class ResourceLoader(val context: Context?, val source: Any) : ModelLoader
