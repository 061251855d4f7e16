/*
 * Holds the session that its metadata belongs to.
 */
package app.paid

class MetadataHolder(val session: Any?)
