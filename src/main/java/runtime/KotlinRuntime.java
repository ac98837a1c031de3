package runtime;

/**
 * Another name of {@link Intrinsics}: the same name-first null checks and runtime helpers.
 */
public final class KotlinRuntime extends Intrinsics {
}
