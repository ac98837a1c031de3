package delegates;

/** The main screen as seen by the language screen, which recreates it after a language change. */
public interface MainDelegate {

    void recreate();
}
