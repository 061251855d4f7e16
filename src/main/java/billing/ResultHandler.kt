/* Handles a billing result for a purchase context, telling its callback of a failure. */
package billing

class ResultHandler(val context: Any?, val callback: Any?)
