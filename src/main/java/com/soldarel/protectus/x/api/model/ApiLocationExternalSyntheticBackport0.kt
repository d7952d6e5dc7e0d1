/*
 * Declares an empty class with no members or behaviour.
 */
package com.soldarel.protectus.x.api.model

class `ApiLocation$$ExternalSyntheticBackport0`
