/* The clock that retry times are counted from. */
package dj

class RetryClock {
    fun i(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val c = RetryClock()
    }
}
