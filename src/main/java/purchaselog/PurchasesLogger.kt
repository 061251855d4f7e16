/*
 * PurchasesLogger is the name the paywall's purchase logger gives logging.LoggerHolder, the
 * purchases log's current handler.
 */
package purchaselog

typealias PurchasesLogger = logging.LoggerHolder
