/*
 * One named field and its value.
 */
package hj

class f_2(val name: String, val value: Any?)
