/* Stand-in for the UI runtime's semantics setters: setRole puts the role under "role". */
package tree

object Setters {
    @JvmStatic
    fun setRole(builder: Builder, role: Int) = builder.put("role", role)
}
