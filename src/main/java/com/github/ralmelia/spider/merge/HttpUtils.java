/*
 * Performs one blocking HTTP request per fetch call and returns the whole body as text. fetch
 * first appends the params as an encoded query string, then opens the connection, applies the
 * headers, writes the body if there is one, and reads the response into memory. The order matters:
 * request properties and the method must be set before the output stream is opened, and the output
 * must be sent before the input is read. The other members trim and join text, set vod_play_from
 * and forward decode to KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Fetches pages over HTTP, joins and trims text, and sets the play sources of an item.
 */
public final class HttpUtils {

    /**
     * Requests url with params (or null) as its encoded query, sending body (or null) as POST and
     * otherwise GET, with headers (or null) set on the request. Returns the response as UTF-8
     * text; an I/O failure is thrown unchecked.
     */
    public static String fetch(String url, Map<String, String> params, String body, Map<String, String> headers) {
        try {
            if (params != null) {
                StringBuilder query = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
                for (Map.Entry<String, String> param : params.entrySet()) {
                    query.append(MapAccess.encode(param.getKey())).append('=').append(MapAccess.encode(param.getValue())).append('&');
                }
                // Drops the trailing & left by the loop. With an empty params map it drops the ?
                // or & just added instead, leaving the url as it was.
                url = query.substring(0, query.length() - 1);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // A response status of 400 or above makes getInputStream throw IOException, which
            // leaves this method as an UncheckedIOException.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    response.write(buffer, 0, read);
                }
                // The body is always decoded as UTF-8, whatever charset the response declares.
                return new String(response.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String trim(String text) {
        return text.trim();
    }

    /**
     * The items joined by separator.
     */
    @SuppressWarnings("unchecked")
    public static String join(String separator, Iterable items) {
        return String.join(separator, items);
    }

    public static void setVodPlayFrom(VodInfo vodInfo, String playFrom) {
        vodInfo.vod_play_from = playFrom;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
