/*
 * A Gson serializer and deserializer pair that writes a java.sql.Timestamp as one JSON number of
 * epoch milliseconds and rebuilds it from that number.
 */
package com.taltevo.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.sql.Timestamp;

/** Timestamp as epoch millis, the plain form Jackson writes. */
public class GsonJacksonTimestampAdapter implements JsonSerializer<Timestamp>, JsonDeserializer<Timestamp> {

    @Override
    public JsonElement serialize(Timestamp src, Type typeOfSrc, JsonSerializationContext context) {
        // Only millisecond precision survives. A Timestamp with nanos 123456789 writes its time
        // with 123 ms, and it reads back with nanos 123000000.
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public Timestamp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsLong needs a number or a numeric string; any other JSON value throws here.
        return new Timestamp(json.getAsLong());
    }
}
