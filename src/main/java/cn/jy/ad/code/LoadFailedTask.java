/*
 * Runnable that tells the loader's current loadListener the load failed. The listener is read when
 * run() executes, and a null listener makes it do nothing.
 */
package cn.jy.ad.code;

public class LoadFailedTask implements Runnable {
    public final ImageLoader loader;

    public LoadFailedTask(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        LoadListener listener = this.loader.loadListener;
        if (listener != null) listener.onLoadFinished(false);
    }
}
