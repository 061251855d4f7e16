/*
 * The insets builder chosen from SDK 31 on; it builds as the SDK 29 one does.
 */
package insets

open class InsetsBuilder31(state: InsetsState) : InsetsBuilder29(state)
