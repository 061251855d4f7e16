/*
 * The paywall screen's state under the name the styled image reads.
 */
package renderstate

typealias RenderState = app.paywall.PaywallState
