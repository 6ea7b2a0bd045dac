/*
 * Stand-in for the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer), which the registry does
 * not serve: the player's status values and callback interfaces.
 */
package com.hikvision.hatomplayer;

public final class PlayCallback {
    private PlayCallback() {
    }

    public enum Status {
        SUCCESS,
        FAILED,
        EXCEPTION,
        FINISH
    }

    /** Play status of a stream or file; errorCode is "0" on success. */
    public interface PlayStatusCallback {
        void onPlayerStatus(Status status, String errorCode);
    }

    /** Status of a two-way voice talk. */
    public interface VoiceTalkCallback {
        void onTalkStatus(Status status, String errorCode);
    }

    /**
     * Raw stream data handed out while recording: dataType 1 is the stream header, 2 stream data,
     * anything else the end. Returns 0 when the data was taken, -1 otherwise.
     */
    public interface PreRecordCallback {
        int onPreRecord(int dataType, byte[] data, int length);
    }

    /** Receives the stream's private (smart-detection) data. */
    public interface PrivateDataCallback {
    }
}
