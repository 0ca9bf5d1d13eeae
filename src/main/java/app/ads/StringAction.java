/*
 * Action that builds a string from one computed byte, passes it to the captured consumer, and
 * returns Unit. Mode 0 and all other modes use different key and table bytes, so they can pass
 * different strings.
 */
package app.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;

import app.functions.Action;
import app.functions.Consumer;

public final class StringAction implements Action {
    public final int mode;
    public final Consumer callback;

    public StringAction(int mode, Consumer callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Consumer consumer = callback;
        // builds a one-byte string with an XOR key and passes it on
        switch (mode) {
            case 0:
                byte[] bytes = {-79};
                // Only index 0 of the eight-byte table is read. It is XORed with the single key
                // byte, and the result replaces that key in the one-element array.
                byte key = bytes[0];
                bytes[0] = (byte)((new byte[]{-4, -94, -34, 18, -76, 58, -75, -108})[0] ^ key);
                Charset charset = StandardCharsets.UTF_8;
                // A one-byte array decodes to a single char under UTF-8, so the consumer always
                // receives a string of length one.
                consumer.invoke(new String(bytes, charset));
                break;
            default:
                byte[] bytes1 = {74};
                byte key1 = bytes1[0];
                bytes1[0] = (byte)((new byte[]{12, -17, 58, 118, -33, 79, 18, -103})[0] ^ key1);
                Charset charset1 = StandardCharsets.UTF_8;
                consumer.invoke(new String(bytes1, charset1));
                break;
        }
        return Unit.INSTANCE;
    }
}
