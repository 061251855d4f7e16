/*
 * A query parameter: the name b and its value c, which may be absent.
 */
package Ki

class l_2(val b: Any?, val c: Any?)
