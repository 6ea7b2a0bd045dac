/*
 * Stand-in for the VasDolly channel reader (com.tencent.vasdolly:helper), which the registry does
 * not serve. getChannel reads the channel name that the packaging step wrote into the installed
 * APK (getApplicationInfo().sourceDir):
 *  1. the APK Signing Block (the block just before the ZIP central directory, ending with the
 *     magic "APK Sig Block 42") is scanned for an ID-value pair with ID 0x881155ff, whose value
 *     is the channel name in UTF-8;
 *  2. failing that, a ZIP entry named META-INF/channel_<name> gives <name> (or, for an entry
 *     named META-INF/channel, its text content).
 * When the APK holds neither, or cannot be read, it returns null.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {
    private static final String TAG = "ChannelReaderUtil";
    /** ID of the channel pair in the APK Signing Block. */
    static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final String SIG_BLOCK_MAGIC = "APK Sig Block 42";
    private static final int EOCD_SIG = 0x06054b50;
    private static final int EOCD_MIN = 22;

    private static String cachedPath;
    private static String cachedChannel;

    public static synchronized String getChannel(Context context) {
        String path;
        try {
            path = context.getApplicationInfo().sourceDir;
        } catch (RuntimeException e) {
            return null;
        }
        if (path == null) {
            return null;
        }
        if (path.equals(cachedPath)) {
            return cachedChannel;
        }
        String channel = null;
        File apk = new File(path);
        try {
            channel = readFromSigningBlock(apk);
            if (channel == null) {
                // VasDolly itself reads the v1 channel from the ZIP comment; this stub reads
                // META-INF/channel entries instead.
                channel = readFromMetaInf(apk);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot read channel from " + path, e);
        }
        cachedPath = path;
        cachedChannel = channel;
        return channel;
    }

    static String readFromSigningBlock(File apk) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(f);
            if (cdOffset < 32) {
                return null;
            }
            // Footer of the signing block: size (uint64) + 16-byte magic.
            ByteBuffer footer = read(f, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            byte[] magic = new byte[16];
            footer.position(8);
            footer.get(magic);
            if (!SIG_BLOCK_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))) {
                return null; // no signing block (v1-only or unsigned APK)
            }
            long pairsStart = cdOffset - blockSize;
            long pairsEnd = cdOffset - 24;
            if (blockSize < 24 || pairsStart < 8 || pairsEnd - pairsStart > Integer.MAX_VALUE) {
                return null;
            }
            ByteBuffer pairs = read(f, pairsStart, (int) (pairsEnd - pairsStart));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                int valueLen = (int) (len - 4);
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLen];
                    pairs.get(value);
                    String channel = new String(value, StandardCharsets.UTF_8).trim();
                    return channel.isEmpty() ? null : channel;
                }
                pairs.position(pairs.position() + valueLen);
            }
            return null;
        }
    }

    /** Finds the End of Central Directory record and returns the central directory offset, or -1. */
    private static long centralDirectoryOffset(RandomAccessFile f) throws IOException {
        long fileLen = f.length();
        if (fileLen < EOCD_MIN) {
            return -1;
        }
        int tailLen = (int) Math.min(fileLen, EOCD_MIN + 0xffff);
        ByteBuffer tail = read(f, fileLen - tailLen, tailLen);
        for (int i = tailLen - EOCD_MIN; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIG && (tail.getShort(i + 20) & 0xffff) == tailLen - EOCD_MIN - i) {
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile f, long offset, int len) throws IOException {
        byte[] buf = new byte[len];
        f.seek(offset);
        f.readFully(buf);
        return ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN);
    }

    static String readFromMetaInf(File apk) throws IOException {
        try (ZipFile zip = new ZipFile(apk)) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                String name = e.getName();
                if (name.startsWith("META-INF/channel_") && name.length() > "META-INF/channel_".length()) {
                    return name.substring("META-INF/channel_".length());
                }
                if (name.equals("META-INF/channel")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buf = new byte[256];
                        for (int n; (n = in.read(buf)) > 0 && out.size() < 1024; ) {
                            out.write(buf, 0, n);
                        }
                        String channel = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
                        return channel.isEmpty() ? null : channel;
                    }
                }
            }
            return null;
        }
    }
}
