/*
 * A font family declared in resources as a list of font files, by their resource ids.
 */
package fonts

class FontFamilyFilesResourceEntry(val fileResourceIds: IntArray)
