/*
 * Passes its kind and fragment unchanged to providers.FragmentHolder and adds no state or
 * behaviour of its own.
 */
package support;

import androidx.fragment.app.Fragment;

/**
 * Another name of {@link providers.FragmentHolder}.
 */
public final class FragmentEnvironmentHolder extends providers.FragmentHolder {
    public FragmentEnvironmentHolder(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
