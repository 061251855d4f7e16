/*
 * State checks that throw when they fail: util.Utils under the name the surface sync uses.
 */
package app.checks

typealias Checks = util.Utils
