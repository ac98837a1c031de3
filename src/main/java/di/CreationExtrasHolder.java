package di;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the activity's view-model creation extras while it is created (Hilt's
 * SavedStateHandleHolder); a is null between onDestroy and the next onCreate.
 */
public final class CreationExtrasHolder {
    public CreationExtras a;

    public CreationExtrasHolder(CreationExtras a) {
        this.a = a;
    }
}
