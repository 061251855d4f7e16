/*
 * A function of one argument, as the bound function references and billing requests pass it.
 */
package callbacks

typealias UnaryFunction = (Any?) -> Any?
