/*
 * PresentationBuilder is the name the video state gives the override resolver.
 */
package app.presentation

typealias PresentationBuilder = PartialResolver
