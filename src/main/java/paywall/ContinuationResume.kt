/* A suspended paywall call to resume, with its target. */
package paywall

class ContinuationResume(val target: Any?)
