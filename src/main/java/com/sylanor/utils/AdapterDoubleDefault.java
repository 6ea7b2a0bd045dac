package com.sylanor.utils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON double, taking null, "" and text that is no number as 0D (the server sends these
 * for an absent value); writes it as a number.
 */
public class AdapterDoubleDefault extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0D;
        }
        if (token == JsonToken.STRING) {
            String text = in.nextString().trim();
            try {
                return text.isEmpty() ? 0D : Double.valueOf(text);
            } catch (NumberFormatException e) {
                return 0D;
            }
        }
        try {
            return in.nextDouble();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
