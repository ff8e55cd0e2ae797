package ixty.service.queue;

import android.content.Context;

import retrofit.RetrofitError;

public interface QueueTaskCallback<T> {
    Context getContext();

    void onSuccess(String jsonBodyResponse);

    void onFailure(RetrofitError error);

    T getRestApi();
}
