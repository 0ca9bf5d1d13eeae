/*
 * Checks that ResponseMetadata writes a response's timing, TLS flag and headers as
 * newline-separated text, and parses the same text back. It also checks the errors for malformed
 * and truncated input. The format is sent millis, received millis, a TLS number, a header count,
 * then one "Name: value" line per header.
 */
package app.response

import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.EOFException

class ResponseMetadataTest {
    @Test
    fun writesAndReadsBackTheLineFormat() {
        val response = Response.Builder()
            .request(Request.Builder().url("http://localhost/coins").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .headers(headersOf("Content-Type", "text/plain", "Content-Length", "42", "X-Time", "10:30"))
            .sentRequestAtMillis(100).receivedResponseAtMillis(250)
            .build()
        val buffer = Buffer()
        ResponseMetadata(response).writeTo(buffer)
        // clone() reads a copy, so the buffer still holds the full text for the reader below. With
        // no TLS the flag is 0, and three headers give a count of 3.
        assertEquals("100\n250\n0\n3\nContent-Type: text/plain\n", buffer.clone().readUtf8().substringBefore("Content-Length"))

        val read = ResponseMetadata(buffer)
        assertEquals(100L, read.sentRequestMillis)
        assertEquals(250L, read.receivedResponseMillis)
        assertFalse(read.isTls)
        // "10:30" comes back whole, so the later colon inside the value does not split it again.
        assertEquals("10:30", read.headers["X-Time"])
        assertEquals("text/plain", read.contentType.toString())
        assertEquals(42L, read.contentLength)
    }

    @Test
    fun anyPositiveTlsFlagMeansTlsAndMissingHeadersAreNull() {
        val read = ResponseMetadata(Buffer().writeUtf8("1\n2\n5\n0\n"))
        assert(read.isTls)
        assertNull(read.contentType)
        assertNull(read.contentLength)
    }

    @Test(expected = IllegalArgumentException::class)
    fun headerLineWithoutAColonIsRefused() {
        ResponseMetadata(Buffer().writeUtf8("1\n2\n0\n1\nno colon here\n"))
    }

    @Test(expected = EOFException::class)
    fun truncatedStreamFails() {
        ResponseMetadata(Buffer().writeUtf8("1\n2\n0\n1\nContent-Type: text/pl"))
    }
}
