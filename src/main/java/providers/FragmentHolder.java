package providers;

import androidx.fragment.app.Fragment;

import functions.Function0;

import reflection.Lambda;

/**
 * Supplies the owner of a fragment's view models: the fragment itself.
 */
public class FragmentHolder extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentHolder(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
