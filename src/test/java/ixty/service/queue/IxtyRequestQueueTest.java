package ixty.service.queue;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.Task;
import ixty.IxtyConfig;
import ixty.internal.RestAPI;
import ixty.service.gson.ConverterFactory;
import ixty.service.queue.request.LogSessionEndRequest;
import ixty.util.IxtyLog;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class IxtyRequestQueueTest {

    @Test
    public void aFailingTaskIsTriedTwicePerRoundThenWaitsAndIsDroppedAtTtl10() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IxtyLog.setConfig(new IxtyConfig.Builder(context, "k", "s").build());
        final int[] calls = {0};
        RestAPI failing = (RestAPI) Proxy.newProxyInstance(RestAPI.class.getClassLoader(), new Class[]{RestAPI.class},
                (proxy, method, args) -> {
                    calls[0]++;
                    ((Callback<?>) args[args.length - 1]).failure(RetrofitError.httpError("u",
                            new Response("u", 500, "", Collections.<Header>emptyList(), null), null, null));
                    return null;
                });
        IxtyRequestQueue queue = new IxtyRequestQueue(context, failing);
        queue.add(new LogSessionEndRequest("s1", new RestAPI.SessionInfo()));
        assertEquals(2, calls[0]);
        FileObjectQueue<Task> file = new FileObjectQueue<Task>(new File(context.getFilesDir(),
                IxtyRequestQueue.QUEUE_FILE_NAME), ConverterFactory.getTapeConverter(Task.class));
        assertEquals(1, ((QueueTask) file.peek()).ttl);
        file.close();
        for (int round = 2; round <= 10; round++) queue.check();
        queue.check();
        assertEquals(2 + 8 * 2 + 1, calls[0]);
    }
}
