/*
 * Which way a multi-step screen moves: to the next step or back to the previous one.
 */
package app.navigation

enum class StepDirection { FORWARD, BACKWARD }
