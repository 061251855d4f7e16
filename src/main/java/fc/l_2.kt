/* The kind of paywall component that an interaction event is about. */
package fc

enum class l_2 {
    BUTTON,
    PACKAGE,
    PURCHASE_BUTTON,
    TAB
}
