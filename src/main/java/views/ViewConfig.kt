/*
 * The options a container view shows its content with.
 */
package views

class ViewConfig
