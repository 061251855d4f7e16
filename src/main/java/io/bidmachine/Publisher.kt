/*
 * The publisher that the app belongs to, as the publisher sets it.
 */
package io.bidmachine

class Publisher(val id: String?)
