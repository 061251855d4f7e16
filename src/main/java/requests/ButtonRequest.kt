/*
 * What a pressed paywall button asks the paywall to do.
 */
package requests

interface ButtonRequest
