package com.sylanor.utils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON int, taking null, "" and text that is no number as 0 (the server sends these
 * for an absent value); writes it as a number.
 */
public class AdapterIntegerDefault extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.STRING) {
            String text = in.nextString().trim();
            try {
                return text.isEmpty() ? 0 : Integer.valueOf(text);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        try {
            return in.nextInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
