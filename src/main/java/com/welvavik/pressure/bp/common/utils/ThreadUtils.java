/*
 * Helpers for running work on Android threads: delayed posts through a Handler, main-thread and
 * new-thread dispatch through RxJava schedulers, main-queue idle handlers, and a wrapper that
 * catches task exceptions.
 */
package com.welvavik.pressure.bp.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

    /**
     * new Handler() binds to the calling thread's Looper, so the runnable later runs on that
     * thread. On a thread without a Looper, construction throws and the error is only printed.
     */
    public static void runDelayed(Runnable runnable, long delayMillis) {
        try {
            new Handler()
                    .postDelayed(runnable, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void addIdleHandlerOnMain(MessageQueue.IdleHandler handler) {
        Looper.myQueue().addIdleHandler(handler);
    }

    public static void runOnMainThread(Runnable runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static void runOnIoThread(Runnable runnable) {
        Schedulers.newThread().scheduleDirect(runnable);
    }

    public static void addIdleHandler(MessageQueue.IdleHandler handler) {
        // Looper.myQueue() returns the current thread's queue, so registration hops to the main
        // thread first to attach the handler to the main queue.
        AndroidSchedulers.mainThread().scheduleDirect(() -> addIdleHandlerOnMain(handler));
    }

    // 使用try/catch来处理任务执行过程中的异常
    public static void runSafely(Runnable task) {
        // A null task is skipped. Only Exception is caught, so Errors still propagate to the
        // caller.
        try {
            if (task != null)
                task.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
