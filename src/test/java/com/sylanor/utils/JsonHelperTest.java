/*
 * Checks how JsonHelper reads the number fields of Bean. Empty, blank, null and non-numeric values
 * read as zero; numbers and numeric strings keep their values, and toJson writes them back as
 * plain JSON numbers.
 */
package com.sylanor.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Number fields the server sends as "" or null read as 0 instead of failing the whole reply.
 */
public class JsonHelperTest {

    public static class Bean {
        public int count;
        public Long size;
        public double price;
        public float ratio;
    }

    @Test
    public void emptyAndNullNumbersReadAsZero() {
        Bean bean = JsonHelper.fromJson("{\"count\":\"\",\"size\":null,\"price\":\" \",\"ratio\":\"x\"}", Bean.class);
        assertEquals(0, bean.count);
        assertEquals(Long.valueOf(0), bean.size);
        assertEquals(0.0, bean.price, 0);
        assertEquals(0f, bean.ratio, 0);
    }

    @Test
    public void numbersAndNumericTextReadAsTheirValue() {
        Bean bean = JsonHelper.fromJson("{\"count\":\"12\",\"size\":34,\"price\":1.5,\"ratio\":\"0.25\"}", Bean.class);
        assertEquals(12, bean.count);
        assertEquals(Long.valueOf(34), bean.size);
        assertEquals(1.5, bean.price, 0);
        assertEquals(0.25f, bean.ratio, 0);
        // This round trip shows that the strings "12" and "0.25" are stored as numbers and
        // serialised without quotes.
        assertEquals("{\"count\":12,\"size\":34,\"price\":1.5,\"ratio\":0.25}", JsonHelper.toJson(bean));
    }
}
