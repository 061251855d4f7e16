/*
 * Exception that carries only an optional message, whichever constructor builds it.
 */
package app.parcel

class ParcelDataException : Exception {

    constructor() : super()

    constructor(message: String) : super(message)

    // The second argument is not used.
    constructor(message: String?, code: Int) : super(message)
}
