/*
 * Starts the viewer of a URI from any Context.
 */
package intents

import android.content.Context
import android.content.Intent
import android.net.Uri

object ContextActions {
    @JvmStatic
    fun open(context: Context, value: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
