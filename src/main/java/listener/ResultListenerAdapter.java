/*
 * Gives onFinished an empty body, so subclasses need to implement only the two status callbacks.
 */
package listener;

public abstract class ResultListenerAdapter implements ResultListener {
    @Override
    public void onFinished(com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2 task, int state) {
    }
}
