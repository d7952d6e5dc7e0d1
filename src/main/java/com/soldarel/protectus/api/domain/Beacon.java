/*
 * Holds a beacon's major and minor numbers, both marked required and both settable, and an
 * optional name that has only a getter.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

@ApiModel
public class Beacon {

    @ApiModelProperty(required = true)
    public Integer major;

    @ApiModelProperty(required = true)
    public Integer minor;

    @ApiModelProperty()
    public String name;

    public Beacon() {
    }

    /**
     * A boxed Integer that is null until set or filled, so unboxing it before then throws
     * NullPointerException.
     */
    public Integer getMajor() {
        return major;
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

    public Integer getMinor() {
        return minor;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public String getName() {
        return name;
    }
}
