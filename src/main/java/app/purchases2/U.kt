/* The offering under the name the paywall lambdas use. */
package app.purchases2

typealias U = Offering
