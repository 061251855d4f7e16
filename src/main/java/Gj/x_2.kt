/*
 * Holds a value that a DataMapper of type 2 reads out.
 */
package Gj

class x_2(val h: Any?)
