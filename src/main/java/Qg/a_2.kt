/* A failed download, with the error that ended it (a). */
package Qg

class a_2(@JvmField val a: Throwable)
