/*
 * Declares a callback for a picked location: coordinates, address and file size, all as strings.
 */
package com.sylanor.app.main.location;

public interface ICardProvider {

    interface Callback {
        void onSuccess(String longitude, String latitude, String address, String fileSize);
    }
}
