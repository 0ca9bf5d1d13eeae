/*
 * Captures a response's timing, TLS status and headers, either from a live OkHttp Response or by
 * parsing text that writeTo produced earlier. The stream constructor and writeTo share one line
 * format: sent millis, received millis, a 1/0 TLS flag, a header count, then that many "name:
 * value" lines. Content type and length are parsed from the headers only on first access, without
 * synchronization.
 */
package app.response

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

class ResponseMetadata {
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val isTls: Boolean
    val headers: Headers
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Type"]?.toMediaTypeOrNull()
    }
    val contentLength: Long? by lazy(LazyThreadSafetyMode.NONE) {
        headers["Content-Length"]?.toLongOrNull()
    }

    // Reads the line-based format produced by writeTo.
    constructor(source: BufferedSource) {
        sentRequestMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        receivedResponseMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        // Any positive number counts as TLS, so the 1 that writeTo writes reads back as true.
        isTls = source.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0
        val headersSize = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val headersBuilder = Headers.Builder()
        for (i in 0 until headersSize) {
            val line = source.readUtf8LineStrict(Long.MAX_VALUE)
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            // Splitting at the first colon lets header values contain colons themselves.
            headersBuilder.addUnsafeNonAscii(line.substring(0, index).trim(), line.substring(index + 1))
        }
        headers = headersBuilder.build()
    }

    constructor(response: Response) {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis
        isTls = response.handshake != null
        headers = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.run {
            writeDecimalLong(sentRequestMillis)
            writeByte('\n'.code)
            writeDecimalLong(receivedResponseMillis)
            writeByte('\n'.code)
            // TLS is stored as 1 or 0 so that every field stays a decimal line.
            writeDecimalLong(if (isTls) 1L else 0L)
            writeByte('\n'.code)
            writeDecimalLong(headers.size.toLong())
            writeByte('\n'.code)
            for (i in 0 until headers.size) {
                writeUtf8(headers.name(i))
                writeUtf8(": ")
                writeUtf8(headers.value(i))
                writeByte('\n'.code)
            }
        }
    }
}
