/* The purchases log, under the name the offering image pre-downloader reads its handler by. */
package purchaselogging

typealias PurchasesLogger = purchaselog.PurchasesLogger
