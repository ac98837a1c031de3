package o;

import java.util.HashSet;

/**
 * The scopes a service connection asks for.
 */
public final class SyncOptions extends HashSet<String> {
}
