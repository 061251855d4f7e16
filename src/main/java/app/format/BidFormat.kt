/*
 * How a bid's creative is loaded: the whole ad at once, or in parts.
 */
package app.format

enum class BidFormat { FullLoad, Partial }
