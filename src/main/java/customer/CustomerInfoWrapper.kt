/*
 * The name under which task code refers to customer info as a successful result.
 */
package customer

typealias CustomerInfoWrapper = customerinfo.CustomerInfoWrapper
