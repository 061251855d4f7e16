/*
 * The software keyboard controller of a view, under the name the ad views use.
 */
package keyboard

typealias KeyboardController = app.controller.KeyboardController
