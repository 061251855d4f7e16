/* A checkout opened by a given method, and where it returns on success. */
package requests

data class CustomOpenMode(
    val openMethod: String,
    val successUrl: String?,
    val successParameter: String?,
    val successMethod: String?,
) : OpenMode
