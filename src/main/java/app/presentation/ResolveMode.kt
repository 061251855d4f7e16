/*
 * The state a component's overrides are resolved in, which an override can name as a condition:
 * SELECTED while the component's package is the selected one.
 */
package app.presentation

enum class ResolveMode {
    DEFAULT,
    SELECTED,
}
