/*
 * Holds a two-way user rating: GOOD or BAD.
 */
package com.soldarel.protectus.x.api.model

enum class ApiUserRating {
    GOOD,
    BAD
}
