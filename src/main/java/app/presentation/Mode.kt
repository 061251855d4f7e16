/*
 * Mode is the name the stacks give the state overrides are resolved in.
 */
package app.presentation

typealias Mode = ResolveMode
