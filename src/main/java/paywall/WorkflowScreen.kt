/*
 * The screen of a paywall workflow that a web view shows.
 */
package paywall

class WorkflowScreen
