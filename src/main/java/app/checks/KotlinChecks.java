package app.checks;

/**
 * Another name of {@link runtime.Intrinsics}: the same name-first null checks.
 */
public final class KotlinChecks extends runtime.Intrinsics {
}
