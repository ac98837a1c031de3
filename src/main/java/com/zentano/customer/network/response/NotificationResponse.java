/*
 * Wraps the notification list under the notificationList JSON key. The field starts as an empty
 * ArrayList, and the setter stores whatever list it is given, including null.
 */
package com.zentano.customer.network.response;

import com.zentano.customer.models.NotificationVO;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class NotificationResponse {

    @SerializedName("notificationList")
    private List<NotificationVO> notificationList = new ArrayList<>();

    public final List<NotificationVO> getNotificationList() {

        return notificationList;
    }

    public final void setNotificationList(List<NotificationVO> list) {
        this.notificationList = list;
    }
}
