/*
 * Wraps a list of notifications with a totalCount, both optional. Nothing here keeps totalCount
 * equal to notifications.size(), so the two can differ.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

import java.util.List;

@ApiModel
public class NotificationList {

    @ApiModelProperty()
    public List<Notification> notifications;

    @ApiModelProperty()
    public Integer totalCount;

    public NotificationList() {
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show in this object.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "NotificationList{" +
                "notifications=" + notifications +
                ", totalCount=" + totalCount +
                '}';
    }
}
