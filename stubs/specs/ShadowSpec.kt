/* Stand-in for a paywall shadow under a renamed package. */
package specs

typealias ShadowSpec = styles.ShadowSpec
