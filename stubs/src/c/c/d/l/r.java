// Stand-in for a component registrar: a host finds it through a service file
// (META-INF/services/c.c.d.l.r) and registers the components it lists.
package c.c.d.l;

import java.util.List;

public interface r {
    List<o> a();
}
