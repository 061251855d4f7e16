/*
 * The view configuration that text selection and hit testing read: it is the UI runtime's
 * ViewConfig.
 */
package app.delegate

typealias LayoutData = platform.ViewConfig
