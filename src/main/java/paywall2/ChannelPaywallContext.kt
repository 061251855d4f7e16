/*
 * A paywall context that owns the method channel its events go out on.
 */
package paywall2

import context.PaywallContext
import host.HostChannel

class ChannelPaywallContext(val channel: HostChannel) : PaywallContext
