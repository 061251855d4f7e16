/*
 * Stand-in for Compose UI's ViewFactoryHolder: embeds a view made by a factory.
 */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View

class ViewFactoryHolder(context: Context, view: View) : AndroidViewHolder(context, view)
