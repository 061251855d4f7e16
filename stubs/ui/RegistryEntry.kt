/*
 * Stand-in for the UI runtime's entry of a registry, such as a focus target.
 */
package ui

class RegistryEntry(val key: Any?)
