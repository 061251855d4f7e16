/* The purchases log's configured level, as the result adapter names it. */
package app.dispatch2

typealias LogLevelConfig = purchaselog.LogLevelConfig
