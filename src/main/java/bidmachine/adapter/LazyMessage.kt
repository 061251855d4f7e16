/* A log message built only when it is written. */
package bidmachine.adapter

import messages.MessageSupplier

fun interface LazyMessage : MessageSupplier
