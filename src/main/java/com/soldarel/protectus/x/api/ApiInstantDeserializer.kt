/*
 * Turns a JSON number of epoch milliseconds back into an Instant for Gson, and gives null when the
 * element is missing or is JSON null.
 */
package com.soldarel.protectus.x.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.Instant

class ApiInstantDeserializer : JsonDeserializer<Instant> {
    override fun deserialize(element: JsonElement?, type: Type, context: JsonDeserializationContext): Instant? {
        return if (element == null || element.isJsonNull) {
            null
        } else {
            Instant.ofEpochMilli(element.asLong)
        }
    }
}
