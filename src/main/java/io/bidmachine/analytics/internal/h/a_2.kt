/* An analytics event kind of the SDK, under its obfuscated name; the client code only tells its instances apart. */
package io.bidmachine.analytics.internal.h

class a_2
