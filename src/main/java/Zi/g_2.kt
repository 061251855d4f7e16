/* A function of two arguments. */
package Zi

interface g_2<in P1, in P2, out R> : (P1, P2) -> R
