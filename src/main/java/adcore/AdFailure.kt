/* Why an ad or one of its phases failed, as a message. */
package adcore

class AdFailure(val message: String) {
    override fun toString(): String = message
}
