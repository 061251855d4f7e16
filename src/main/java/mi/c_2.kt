/* A collector of flow values, and the job (e) it runs in. */
package mi

interface c_2 {
    val e: Any?
}
