/* The purchases log's categories, under the name the ad logger uses. */
package purchaselogs

typealias LogCategory = common.LogCategory
