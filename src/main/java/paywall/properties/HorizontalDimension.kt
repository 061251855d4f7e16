/* A horizontal stack's layout: how its children align vertically and spread across its width. */
package paywall.properties

typealias HorizontalDimension = sizing.Dimension
