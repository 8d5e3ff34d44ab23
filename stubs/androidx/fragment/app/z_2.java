// Stand-in for the Kotlin runtime's no-branch-matched error (obfuscated here under fragment's package).
package androidx.fragment.app;

public final class z_2 extends RuntimeException {
}
