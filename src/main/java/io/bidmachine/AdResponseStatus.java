/*
 * Status of an ad response in the response cache: Busy while a request uses it, Idle when free.
 */
package io.bidmachine;

public enum AdResponseStatus {
    Idle,
    Busy
}
