/*
 * Pairs the wanted lock state with the LockSource that asked for it; both fields are marked
 * required, so set both before the request is sent.
 */
package com.soldarel.protectus.api.domain;

import com.soldarel.protectus.api.ApiModel;
import com.soldarel.protectus.api.ApiModelProperty;

/**
 * Body of the lock/unlock request.
 */
@ApiModel
public class Locker {

    @ApiModelProperty(required = true)
    public Boolean lock;

    @ApiModelProperty(required = true)
    public LockSource source;

    public Locker() {
    }

    public void setLock(Boolean lock) {
        this.lock = lock;
    }

    public void setSource(LockSource source) {
        this.source = source;
    }
}
