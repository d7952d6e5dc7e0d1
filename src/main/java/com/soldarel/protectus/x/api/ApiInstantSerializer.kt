/*
 * Writes an Instant to Gson as a JSON number of epoch milliseconds, and writes null as JSON null.
 * This matches the format that ApiInstantDeserializer reads.
 */
package com.soldarel.protectus.x.api

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Instant

class ApiInstantSerializer : JsonSerializer<Instant> {
    override fun serialize(intant: Instant?, type: Type, context: JsonSerializationContext): JsonElement {
        return if (intant == null) {
            JsonNull.INSTANCE
        } else {
            // toEpochMilli drops anything finer than a millisecond, so nanoseconds do not survive
            // a round trip.
            JsonPrimitive(intant.toEpochMilli())
        }
    }
}
