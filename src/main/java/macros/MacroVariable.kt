/* The variables a paywall text template may name, each under its identifier; nameMap finds one by identifier. */
package macros

enum class MacroVariable(private val identifier: String) {
    PRICE("price"),
    PRICE_AMOUNT("price_amount"),
    PRODUCT_NAME("product_name"),
    PACKAGE_ID("package_id");

    fun d(): String = identifier

    companion object {
        private val byName = lazy { entries.associateBy { it.identifier } }

        fun nameMap(): Lazy<Map<String, MacroVariable>> = byName
    }
}
