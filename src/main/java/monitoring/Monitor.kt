/*
 * Watches the work a provider does.
 */
package monitoring

class Monitor
