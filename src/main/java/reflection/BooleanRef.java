/*
 * Holds one mutable boolean; toString prints only "true" or "false".
 */
package reflection;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
