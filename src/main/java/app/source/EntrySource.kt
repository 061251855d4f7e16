/* A source of listed entries, named for display. */
package app.source

class EntrySource(val name: String)
