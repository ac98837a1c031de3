package a2;

/**
 * Supplies a value on request (a() is get()); IntentFactory supplies stored flag values through
 * it.
 */
public interface C_2 {
    Object a();
}
