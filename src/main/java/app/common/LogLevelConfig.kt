/* The purchases log's configured level, as the message cache names it. */
package app.common

typealias LogLevelConfig = purchases.LogLevelConfig
