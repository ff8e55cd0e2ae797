/*
 * Builds a tape TaskQueue stored in a file under the app's files directory, or in memory if that
 * file cannot be opened, and hands it to a RequestTaskExecutor that runs one task at a time. add
 * stores a task and then asks the executor to run the head of the queue. The constructor calls
 * check so that tasks saved by an earlier process start without waiting for a new add.
 */
package ixty.service.queue;

import android.content.Context;

import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.InMemoryObjectQueue;
import com.squareup.tape.ObjectQueue;
import com.squareup.tape.Task;
import com.squareup.tape.TaskQueue;

import ixty.internal.RestAPI;
import ixty.service.gson.ConverterFactory;
import ixty.util.IxtyLog;

import java.io.File;
import java.io.IOException;

public class IxtyRequestQueue {
    /**
     * File name inside Context.getFilesDir(); changing it means tasks saved under the old name are
     * no longer read.
     */
    public static final String QUEUE_FILE_NAME = "requestsqueue";

    private final RequestTaskExecutor executor;
    private TaskQueue<Task> queue;

    public IxtyRequestQueue(Context context, RestAPI service) {
        ObjectQueue<Task> queueImpl;

        try {
            queueImpl = new FileObjectQueue<>(
                    new File(context.getFilesDir(), QUEUE_FILE_NAME),
                    ConverterFactory.getTapeConverter(Task.class));
        } catch (IOException e) {
            IxtyLog.e("IxtyRequestQueue.__constuctor(): Can't create the queue file.", e);
            IxtyLog.d("IxtyRequestQueue.__constuctor(): InMemoryObjectQueue's been created instead.");

            // With this fallback, queued tasks exist only in memory and are lost when the process
            // ends.
            queueImpl = new InMemoryObjectQueue<>();
        }

        queue = new TaskQueue<>(queueImpl);

        // The listener only logs queue sizes; no queue logic depends on it.
        queue.setListener(new ObjectQueue.Listener<Task>() {
            @Override
            public void onAdd(ObjectQueue<Task> queue, Task entry) {
                IxtyLog.d("IxtyRequestQueue.onAdd(): Current size of the queue is: %s", String.valueOf(queue.size()));
                IxtyLog.d("IxtyRequestQueue.onAdd(): Current task is: %s", entry == null ? "null" : entry.toString());
            }

            @Override
            public void onRemove(ObjectQueue<Task> queue) {
                IxtyLog.d("IxtyRequestQueue.onRemove(): A Task removed from the queue. Current size of the queue is: %s", String.valueOf(queue.size()));
            }
        });

        // The executor needs the finished queue, and check below needs the executor, so this order
        // in the constructor is required.
        executor = new RequestTaskExecutor(queue, service, context);

        check();
    }

    public void setInstallObserver(InstallObserver observer) {
        executor.setInstallObserver(observer);
    }

    /**
     * executeNext itself skips work while a task is running or the device is offline, so a call
     * here may do nothing until a later check or add.
     */
    public void check() {
        if (queue.size() > 0) {
            executor.executeNext();
        }
    }

    /**
     * Synchronized so concurrent adds do not interleave their add and executeNext calls on this
     * instance.
     */
    public synchronized void add(QueueTask task) {
        queue.add(task);
        executor.executeNext();
    }
}
