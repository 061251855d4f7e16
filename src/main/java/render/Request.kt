/* A pending render request and its options: the brush and the style to draw with. */
package render

class Request(private val options: Options) {
    class Options(private val brush: Any?, val style: Any?) {
        fun brush(): Any? = brush
    }

    fun options(): Options = options
}
