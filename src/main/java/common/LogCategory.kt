/* What a purchases log line is about, which decides the level it is written at. */
package common

enum class LogCategory {
    DEBUG, PURCHASE, RC_SUCCESS, USER,
    GOOGLE_ERROR, RC_ERROR, AMAZON_ERROR, GALAXY_ERROR,
    GOOGLE_WARNING, WARNING, AMAZON_WARNING, GALAXY_WARNING,
    INFO, RC_PURCHASE_SUCCESS,
}
