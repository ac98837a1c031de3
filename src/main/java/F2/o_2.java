package F2;

/** A click wrapper that ClickActionListener's default kind notifies, with 1, after the wrapped listener ran. */
public interface o_2 {
    void a(int state);
}
