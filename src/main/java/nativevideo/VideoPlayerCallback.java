/*
 * Told by the full-screen video player when it closes.
 */
package nativevideo;

public interface VideoPlayerCallback {
}
