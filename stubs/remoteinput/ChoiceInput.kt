/*
 * Stand-in for androidx.core's remote input: the result key, label and choices of a reply a
 * notification asks for, whether free text is allowed, its edit mode, extras and allowed data
 * types.
 */
package remoteinput

import android.os.Bundle

class ChoiceInput(
    val resultKey: String?,
    val label: CharSequence?,
    val choices: Array<CharSequence>?,
    val allowFreeFormInput: Boolean,
    val editChoicesBeforeSending: Int,
    val extras: Bundle?,
    val allowedDataTypes: Set<String>,
)
