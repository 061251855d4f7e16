/* The purchases log's message categories, as the message cache names them. */
package app.common

typealias LogCategory = common.LogCategory
