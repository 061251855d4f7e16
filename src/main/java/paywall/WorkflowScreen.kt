/*
 * The screen of a paywall workflow that a web view shows, and whether the workflow is enabled.
 */
package paywall

class WorkflowScreen(val enabled: Boolean = true)
