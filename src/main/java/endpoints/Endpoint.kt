/*
 * A backend endpoint, named by its path.
 */
package endpoints

open class Endpoint(val path: String) {
    override fun toString(): String = path
}
