/*
 * Both methods ignore the bytes and key, append the value to the given builder and return the
 * builder's whole text.
 */
package app.codec.messages.core;

public final class MessageDecoder {

    private MessageDecoder() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(value).toString();
    }

    public static String decodeInto(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(value).toString();
    }
}
