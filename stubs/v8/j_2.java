package v8;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for GMS tasks' TaskCompletionSource: a is its task.
 */
public class j_2 {
    public final CompletableFuture<Object> a = new CompletableFuture<>();
}
