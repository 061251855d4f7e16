/*
 * Main-thread task of a VideoPlayer's listeners: mode 0 reports the size of a prepared player,
 * mode 1 a size change, both to the prepare callback, unless the player was released meanwhile.
 */
package app.video;

public final class Supplier2 implements Runnable {
    public final VideoPlayer player;
    public final PrepareCallback callback;
    public final int width;
    public final int height;
    public final int mode;

    public Supplier2(VideoPlayer player, PrepareCallback callback, int width, int height, int mode) {
        this.player = player;
        this.callback = callback;
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (this.player.released) {
            return;
        }
        this.callback.onVideoSize(this.width, this.height);
    }
}
