package a7;

/**
 * Stand-in for a GMS-ads interval holder: a, guarded by the lock c.
 */
public final class s0_2 {
    public long a;
    public final Object c = new Object();
}
