/*
 * The product type under the name the offline entitlement code reads.
 */
package products

typealias ProductKind = ProductType
