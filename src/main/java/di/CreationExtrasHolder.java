package di;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the activity's view-model creation extras while it is created (Hilt's
 * SavedStateHandleHolder); extras is null between onDestroy and the next onCreate.
 */
public final class CreationExtrasHolder {
    public CreationExtras extras;

    public CreationExtrasHolder(CreationExtras extras) {
        this.extras = extras;
    }
}
