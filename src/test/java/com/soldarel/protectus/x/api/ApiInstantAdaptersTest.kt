/*
 * Checks the Instant adapters with a Gson built for snake_case field naming, with a serializer and
 * a deserializer registered separately for Instant. An ApiLocation read from JSON gets its
 * timestamp as an Instant from epoch milliseconds and number_of_satellites into
 * numberOfSatellites. Writing it back gives the same millisecond number.
 */
package com.soldarel.protectus.x.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.soldarel.protectus.x.api.model.ApiLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant

class ApiInstantAdaptersTest {
    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(Instant::class.java, ApiInstantSerializer())
        .registerTypeAdapter(Instant::class.java, ApiInstantDeserializer())
        .create()

    @Test
    fun instantsTravelAsEpochMillisUnderSnakeCaseKeys() {
        val location = gson.fromJson(
            """{"timestamp":1700000000123,"latitude":54.7,"longitude":25.3,"number_of_satellites":9}""",
            ApiLocation::class.java
        )
        assertEquals(Instant.ofEpochMilli(1700000000123), location.timestamp)
        assertEquals(9, location.numberOfSatellites)

        val json = gson.toJsonTree(location).asJsonObject
        assertEquals(1700000000123, json["timestamp"].asLong)
        // The comparison is exact, with a delta of 0.0, since the value is parsed and written back
        // without any arithmetic.
        assertEquals(54.7, json["latitude"].asDouble, 0.0)
    }
}
