/*
 * One product line of a receipt as the backend takes it. kind 10 is a plain product, sent by its
 * id alone.
 */
package productdata

open class ProductEntry(val id: String, val kind: Int) {
    fun productId(): String = id

    open fun toMap(): Map<String, String> = mapOf("product_id" to id)
}
