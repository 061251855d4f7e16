/*
 * A dialog whose actions open or copy their values.
 */
package dialogs

import android.app.Dialog
import android.content.Context

class ActionDialog(context: Context) : Dialog(context)
