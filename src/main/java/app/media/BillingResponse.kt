/*
 * The web billing backend's answer to a products request: the products it knows.
 */
package app.media

internal class BillingResponse(val products: List<WebBillingProductResponse>)
