/*
 * Request body that sets a trip's tag; the single field is fixed at construction and read only
 * through its getter.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

@ApiModel
public class TripTagPut {

    @ApiModelProperty
    private TripTag tag;

    public TripTagPut(TripTag tag) {
        this.tag = tag;
    }

    public TripTag getTag() {
        return tag;
    }
}
