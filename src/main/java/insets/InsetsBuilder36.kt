/*
 * The insets builder chosen from SDK 36 on; it builds as the SDK 29 one does.
 */
package insets

open class InsetsBuilder36(state: InsetsState) : InsetsBuilder29(state)
