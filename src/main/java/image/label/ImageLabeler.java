package image.label;

import androidx.annotation.RecentlyNonNull;

import b.o.d_2;
import b.o.f_2;
import b.o.o;

import c.c.b.b.l.j;

import java.io.Closeable;
import java.util.List;

public interface ImageLabeler extends Closeable, f_2 {
    /**
     * Each call takes one image and returns a result of the label list.
     */
    j<List< ImageLabel >> process(@RecentlyNonNull c.c.e.b.a.a_2 image);

    /**
     * Tagged for the ON_DESTROY event, and it is also the Closeable close.
     */
    @Override
    @o(d_2.a_2.ON_DESTROY)
    void close();
}
