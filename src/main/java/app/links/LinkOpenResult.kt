/* Whether a tracking or click link was opened. */
package app.links

enum class LinkOpenResult { OPENED, NOT_OPENED }
