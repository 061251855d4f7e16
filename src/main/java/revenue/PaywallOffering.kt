/* An offering with its paywall, under the name the image pre-downloader uses. */
package revenue

typealias PaywallOffering = app.purchases2.Offering
