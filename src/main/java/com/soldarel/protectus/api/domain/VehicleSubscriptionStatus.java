/*
 * Lists the six states a vehicle subscription can be in.
 */
package com.soldarel.protectus.api.domain;

public enum VehicleSubscriptionStatus
{
	ACTIVE,
	WILL_EXPIRE_SOON,
	EXPIRED,
	FROZEN,
	TERMINATED,
	PAUSED
}
