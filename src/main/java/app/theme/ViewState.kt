/* The state of a customer center screen that picks its look. */
package app.theme

interface ViewState
