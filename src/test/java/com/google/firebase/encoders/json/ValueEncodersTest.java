/*
 * Encodes a LinkedHashMap, so key order is fixed, with PrimitiveValueEncoder(0) for strings and
 * (1) for booleans. The quotes inside the text must come out backslash-escaped.
 */
package com.google.firebase.encoders.json;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ValueEncodersTest {

    @Test
    public void encodesStringsAndBooleans() {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("text", "a \"quoted\" word");
        values.put("flag", true);
        String json = new JsonDataEncoderBuilder().registerEncoder(String.class, new PrimitiveValueEncoder(0)).registerEncoder(Boolean.class, new PrimitiveValueEncoder(1)).build().encode(values);
        assertEquals("{\"text\":\"a \\\"quoted\\\" word\",\"flag\":true}", json);
    }
}
