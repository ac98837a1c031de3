package K3;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the activity's view-model creation extras while it is created (Hilt's
 * SavedStateHandleHolder); a is null between onDestroy and the next onCreate.
 */
public final class i_2 {
    public CreationExtras a;

    public i_2(CreationExtras a) {
        this.a = a;
    }
}
