package ra;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the shaded Guava ListenableFuture that GMS-ads returns.
 */
public class b_2<V> extends CompletableFuture<V> {
}
