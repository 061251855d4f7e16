/*
 * A user id that another source gave the user.
 */
package io.bidmachine

class ExternalUserId(val sourceId: String?, val value: String?)
