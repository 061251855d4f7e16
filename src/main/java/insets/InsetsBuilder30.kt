/*
 * The insets builder chosen from SDK 30 on; it builds as the SDK 29 one does.
 */
package insets

open class InsetsBuilder30(state: InsetsState) : InsetsBuilder29(state)
