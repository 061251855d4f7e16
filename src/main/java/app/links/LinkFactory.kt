/*
 * Builds the request that views a link from a context.
 */
package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

object LinkFactory {
    @JvmStatic
    fun create(context: Context, link: Uri): LinkRequest =
        LinkRequest(context, Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
