/*
 * Stand-in for the UI runtime's semantics role under the name AdUtils uses: it is RoleValue
 * (0 a button).
 */
package semantics

typealias Role = RoleValue
