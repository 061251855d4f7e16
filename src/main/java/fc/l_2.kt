/* The kind of paywall component that an interaction event is about. */
package fc

enum class l_2 {
    PACKAGE,
    PURCHASE_BUTTON,
    TAB
}
