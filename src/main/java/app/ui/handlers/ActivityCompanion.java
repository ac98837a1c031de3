package app.ui.handlers;

import android.content.Context;
import android.content.Intent;

/** A screen's companion: builds the intent that opens that screen. */
public interface ActivityCompanion {

    Intent createScreenIntent(Context context);
}
