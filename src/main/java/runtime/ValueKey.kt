/*
 * The key a value is stored under in a keyed map.
 */
package runtime

class ValueKey
