/*
 * Checks BundleCallTask against a stub service on a ServiceHost. execute must hand the service the
 * very bundle and callback given to the constructor, plus the task's own timestamp, and onFailure
 * must answer the callback with null. A second test checks the thread name FrontendThreadFactory
 * gives.
 */
package app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleCallTaskTest {

    @Test
    public void sendsBundleWithTimestampAndAnswersNullOnFailure() throws Exception {
        List<Object> sent = new ArrayList<>();
        ServiceHost host = new ServiceHost();
        host.service = (bundle, callback, timestamp) -> {
            sent.add(bundle);
            sent.add(callback);
            sent.add(timestamp);
        };
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Starts at Bundle.EMPTY rather than null, so the null check after onFailure proves the
        // callback was actually called.
        Bundle[] answer = {Bundle.EMPTY};
        ResponseCallback callback = response -> answer[0] = response;
        BundleCallTask task = new BundleCallTask(host, bundle, callback);

        task.execute();
        assertSame(bundle, sent.get(0));
        assertSame(callback, sent.get(1));
        assertEquals(task.timestamp, sent.get(2));

        task.onFailure();
        assertNull(answer[0]);
    }

    @Test
    public void frontendThreadsAreNamed() {
        Thread thread = new FrontendThreadFactory().newThread(() -> { });
        assertEquals("ScionFrontendApi", thread.getName());
    }
}
