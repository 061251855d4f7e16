/*
 * Where a sliding component starts: INITIAL_OFFSET places it a tenth of its height below its
 * place, from the packed full size.
 */
package transitions

object SlideOffsets {
    @JvmField
    val INITIAL_OFFSET: (Long) -> Long = { size -> (size and 0xffffffffL) / 10 }
}
