/*
 * PresentedPartials is the name the stacks give the override resolver.
 */
package app.presentation

typealias PresentedPartials = PartialResolver
