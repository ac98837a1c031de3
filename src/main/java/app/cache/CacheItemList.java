/*
 * Holds a mutable, untyped list of items in a public final field.
 */
package app.cache;

import java.util.ArrayList;

public final class CacheItemList {
    public final ArrayList items = new ArrayList();
}
