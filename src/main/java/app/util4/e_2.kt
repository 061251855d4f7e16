/*
 * An obfuscated value that a graphics layer block's getter mode hands back; its callers only cast
 * to it.
 */
package app.util4

class e_2
