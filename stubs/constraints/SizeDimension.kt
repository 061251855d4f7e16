/*
 * Stand-in for the constraint layout's dimension: a fixed value or a named rule such as
 * "preferWrap".
 */
package constraints

class SizeDimension(val value: Any?, val rule: String?)
