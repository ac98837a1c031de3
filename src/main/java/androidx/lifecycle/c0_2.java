package androidx.lifecycle;

/**
 * A view-model factory (ViewModelProvider.Factory under its short name).
 */
public interface c0_2 extends ViewModelProvider.Factory {
}
