/*
 * Who decides whether an ad counts as visible: the SDK alone, or every source.
 */
package app.log

enum class VisibilitySource { BidMachine, All }
