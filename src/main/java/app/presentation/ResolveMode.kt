/*
 * The state a component's overrides are resolved in, which an override can name as a condition.
 */
package app.presentation

enum class ResolveMode {
    DEFAULT,
}
