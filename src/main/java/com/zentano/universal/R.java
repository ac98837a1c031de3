package com.zentano.universal;

/** Resource ids of the shared module that NotificationDetailActivity names; they are the app's own. */
public final class R {
    public static final class drawable {
        public static final int ic_menu_logo = com.zentano.customer.R.drawable.ic_menu_logo;
    }
}
