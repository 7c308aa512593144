package com.brasarix.bluetooth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import timber.log.Timber;

// Overall buffer data goes as follows
// --0xFF 1 byte
// --0x00 1 byte
// --LENGTH 2 bytes whereby LSB is the 3rd byte and MSB is the 4th byte
// --DATA length has to equal LENGTH
public class FrameBuffer {

    /**
     * Receives each payload, without its header, once a full frame is buffered.
     */
    private final FrameBufferListener mFrameBufferListener;
    private final ByteArrayOutputStream buffer;

    /**
     * Total frame length including the 4-byte header; 0 means the header is not parsed yet.
     */
    private int frameSize;

    /**
     * This converts a frame of data into a frame-buffered frame ready to send
     *  or pass on
     * @param data payload to add a header to
     * @return newly formed framed data
     */
    public static byte[] frameData(byte[] data) {
        final int payloadLength = data.length;
        final ByteArrayOutputStream baos =
                new ByteArrayOutputStream(payloadLength + 4);
        baos.write(0xFF); // Frame flag
        baos.write(0x00); // Blank byte
        baos.write(payloadLength & 0xFF);
        // Length is two bytes, low byte first: a 300-byte payload gives 0x2C then 0x01.
        baos.write(payloadLength >> 8 & 0xFF);
        try {
            baos.write(data);
        } catch (Exception exception) {
            Timber.e(exception);
        }

        return baos.toByteArray();
    }

    public interface FrameBufferListener {
        void frameReceived(byte[] framedMessage);
    }

    FrameBuffer(FrameBufferListener frameBufferListener) {
        mFrameBufferListener = frameBufferListener;
        buffer = new ByteArrayOutputStream();
    }

    public void clear() {
        buffer.reset();
        frameSize = 0;
    }

    private void processBuffer() {
        // Make sure we have minimum buffer length
        if (buffer.size() >= 4 && frameSize == 0) {
            // Time to process the buffer
            final byte[] data = buffer.toByteArray();
            // Example: data[2]=0x05 and data[3]=0x00 give frameSize 5 + 4 = 9.
            final int upper = (data[3] & 0xFF) << 8;
            final int lower = data[2] & 0xFF;

            // Now calculate the frameSize
            Timber.d("upperByte %d", upper);
            Timber.d("lowerByte %d", lower);
            frameSize = upper + lower + 4;
            Timber.d("Calculated frameSize to be (including header) %d", frameSize);
        }
        // An empty payload still yields frameSize 4, so a nonzero value always marks a parsed
        // header.
        if (frameSize != 0 && buffer.size() >= frameSize) {
            // Yay we found a frame
            Timber.d("We found a frame");
            // Copied before clear, which discards the stream's contents.
            byte[] bufferArray = buffer.toByteArray();
            final byte[] trimmedArray =
                    Arrays.copyOfRange(bufferArray, 4, frameSize);
            // Kept aside because clear resets frameSize to 0.
            final int consumeLength = frameSize;
            // clean the bytestream
            clear();
            // Call the handler with the payload (without the frame)
            mFrameBufferListener.frameReceived(trimmedArray);
            // Now check if has any leftovers and just write them
            // if it so happens there is a whole frame in there, it
            // will eventually just be handled
            if (bufferArray.length > consumeLength) {
                Timber.d(
                        "We have %d left over bytes",
                        bufferArray.length - consumeLength);
                final byte[] whatsLeft = Arrays.copyOfRange(
                        bufferArray,
                        consumeLength, bufferArray.length);
                Timber.d("whatsLeft size %d  bytes", whatsLeft.length);
                logBytes("whatsLeft", whatsLeft);
                // Feeds the remainder back through write, which calls processBuffer again, so a
                // further complete frame is delivered within this same call.
                write(whatsLeft);
            }
        }
    }

    private void logBytes(String label, byte[] bytes) {
        final StringBuilder hexString = new StringBuilder();
        for (byte byteValue : bytes) {
            final String hex = String.format("%02X ", byteValue);
            hexString.append(hex);
        }
        Timber.d("%s %s",
                label,
                hexString.toString());
    }

    int write(byte[] bytePayload) {
        Timber.d("Adding %d bytes to the frame buffer", bytePayload.length);

        try {
            buffer.write(bytePayload);
            processBuffer();
            // Reports the whole input as accepted; 0 only if the stream write throws.
            return bytePayload.length;
        } catch (IOException exception) {
            Timber.e(exception, "IOException");
            return 0;
        }
    }
}
