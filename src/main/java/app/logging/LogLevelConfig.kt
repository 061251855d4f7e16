/* The purchases log's configured level, as the test store names it. */
package app.logging

typealias LogLevelConfig = purchaselog.LogLevelConfig
