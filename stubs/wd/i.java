package wd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in under R8's name for Kotlin's null-check intrinsics: each call hands on to
 * kotlin.jvm.internal.Intrinsics. The name comes first here, the value second.
 */
public final class i {

    private i() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void j(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
