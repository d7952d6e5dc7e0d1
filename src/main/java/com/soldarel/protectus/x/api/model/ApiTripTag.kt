/*
 * Tags a trip as PERSONAL or BUSINESS. ApiTrip parcels the tag by its name.
 */
package com.soldarel.protectus.x.api.model

enum class ApiTripTag {
    PERSONAL,
    BUSINESS
}
