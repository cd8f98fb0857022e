/*
 * Holds a single loading flag as LiveData for screens to observe; showLoading and hideLoading use
 * postValue, so they may be called from any thread.
 */
package com.jalvovio.zgdunjia_app.model.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProgressLoadingViewModel extends ViewModel {

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public void showLoading() {
        isLoading.postValue(true);
    }

    public void hideLoading() {
        isLoading.postValue(false);
    }
}
