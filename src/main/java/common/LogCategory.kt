/*
 * What a purchases log line is about, which decides the level it is written at, with the tags that
 * start its line (also given by d).
 */
package common

enum class LogCategory(private vararg val tagList: String) {
    DEBUG("[debug]"),
    GOOGLE_ERROR("[google]", "[error]"),
    GOOGLE_WARNING("[google]", "[warning]"),
    INFO("[info]"),
    PURCHASE("[purchase]"),
    RC_ERROR("[backend]", "[error]"),
    RC_PURCHASE_SUCCESS("[backend]", "[purchase]"),
    RC_SUCCESS("[backend]"),
    USER("[user]"),
    WARNING("[warning]"),
    AMAZON_WARNING("[amazon]", "[warning]"),
    AMAZON_ERROR("[amazon]", "[error]"),
    GALAXY_WARNING("[galaxy]", "[warning]"),
    GALAXY_ERROR("[galaxy]", "[error]"),
    ;

    fun tags(): List<String> = tagList.toList()

    fun symbols(): List<String> = tags()

    fun d(): List<String> = tags()
}
