/*
 * Holds one mutable int; toString renders only the number.
 */
package reflection;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
