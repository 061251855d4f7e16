/*
 * State checks, under the name the second surface sync uses.
 */
package app.checks2

typealias Conditions = app.checks.Checks
