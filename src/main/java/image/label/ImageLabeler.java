/*
 * Contract for a labeler that turns an image into an asynchronous Task of labels; close is also
 * bound to ON_DESTROY, so an observed lifecycle owner releases it.
 */
package image.label;

import androidx.annotation.RecentlyNonNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;


import java.io.Closeable;
import java.util.List;

public interface ImageLabeler extends Closeable, LifecycleObserver {
    Task<List< ImageLabel >> process(@RecentlyNonNull c.c.e.b.a.a_2 image);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
