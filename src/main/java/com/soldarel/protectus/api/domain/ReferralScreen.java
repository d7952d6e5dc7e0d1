/*
 * Summary for a referral screen: how many friends were referred and how many subscription months
 * were received. Fields are boxed Integers so they can be absent, while the convenience
 * constructor takes plain ints. Parcel support writes friendsReferred and then
 * subscriptionMonthsReceived through ParcelSerialization, and reads them back in the same order.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class ReferralScreen implements Parcelable {

    /**
     * Boxed so the no-argument constructor can leave it null; callers that unbox it must check for
     * null first.
     */
    @ApiModelProperty(required = true)
    public Integer friendsReferred;

    @ApiModelProperty(required = true)
    public Integer subscriptionMonthsReceived;

    public ReferralScreen() {
    }

    /**
     * The int arguments are autoboxed, so objects built here never hold null. For example, new
     * ReferralScreen(3, 2) gives friendsReferred 3 and subscriptionMonthsReceived 2.
     */
    public ReferralScreen(int friendsReferred, int subscriptionMonthsReceived) {
        this.friendsReferred = friendsReferred;
        this.subscriptionMonthsReceived = subscriptionMonthsReceived;
    }

    public ReferralScreen(Parcel in) {
        // The read order must match writeToParcel: friendsReferred first, then
        // subscriptionMonthsReceived.
        friendsReferred = ParcelSerialization.readInteger(in);
        subscriptionMonthsReceived = ParcelSerialization.readInteger(in);
    }

    public Integer getFriendsReferred() {
        return friendsReferred;
    }

    public void setFriendsReferred(Integer friendsReferred) {
        this.friendsReferred = friendsReferred;
    }

    public Integer getSubscriptionMonthsReceived() {
        return subscriptionMonthsReceived;
    }

    public void setSubscriptionMonthsReceived(Integer subscriptionMonthsReceived) {
        this.subscriptionMonthsReceived = subscriptionMonthsReceived;
    }

    @Override
    public String toString() {
        return "ReferralScreen{" +
                "friendsReferred=" + friendsReferred +
                ", subscriptionMonthsReceived=" + subscriptionMonthsReceived +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeInteger receives the boxed value, so a null field is handed over as is and is not
        // unboxed here.
        ParcelSerialization.writeInteger(out, friendsReferred);
        ParcelSerialization.writeInteger(out, subscriptionMonthsReceived);
    }

    public static final Creator<ReferralScreen> CREATOR =
            new Creator<ReferralScreen>() {

                @Override
                public ReferralScreen createFromParcel(Parcel in) {
                    return new ReferralScreen(in);
                }

                @Override
                public ReferralScreen[] newArray(int size) {
                    return new ReferralScreen[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
