/* The restore and support dialogs' texts in the user's language, under the name their text lambdas use. */
package localization

typealias Strings = Localization
