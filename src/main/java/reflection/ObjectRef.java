/*
 * Holds one mutable object reference; toString gives "null" when it is empty.
 */
package reflection;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
