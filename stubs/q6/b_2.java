package q6;

/**
 * Stand-in for a GMS-ads object a wrapper hands to a remote service through a().
 */
public class b_2 {
    private final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public Object a() {
        return wrapped;
    }
}
