/* A customer-info result with whether it came from the cache, as the result adapter names it. */
package app.purchases2

typealias CustomerInfoWrapper = CustomerInfoResult
