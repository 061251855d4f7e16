/*
 * The paywall of an offering: the template that draws it.
 */
package content

class PaywallContent(val templateName: String)
