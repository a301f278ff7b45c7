/*
 * Observer base that hands each emitted value to onSuccess; subscription and completion are
 * ignored.
 */
package com.example.networkr2.net.common;

import com.obtarel.library_common.utils.*;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** A failed call is logged and its message toasted. */
public abstract class ResponseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(String.valueOf(e));
        // ToastUtil posts to the main looper, so errors may arrive on any thread.
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);
}
