/* A session: its core, made on first use and closed at the end, and its status. */
package session

class Session(val core: Lazy<java.io.Closeable>, val status: Status) {
    class Status {
        var value: Any? = null

        fun update(value: Any?) {
            this.value = value
        }
    }
}
