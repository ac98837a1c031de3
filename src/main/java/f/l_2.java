package f;

/**
 * The app's AppCompatActivity base (BaseActivity's parent), with the ComponentActivity members
 * under their short names from a.r_2.
 */
public abstract class l_2 extends a.r_2 {
}
