/*
 * A request of the purchases instance, carrying its parameters.
 */
package billing

import params.RequestParams

class RequestWrapper(val params: RequestParams)
