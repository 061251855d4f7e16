/*
 * Stand-in for Compose UI's contentDescription semantics property: the text accessibility
 * services read for a layout.
 */
@file:JvmName("SemanticsPropertiesKt")

package androidx.compose.ui.semantics

var SemanticsPropertyReceiver.contentDescription: String
    get() = this["contentDescription"] as String
    set(value) {
        this["contentDescription"] = value
    }
