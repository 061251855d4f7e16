/*
 * The Android view that hosts composed content.
 */
package app.compose

import android.content.Context
import android.widget.FrameLayout

open class ComposeHostView(context: Context) : FrameLayout(context)
