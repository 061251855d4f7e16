/*
 * A query parameter: the name b and its value c, which may be absent.
 */
package Ki

class QueryParameter(val b: Any?, val c: Any?)
