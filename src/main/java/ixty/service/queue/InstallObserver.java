package ixty.service.queue;

import retrofit.RetrofitError;

public interface InstallObserver {
    void successfullyRegistered();

    void unsuccessfullyRegistered(RetrofitError error);
}
