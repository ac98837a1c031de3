/*
 * Routes clicks on the main screen by mode: 0 closes the drawer, 1 opens notifications, and any
 * other value opens profile editing. The main activity stays open in every case.
 */
package app.ui.handlers;

import android.view.View;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.NotificationActivity;

import runtime.NullChecks;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls through to the profile-editor branch.
     */
    public final int mode;

    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Fails fast if the activity reference is null.
                NullChecks.checkParameter("this$0", mainActivity);
                mainActivity.closeDrawer();
                return;
            case 1:
                NullChecks.checkParameter("this$0", mainActivity);
                mainActivity.startActivity(NotificationActivity.Companion.createScreenIntent(mainActivity));
                return;
            default:
                NullChecks.checkParameter("this$0", mainActivity);
                // Uses getIntentFor, not createScreenIntent, to build the intent.
                mainActivity.startActivity(EditProfileActivity.Companion.getIntentFor(mainActivity));
                return;
        }
    }
}
