/*
 * Plain holder for an image code: a public key, an image UUID and the image as Base64 text.
 */
package com.sylanor.app.main.login;

public class ImageCodeEntity {

    public String publicKey;

    public String imageUuid;

    public String imageBase64;
}
