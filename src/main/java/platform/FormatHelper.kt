/* Formats a resource tree entry: the string its key names, with its arguments. */
package platform

import android.content.res.Resources

object FormatHelper {
    @JvmStatic
    fun format(item: tree.Item, resources: Resources): String =
        resources.getString(item.key as Int, *item.arguments.toTypedArray())
}
