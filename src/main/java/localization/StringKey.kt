/* The restore and support dialogs' text keys, under the name their text lambdas use. */
package localization

typealias StringKey = LocalizationKey
