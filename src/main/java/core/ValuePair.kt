/*
 * Two values kept together, under the name the constraint code uses.
 */
package core

typealias ValuePair = pairs.ValuePair
