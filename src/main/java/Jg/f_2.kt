/*
 * The error an image load ends with.
 */
package Jg

class f_2(message: String) : Exception(message)
