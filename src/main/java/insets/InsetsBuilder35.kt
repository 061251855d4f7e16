/*
 * The insets builder chosen from SDK 35 on; it builds as the SDK 29 one does.
 */
package insets

open class InsetsBuilder35(state: InsetsState) : InsetsBuilder29(state)
