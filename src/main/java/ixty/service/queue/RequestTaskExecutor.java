/*
 * Runs queued REST tasks one at a time, using the running flag and treating the head of the tape
 * TaskQueue as the current task. executeNext peeks the head and executes it with this object as
 * callback. onSuccess and onFailure peek again to find the task that finished, then remove it or
 * move it to the tail, clear running and call executeNext, so the queue drains as a chain of
 * callbacks. Failed tasks are retried until their ttl reaches MAX_TTL, and an InstallObserver is
 * told the outcome of registration tasks.
 */
package ixty.service.queue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.squareup.tape.Task;
import com.squareup.tape.TaskQueue;

import ixty.internal.RestAPI;
import ixty.service.queue.request.LogPurchaseRequest;
import ixty.service.queue.request.RegisterInstallRequest;
import ixty.util.IxtyLog;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;

public class RequestTaskExecutor implements QueueTaskCallback<RestAPI> {

    /**
     * Failure limit per task; a task starting at ttl 0 is dropped on its tenth counted failure.
     */
    private static final int MAX_TTL = 10;

    private static final String JSON_DOES_PRODUCT_EXIST = "product_exists";
    private static final String JSON_SKU = "sku";
    /**
     * A 422 response to a purchase log is treated as permanent: the task is dropped with no retry
     * and no ttl change.
     */
    private static final int PRODUCT_DOES_NOT_EXIST_CODE = 422;

    private final Context context;
    private final TaskQueue<Task> queue;
    private final RestAPI service;
    /**
     * Holds the first task moved to the tail after a failure; when a task equal to it reaches the
     * head and fails again, the marker is cleared and retrying pauses.
     */
    private Task lastFailingRequest = null;
    private InstallObserver observer;
    private boolean running;

    public RequestTaskExecutor(TaskQueue<Task> queue, RestAPI service, Context context) {
        this.queue = queue;
        this.service = service;
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * running is set before execute, so calls that arrive while a task is in flight are ignored;
     * without a network connection the task stays at the head until a later call.
     */
    public void executeNext() {
        IxtyLog.d("RequestTaskExecutor[executeNext]: Is any task in progress: " + running);

        if (!running) {
            Task request = queuePeek();

            boolean isConnectionAvailable = isConnectionEstablished();

            IxtyLog.d("RequestTaskExecutor[executeNext]: TypeOfTask: %s",
                    request != null ? request.getClass().getSimpleName() : null);

            IxtyLog.d("RequestTaskExecutor[executeNext]: Is network connection available: %s",
                    Boolean.toString(isConnectionAvailable));

            if (request != null && isConnectionAvailable) {
                running = true;
                request.execute(this);
            }
        }
    }

    @Override
    public void onSuccess(String jsonBodyResponse) {
        // Assumes the head is still the task that was executed; queuePeek may already have
        // discarded an unreadable head and return null.
        final Task currentTask = queuePeek();

        if (currentTask != null
                && observer != null
                && currentTask instanceof RegisterInstallRequest) {
            observer.successfullyRegistered();
        }

        if (currentTask instanceof LogPurchaseRequest) {
            checkPurchaseBody(jsonBodyResponse);
        }

        // Removal comes after the observer and body checks, which both need the task still at the
        // head.
        queueRemove();
        running = false;

        executeNext();
    }

    private void queueRemove() {
        if (queue.size() > 0)
            queue.remove();
    }

    /**
     * A head that cannot be read is removed so it cannot block the queue forever, and null is
     * returned in its place.
     */
    private Task queuePeek() {
        Task task;

        try {
            task = queue.peek();
        } catch (Exception e) {
            IxtyLog.e("The Task could not be peeked and will be removed.", e);

            queueRemove();

            task = null;
        }

        return task;
    }

    @Override
    public void onFailure(RetrofitError error) {
        QueueTask currentTask;

        IxtyLog.d("RequestTaskExecutor[onFailure]: No connection or server returned bad http code.");

        // Cleared first so each executeNext call below can start the next task.
        running = false;
        currentTask = (QueueTask) queuePeek();

        if (observer != null && currentTask instanceof RegisterInstallRequest)
            observer.unsuccessfullyRegistered(error);

        if (error.getResponse() != null
                && error.getResponse().getStatus() == PRODUCT_DOES_NOT_EXIST_CODE
                && currentTask instanceof LogPurchaseRequest) {
            final String sku = ((LogPurchaseRequest) currentTask).getPurchaseInfo().sku;

            IxtyLog.e(String.format("RequestTaskExecutor[onFailure]: HTTP %s - Product<%s> does not exist.",
                    PRODUCT_DOES_NOT_EXIST_CODE, sku), error);

            queueRemove();
            executeNext();
        } else if (currentTask != null) {

            // Second failure of the marked task, judged by equals: the marker is cleared and the
            // task stays at the head with ttl unchanged, and nothing runs until the next check or
            // add.
            if (lastFailingRequest != null && lastFailingRequest.equals(currentTask))
                lastFailingRequest = null;
            else {
                currentTask.ttl++;

                // Same as ttl >= MAX_TTL; for example a task at ttl 9 fails, becomes 10 and is
                // removed.
                if (currentTask.ttl == MAX_TTL || currentTask.ttl > MAX_TTL) {
                    IxtyLog.d("RequestTaskExecutor[onFailure]: The task %s has reached MAX_TTL(%s) and has been removed from the queue.",
                            currentTask.getClass().getSimpleName(), Integer.toString(MAX_TTL));

                    lastFailingRequest = null;
                    queueRemove();
                    executeNext();
                } else {
                    if (lastFailingRequest == null)
                        lastFailingRequest = currentTask;

                    // Moving the task to the tail lets the other tasks run before it is retried;
                    // the ttl it carries is stored again with it.
                    queueRemove();
                    queue.add(currentTask);

                    IxtyLog.d("RequestTaskExecutor[onFailure]: Re-inserted task: %s, ttl: %s",
                            currentTask.getClass().getSimpleName(), Integer.toString(currentTask.ttl));

                    executeNext();
                }
            }
        }
    }

    /**
     * A missing key or malformed body throws JSONException, which is caught and logged; a null
     * body is skipped, and the queue is not affected either way.
     */
    private void checkPurchaseBody(String json) {
        try {
            JSONObject object = null;
            if (json != null)
                object = new JSONObject(json);

            if (object != null) {
                boolean productExists = object.getBoolean(JSON_DOES_PRODUCT_EXIST);
                String sku = object.getString(JSON_SKU);

                if (!productExists)
                    IxtyLog.e(String.format("Product <%s> does not exist.", sku));
            }
        } catch (JSONException e) {
            IxtyLog.e("Error during parsing JSON response.", e);
        }
    }

    @Override
    public RestAPI getRestApi() {
        return service;
    }

    public void setInstallObserver(InstallObserver observer) {
        this.observer = observer;
    }

    /**
     * Returns false when there is no active network or it is not connected.
     */
    private boolean isConnectionEstablished() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        return netInfo != null && netInfo.isConnected();
    }

}
