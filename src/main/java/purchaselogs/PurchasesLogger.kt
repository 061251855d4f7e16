/* The purchases log's current handler, under the name the ad logger uses. */
package purchaselogs

typealias PurchasesLogger = common.LogUtils
