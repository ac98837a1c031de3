package Z0;

/**
 * Finds the loader for a model class and a data class.
 */
public interface B_2 {
    v_2 a(Class modelClass, Class dataClass);
}
