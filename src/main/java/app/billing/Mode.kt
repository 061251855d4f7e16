/* How an update record was made. */
package app.billing

enum class Mode { Cursor, Selection }
