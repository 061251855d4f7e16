/*
 * Holds shared function values: byte-to-hex formatting, a file filter by name pattern, file name
 * extraction, and a topic entry description listing its item keys.
 */
package app.remoteconfig

import java.io.File

/**
 * Holder for shared lambdas.
 */
internal sealed class ConfigLambda {
	companion object {
		/**
		 * Masking with 0xFF keeps negative bytes positive, so -1 prints as "ff", not a
		 * sign-extended value.
		 */
		val HEX_FORMAT: (Byte) -> String = { byte -> "%02x".format(byte.toInt() and 0xFF) }

		/** Function to check if a file is a regular file whose name matches the file name pattern. */
		val FILE_FILTER: (File) -> Boolean = { it.isFile && FileFilters.FILE_NAME_REGEX.matches(it.name) }
		/** Function to extract the name of a file. */
		val FILE_NAME: (File) -> String = File::getName
		/** Function to convert a map entry to a string. */
		val ENTRY_TO_STRING: (Map.Entry<String, ItemMap>) -> String =
			{ (topic, items) -> "$topic -> items=${items.items.keys}" }
	}
}
