/*
 * Holds a token string with an account UUID and vehicle UUIDs. Only token is marked required, so
 * the other two may be null. With no setters, the fields are filled by direct access.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

import java.util.List;

@ApiModel
public class Token {

    @ApiModelProperty(required = true)
    public String token;

    @ApiModelProperty()
    public String accountUuid;

    // UUIDs of the user's vehicles
    @ApiModelProperty()
    public List<String> vehicles;

    public Token() {
    }

    public String getToken() {
        return token;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public List<String> getVehicles() {
        return vehicles;
    }
}
