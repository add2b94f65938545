/*
 * One shared cached pool: threads are created on demand and idle ones are reused.
 */
package cn.jy.ad.code;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return executor;
    }
}
