/* Takes one value, as the text input names it. */
package app.compose

typealias ValueConsumer = consumers.ValueConsumer
