/*
 * The purchases log helpers under the name billing requests use.
 */
package logging

typealias LogUtils = core.LogUtils
