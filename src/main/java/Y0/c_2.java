package Y0;

/**
 * Decides what happens to a throwable that escaped a background request.
 */
public interface c_2 {
    void f(Throwable th);
}
