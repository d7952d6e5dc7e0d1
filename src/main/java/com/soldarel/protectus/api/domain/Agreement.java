/*
 * Holds one agreement as four nullable values, exposed as public fields and read-only getters; the
 * empty constructor leaves them all null.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

@ApiModel
public class Agreement {

    @ApiModelProperty()
    public String uuid;

    @ApiModelProperty()
    public AgreementType type;

    @ApiModelProperty()
    public String text;

    @ApiModelProperty()
    public Boolean required;

    public Agreement() {
    }

    public String getUuid() {
        return uuid;
    }

    public AgreementType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    /**
     * Boxed, so null means the value was not given, which is distinct from false.
     */
    public Boolean getRequired() {
        return required;
    }
}
