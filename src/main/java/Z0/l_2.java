package Z0;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as data of class b() and closes that data again.
 */
public interface l_2 {
    Object k(File file) throws FileNotFoundException;

    void p(Object data) throws IOException;

    Class b();
}
