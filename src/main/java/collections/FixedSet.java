/*
 * Wraps a LinkedHashSet in an unmodifiable view, so iteration follows insertion order and writes
 * throw.
 */
package collections;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An unmodifiable set that keeps its elements in the order given (Guava's ImmutableSet.of).
 */
public final class FixedSet extends AbstractSet<Object> {
    private final Set<Object> elements;

    private FixedSet(Set<Object> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static FixedSet of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object[] others) {
        // Duplicates keep their first position: of(a, b, a, c, d, e, [f]) iterates a, b, c, d, e,
        // f with size 6; others must not be null.
        Set<Object> set = new LinkedHashSet<>(Arrays.asList(e1, e2, e3, e4, e5, e6));
        set.addAll(Arrays.asList(others));
        return new FixedSet(set);
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
