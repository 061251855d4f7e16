/* When a paywall's countdown ends, under the name a text component's state keeps it by. */
package sc

typealias CountdownEnd = java.util.Date
