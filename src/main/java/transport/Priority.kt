/*
 * How soon a transport should send an event.
 */
package transport

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
