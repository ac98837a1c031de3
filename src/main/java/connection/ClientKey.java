package connection;

/**
 * Identifies one API's kind of service client (an API's client key).
 */
public final class ClientKey {
}
