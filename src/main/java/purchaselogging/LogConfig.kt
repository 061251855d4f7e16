/* The purchases log's level, under the name the offering image pre-downloader reads it by. */
package purchaselogging

typealias LogConfig = purchaselog.LogLevelConfig
