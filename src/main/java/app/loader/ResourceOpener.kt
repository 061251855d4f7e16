/*
 * Opens and closes the data of a raw resource, of the class getDataClass names.
 */
package app.loader

import android.content.res.Resources

interface ResourceOpener {
    fun getDataClass(): Class<*>

    fun open(resId: Int, theme: Resources.Theme, resources: Resources): Any

    fun close(resource: Any?)
}
