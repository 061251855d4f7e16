/*
 * Stand-in for the UI runtime's clipboard on Android: the platform clipboard manager it reads and
 * writes.
 */
package textinput

import android.content.ClipboardManager

class AndroidClipboardAccess(val clipboardManager: ClipboardManager)
