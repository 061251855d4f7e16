/* The purchases log's handler, under the name the remote config code uses. */
package app.purchases2

typealias O_2 = billing.LogHandler
