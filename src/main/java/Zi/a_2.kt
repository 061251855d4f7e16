/* A function of no arguments. */
package Zi

interface a_2 : () -> Unit
