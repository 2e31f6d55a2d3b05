package rx;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared stream transformers: work on the io threads, results on the main thread.
 */
public final class RxTransformers {

    private static final String TAG = "RxTransformers";

    private RxTransformers() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> applyTransformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> commonTransformer() {
        return applySchedulers();
    }

    /** Logs an error and ends the stream quietly instead of crashing the subscriber. */
    public static <T> ObservableTransformer<T, T> applyErrors() {
        return upstream -> upstream.onErrorResumeNext(error -> {
            Log.w(TAG, "stream failed", error);
            return Observable.empty();
        });
    }
}
