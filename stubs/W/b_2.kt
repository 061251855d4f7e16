/* Stand-in for Compose material's scaffold bottom bar wrapper under its obfuscated name: kind 2 composes the bottom bar, if any. */
package W

class b_2(private val kind: Int, private val bottomBar: Function2<*, *, *>?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (bottomBar as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
}
