/*
 * A writer that a track's data goes to.
 */
package app.core

interface TrackWriter
