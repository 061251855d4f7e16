/*
 * The insets builder chosen from SDK 34 on; it builds as the SDK 29 one does.
 */
package insets

open class InsetsBuilder34(state: InsetsState) : InsetsBuilder29(state)
