/* The purchases log's message categories, as the result adapter names them. */
package app.dispatch2

typealias LogCategory = common.LogCategory
