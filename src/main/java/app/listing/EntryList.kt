/* The entries listed from one source. */
package app.listing

import app.source.EntrySource

data class EntryList(val source: EntrySource, val entries: List<Any?>)
