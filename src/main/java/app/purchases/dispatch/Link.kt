/* One link of a chain that the tally walker follows from a frame to the next. */
package app.purchases.dispatch

class Link {
    var next: Link? = null
}
