/*
 * The player's track selection parameters, as it hands them to its listeners.
 */
package app.tracks

class SelectionParams
