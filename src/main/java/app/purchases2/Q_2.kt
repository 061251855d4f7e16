/* The purchases log's levels, under the name the remote config code uses. */
package app.purchases2

typealias Q_2 = LogLevel
