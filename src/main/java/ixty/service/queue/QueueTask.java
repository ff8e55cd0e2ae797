package ixty.service.queue;

import com.squareup.tape.Task;

import ixty.internal.RestAPI;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** A request kept in the persistent queue until the server has taken it. */
public abstract class QueueTask implements Task<QueueTaskCallback<RestAPI>> {

    /** Failed attempts so far. */
    public int ttl;

    /** What tells this request from another of its kind; the queue reads every entry back as a new object. */
    protected abstract String key();

    /** Hands the server's answer on to the queue. */
    protected Callback<Response> answerTo(final QueueTaskCallback<RestAPI> callback) {
        return new Callback<Response>() {
            @Override
            public void success(Response r, Response response) {
                callback.onSuccess(bodyOf(response));
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        };
    }

    private static String bodyOf(Response response) {
        if (response.getBody() == null) {
            return null;
        }
        try {
            InputStream in = response.getBody().in();
            Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return s.hasNext() ? s.next() : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && key().equals(((QueueTask) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
