/* The clock that retry times are counted from. */
package dj

class d_2 {
    fun i(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val c = d_2()
    }
}
