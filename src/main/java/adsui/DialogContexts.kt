/*
 * Picks the context a dialog is shown in: the activity when one is given, else the context.
 */
package adsui

import android.app.Activity
import android.content.Context

object DialogContexts {
    @JvmStatic
    fun findDialogContext(context: Context, activity: Activity?): Context = activity ?: context
}
