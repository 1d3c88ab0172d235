package g8;

/**
 * Stand-in for GMS basement's ObjectWrapper: wraps an object to hand it across a binder.
 */
public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
