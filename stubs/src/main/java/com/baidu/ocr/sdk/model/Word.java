/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which the registry does not serve: one
 * recognised text field; toString() gives its text.
 */
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return words == null ? "" : words;
    }
}
