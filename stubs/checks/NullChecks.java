package checks;

/**
 * Stand-in: the same Kotlin null-check intrinsics as Checks, under the second name the code uses.
 */
public final class NullChecks extends Checks {
}
