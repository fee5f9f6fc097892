/*
 * Encodes one plain value into a ValueEncoderContext for the JSON encoder, with one instance per
 * value type chosen by the kind given at construction. The value is passed to the context
 * unchanged, and any IOException from the context propagates out of encode.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {

    /**
     * Set once at construction. Only 0 is singled out; every other value means Boolean.
     */
    public final int kind;

    public PrimitiveValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Selector 0 encodes a String through the context's add; any other selector expects a
        // Boolean and adds it too. A value of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
                    valueEncoderContext.add(str);
                    return;
                }
            default:
                {
                    Boolean bool = (Boolean) obj;
                    ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
                    valueEncoderContext.add(bool);
                    return;
                }
        }
    }
}
