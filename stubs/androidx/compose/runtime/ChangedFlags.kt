/* Stand-in for the Compose runtime's updateChangedFlags: the changed flags of a restarted call pass through unchanged. */
@file:JvmName("ChangedFlags")

package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = flags
