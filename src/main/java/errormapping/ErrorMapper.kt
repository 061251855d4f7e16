/* Turns an MRAID view's error into an ad error with the same code and message. */
package errormapping

import adserrors.BidError
import mraiderrors.MraidError

object ErrorMapper {
    @JvmStatic
    fun toAdError(error: MraidError): BidError = BidError(error.code, error.message)
}
