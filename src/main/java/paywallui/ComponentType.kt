/*
 * The kinds of paywall component that interaction events report.
 */
package paywallui

enum class ComponentType { PACKAGE_SELECTION_SHEET }
