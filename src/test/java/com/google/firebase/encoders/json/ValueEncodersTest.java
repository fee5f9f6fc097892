package com.google.firebase.encoders.json;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.google.firebase.encoders.ValueEncoderContext;

import org.junit.Test;

public class ValueEncodersTest {

    @Test
    public void encodesStringsAndBooleans() throws Exception {
        ValueEncoderContext context = mock(ValueEncoderContext.class);
        new b(0).encode("text", context);
        new b(1).encode(Boolean.TRUE, context);
        verify(context).add("text");
        verify(context).add(true);
    }
}
