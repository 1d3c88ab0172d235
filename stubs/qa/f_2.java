package qa;

/**
 * Stand-in for a shaded Guava ImmutableList: u is its size.
 */
public final class f_2 {
    public final int u;
    private final Object[] items;

    public f_2(Object... items) {
        this.items = items.clone();
        this.u = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
