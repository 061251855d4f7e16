/*
 * The billing service under the name the bound function references use.
 */
package billing

typealias BillingService = purchases.BillingService
