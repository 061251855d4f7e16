/*
 * The paywall templates, by id.
 */
package paywallui

enum class PaywallTemplate(val id: String) {
    TEMPLATE_1("1"),
    TEMPLATE_2("2")
}
