/* Stand-in for the UI runtime's text layout node under its renamed name: e marks it for a new layout. */
package p1

class k_2 {
    @JvmField
    var e = false
}
