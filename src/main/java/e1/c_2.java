package e1;

/**
 * A GIF drawable: its state r holds the frame loader r.a, whose decoder is r.a.a.
 */
public final class c_2 {
    public State r;

    /** The drawable's state. */
    public static final class State {
        public Loader a;
    }

    /** The frame loader. */
    public static final class Loader {
        public Object a;
    }
}
