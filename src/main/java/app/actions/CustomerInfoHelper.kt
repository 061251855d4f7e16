/*
 * The customer info helper under the name the error callbacks read.
 */
package app.actions

typealias CustomerInfoHelper = customerinfo.CustomerInfoHelper
