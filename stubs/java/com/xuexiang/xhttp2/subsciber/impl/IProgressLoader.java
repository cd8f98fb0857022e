// Stand-in for XHttp2's IProgressLoader: the progress indicator a ProgressLoadingSubscriber shows during a request.
package com.xuexiang.xhttp2.subsciber.impl;

public interface IProgressLoader {
    boolean isLoading();

    void updateMessage(String message);

    void showLoading();

    void dismissLoading();

    void setCancelable(boolean cancelable);

    void setOnProgressCancelListener(OnProgressCancelListener listener);
}
