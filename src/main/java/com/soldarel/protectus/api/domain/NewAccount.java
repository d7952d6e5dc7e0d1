package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

import java.util.List;

/**
 * Body of the activation (new account) and add-vehicle requests.
 */
@ApiModel
public class NewAccount {

    /**
     * The fields are public and none is required, so any field not set stays null in the request
     * body.
     */
    @ApiModelProperty()
    public String email;

    @ApiModelProperty()
    public String passwordHash;

    @ApiModelProperty()
    public String countryIsoCode;

    @ApiModelProperty()
    public String deviceSerialNumber;

    @ApiModelProperty()
    public String activationCode;

    // Set by the user and vehicle pages of the activation
    @ApiModelProperty()
    public String name;

    @ApiModelProperty()
    public String phoneNumber;

    /**
     * manufacturerId, model and timeZoneId have no accessors here. They are set through the public
     * fields.
     */
    @ApiModelProperty()
    public Integer manufacturerId;

    @ApiModelProperty()
    public String model;

    @ApiModelProperty()
    public String timeZoneId;

    // UUIDs of the accepted agreements
    @ApiModelProperty()
    public List<String> agreements;

    /**
     * The flag's meaning is not known (every caller passes false); it is not sent.
     */
    public NewAccount(boolean flag) {
    }

    public String getEmail() {
        return email;
    }

    public String getPasswordHash() {
        return passwordHash;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change the request
     * body.
     */
    public List<String> getAgreements() {
        return agreements;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setAgreements(List<String> agreements) {
        this.agreements = agreements;
    }
}
