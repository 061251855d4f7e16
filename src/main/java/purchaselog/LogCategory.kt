/*
 * LogCategory is the name the paywall's purchase logger gives a logging.LogCategory.
 */
package purchaselog

typealias LogCategory = logging.LogCategory
