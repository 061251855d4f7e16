/*
 * A font that text can be set in: one loaded by its own loader, or one read from the resources.
 */
package app.font

interface Font
