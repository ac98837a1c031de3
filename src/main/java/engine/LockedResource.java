package engine;

/**
 * A pooled holder that keeps a decoded resource from being recycled while it is locked.
 */
public final class LockedResource {
}
