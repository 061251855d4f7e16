/*
 * Callback contract for reporting a task's integer state, optionally with a message, and for
 * signalling that the task has finished.
 */
package listener;

public interface ResultListener {
    void onStatus(com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 task, int state);

    void onStatusWithMessage(com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 task, int state, String message);

    void onFinished(com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 task, int state);
}
