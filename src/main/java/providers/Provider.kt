/*
 * Gives a value when asked.
 */
package providers

interface Provider
