/*
 * How long a backend call may wait before it runs; the backend here runs calls as they come.
 */
package common

enum class Delay { NONE, DEFAULT, LONG }
