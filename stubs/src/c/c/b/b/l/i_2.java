// Stand-in for the task library's success continuation: the next step, given the finished result.
package c.c.b.b.l;

public interface i_2 {
    j<?> a(Object result) throws Exception;
}
