/*
 * Describes a server error; ApiException builds its message from toString.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

@ApiModel
public class ApiError {

    @ApiModelProperty()
    public String id;

    @ApiModelProperty()
    public Integer httpStatus;

    // Required: a body without a known code fails to parse, and Api then maps the HTTP status
    @ApiModelProperty(required = true)
    public ErrorType code;

    @ApiModelProperty()
    public String description;

    @ApiModelProperty()
    public String details;

    public ApiError() {
    }

    /**
     * Sets only code; id, httpStatus, description and details stay null and print as null in
     * toString.
     */
    public ApiError(ErrorType code) {
        this.code = code;
    }

    public ErrorType getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Text fields are quoted and httpStatus and code are not, e.g. ApiError{id='null',
        // httpStatus=404, ...} for an error holding only a status.
        return "ApiError{" +
                "id='" + id + '\'' +
                ", httpStatus=" + httpStatus +
                ", code=" + code +
                ", description='" + description + '\'' +
                ", details='" + details + '\'' +
                '}';
    }
}
