/*
 * Attaches one throwable to another as suppressed, through a reflective handle to
 * Throwable.addSuppressed. A nested class finds that handle once by scanning Throwable's public
 * methods. The nested class is initialized on first access to its field, so the scan runs during
 * the first addSuppressed call. When no match is found, the call does nothing. Any throwable
 * raised along the way is rethrown unchecked.
 */
package app.errors;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class SuppressedExceptions {
    public void addSuppressed(Throwable exception, Throwable exceptionToSuppress) {
        try {
            Intrinsics.checkNotNullParameter(exception, "cause");
            Intrinsics.checkNotNullParameter(exceptionToSuppress, "exception");
            Method method = AddSuppressedLookup.addSuppressedMethod;
            if (method != null) {
                // Method.invoke wraps anything thrown by addSuppressed in
                // InvocationTargetException, such as the IllegalArgumentException for suppressing
                // a throwable in itself, and that wrapper is what gets rethrown.
                method.invoke(exception, exceptionToSuppress);
            }
        } catch (Throwable undeclared) {
            // The call never returns normally. Its RuntimeException return type only lets this
            // throw statement end the path for the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast checks nothing at run time and the throwable
        // propagates as it is, checked or not.
        throw (T) thrown;
    }

    public static final class AddSuppressedLookup {
        public static final Method addSuppressedMethod;

        // Resolves Throwable.addSuppressed(Throwable) reflectively; null when it is not found
        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int index = 0;
            while (true) {
                method = null;
                boolean matches = true;
                if (index < length) {
                    method = methods[index];
                    if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                        if (parameterTypes.length != 1 || !Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                    if (!matches) {
                        index++;
                    } else {
                        break;
                    }
                } else {
                    method = null;
                    break;
                }
            }
            addSuppressedMethod = method;
            // Scans for getSuppressed; the result is not used
            int length2 = methods.length;
            for (int j = 0; j < length2 && !Intrinsics.areEqual(methods[j].getName(), "getSuppressed"); j++) {
            }
        }
    }
}
