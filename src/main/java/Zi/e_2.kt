/* A function of one argument. */
package Zi

interface e_2 : (Any?) -> Unit
