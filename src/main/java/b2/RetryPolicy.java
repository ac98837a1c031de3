package b2;

/**
 * How a service connection retries sign-in; DEFAULT is the standard policy.
 */
public final class RetryPolicy {
    public static final RetryPolicy DEFAULT = new RetryPolicy();
}
