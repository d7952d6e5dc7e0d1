/*
 * Request body for inviting someone by email with a message text. Instances are built empty, from
 * an email and message, or from a Parcel. writeToParcel writes email then text so that the Parcel
 * constructor can read them back in that same order.
 */
package com.soldarel.protectus.api.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;
import com.soldarel.protectus.api.ParcelSerialization;

@ApiModel
public class ReferralInvite implements Parcelable {

    public ReferralInvite() {
    }

    /**
     * Both fields are required by the API model, yet the no-argument constructor leaves them null.
     */
    @ApiModelProperty(required = true)
    public String email;

    @ApiModelProperty(required = true)
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The message argument is stored in the text field, which is the name the API model uses.
     */
    public ReferralInvite(String email, String message) {
        this.email = email;
        this.text = message;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The order is fixed as email first, then text, matching writeToParcel; swapping one side
     * would put the address into text and the text into email.
     */
    public ReferralInvite(Parcel in) {
        email = ParcelSerialization.readString(in);
        text = ParcelSerialization.readString(in);
    }

    @Override
    public String toString() {
        return "ReferralInvite{" +
                "email='" + email + '\'' +
                ", text='" + text + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelSerialization.writeString(out, email);
        ParcelSerialization.writeString(out, text);
    }

    public static final Creator<ReferralInvite> CREATOR =
            new Creator<ReferralInvite>() {

                @Override
                public ReferralInvite createFromParcel(Parcel in) {
                    return new ReferralInvite(in);
                }

                @Override
                public ReferralInvite[] newArray(int size) {
                    return new ReferralInvite[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
