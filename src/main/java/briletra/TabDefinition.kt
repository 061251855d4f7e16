/*
 * TabDefinition is the name the partial mapper gives a ConnectorStyle.
 */
package briletra

typealias TabDefinition = ConnectorStyle
