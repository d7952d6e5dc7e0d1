/*
 * Collects the sign-in email, password hash, device model and OS version into one object for the
 * request body; each field is optional in the API model.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

/**
 * Body of the login request.
 */
@ApiModel
public class Login {

    @ApiModelProperty()
    public String email;

    @ApiModelProperty()
    public String passwordHash;

    @ApiModelProperty()
    public String clientDeviceModel;

    @ApiModelProperty()
    public String operatingSystemVersion;

    /**
     * All four fields start null and stay null until set; only email has a getter, and the rest
     * are read through their public fields.
     */
    public Login() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }

    public void setClientDeviceModel(String clientDeviceModel) {
        this.clientDeviceModel = clientDeviceModel;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }
}
