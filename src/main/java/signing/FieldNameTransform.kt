/*
 * Maps a request's field and value pair to the field's name.
 */
package signing

class FieldNameTransform : (Any?) -> CharSequence {
    override fun invoke(field: Any?): CharSequence = (field as Pair<*, *>).first.toString()

    companion object {
        @JvmField
        val INSTANCE = FieldNameTransform()
    }
}
