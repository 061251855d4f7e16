/* The state checks the tasks use: util.Utils under the name they call it by. */
package app.tasks2

typealias Checks = util.Utils
