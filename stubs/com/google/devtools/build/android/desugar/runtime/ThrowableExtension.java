// Stand-in for the D8/desugar runtime's ThrowableExtension (emitted by the Android build tools,
// not a library): prints the stack trace as Throwable does.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
