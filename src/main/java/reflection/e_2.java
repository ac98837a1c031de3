package reflection;

/**
 * Another name of {@link DefaultsMarker}.
 */
public final class e_2 extends DefaultsMarker {
    private e_2() {
    }
}
