/* The purchases log's configured level, under the name the ad logger uses. */
package purchaselogs

typealias LogSettings = common.LogConfig
