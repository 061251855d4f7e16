/*
 * A paywall host reached through its method channel.
 */
package host

import context.PaywallContext

class PaywallHost(val channel: HostChannel) : PaywallContext
