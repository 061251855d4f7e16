/*
 * Maps local timestamps to server time for requests.
 */
package http;

public interface RequestHandler {
    long toServerTime(long localTime);
}
