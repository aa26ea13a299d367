/*
 * A Gson serializer and deserializer pair that writes a Date as one JSON number of epoch
 * milliseconds and reads it back from that number.
 */
package com.taltevo.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/** Date as epoch millis, the plain form Jackson writes. */
public class GsonJacksonDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // getTime gives milliseconds since the epoch, so new Date(1000) writes 1000.
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsLong needs a number or a numeric string. Anything else, such as an ISO text date or
        // an object, throws instead of being parsed.
        return new Date(json.getAsLong());
    }
}
