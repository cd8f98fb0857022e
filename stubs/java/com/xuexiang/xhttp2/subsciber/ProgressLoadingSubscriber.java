// Stand-in for XHttp2's ProgressLoadingSubscriber: an rx Observer that hands an API call's data to onSuccess,
// any failure to onError(ApiException), and shows the given progress loader while the call runs.
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xhttp2.subsciber.impl.OnProgressCancelListener;

import io.reactivex.observers.DisposableObserver;

public abstract class ProgressLoadingSubscriber<T> extends DisposableObserver<T> implements OnProgressCancelListener {
    private final IProgressLoader mIProgressLoader;
    private boolean mReceived;

    public ProgressLoadingSubscriber() {
        this(null);
    }

    public ProgressLoadingSubscriber(IProgressLoader iProgressLoader) {
        mIProgressLoader = iProgressLoader;
        if (iProgressLoader != null) {
            iProgressLoader.setOnProgressCancelListener(this);
        }
    }

    /** The call's data: the envelope's data converted to T, or null when the server sent no data. */
    protected abstract void onSuccess(T t);

    @Override
    public void onStart() {
        if (mIProgressLoader != null && !mIProgressLoader.isLoading()) {
            mIProgressLoader.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        mReceived = true;
        onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e, ApiException.ERROR_NETWORK));
    }

    public void onError(ApiException e) {
        dismissLoading();
    }

    /** A call whose envelope had no data completes without onNext: onSuccess(null) then. */
    @Override
    public void onComplete() {
        if (!mReceived) {
            mReceived = true;
            onSuccess(null);
        }
        dismissLoading();
    }

    @Override
    public void onCancelProgress() {
        dispose();
        dismissLoading();
    }

    private void dismissLoading() {
        if (mIProgressLoader != null) {
            mIProgressLoader.dismissLoading();
        }
    }
}
