/*
 * Builds and runs one HTTP request over HttpURLConnection through a fluent builder. create takes
 * the URL, and header, parameter, timeout and encoding collect settings; get, put, post or delete
 * then send the request and return the status code with the body read as text. Query parameters
 * are URL-encoded and appended to the URL when the request runs. String bodies are written as
 * encoded text, while the Object variant of put sends a multipart form part when the body is a
 * Bitmap. The connection is disconnected in every case, including when an IOException escapes.
 */
package com.soldarel.protectus.api;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * A wrapper of the HttpUrlConnection class.
 */
public class WebRequest {

    /**
     * These HTTP method names go to setRequestMethod; PUT and POST also enable output on the
     * connection.
     */
    private static String DELETE = "DELETE";
    private static String PUT = "PUT";
    private static String POST = "POST";
    private static String GET = "GET";

    /**
     * Given in milliseconds and applied to both the connect timeout and the read timeout.
     */
    private static int DEFAULT_TIMEOUT = 30000;
    /**
     * This charset is used to URL-encode parameters, write text bodies and decode responses.
     */
    private static String DEFAULT_ENCODING = "UTF-8";

    private int timeout;
    private String encoding;
    private String url;
    private Map<String, String> headers;
    private Map<String, Object> parameters;

    private WebRequest(String url) {
        this.url = url;
        this.timeout = DEFAULT_TIMEOUT;
        this.encoding = DEFAULT_ENCODING;
        this.headers = new HashMap<>();
        this.parameters = new HashMap<>();
    }

    public static WebRequest create(String url) {
        return new WebRequest(url);
    }

    public WebRequest header(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    /**
     * Drops null values, so buildQueryParameters can call toString on every stored value; a
     * repeated key replaces the earlier value.
     */
    public WebRequest parameter(String key, Object value) {
        if (value == null) {
            return this;
        }

        this.parameters.put(key, value);
        return this;
    }

    public WebRequest timeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public WebRequest encoding(String encoding) {
        this.encoding = encoding;
        return this;
    }

    /**
     * Passing null selects the String overload of execute, the most specific one, so GET and
     * DELETE send no body.
     */
    public Response get() throws IOException {
        return this.execute(GET, null);
    }

    public Response put(String body) throws IOException {
        return this.execute(PUT, body);
    }

    /**
     * Goes to the Object overload, which writes a multipart body.
     */
    public Response put(Object body) throws IOException {
        return this.execute(PUT, body);
    }

    public Response post(String body) throws IOException {
        return this.execute(POST, body);
    }

    public Response delete() throws IOException {
        return this.execute(DELETE, null);
    }

    /**
     * Order matters: the request method, caching, timeouts and headers must be set before
     * connect(), the body is written after it, and getResponseCode then waits for the reply.
     */
    private Response execute(String type, String body) throws IOException {
        if (!this.parameters.isEmpty()) {
            this.url += "?" + this.buildQueryParameters();
        }

        Log.d(this.getClass().getName(), "Executing HTTP request: type=" + type + " url=" + this.url);

        // Create the connection
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) (new URL(this.url)).openConnection();
            // getOutputStream requires doOutput, so only the methods that carry a body enable it.
            if (type.equals(PUT) || type.equals(POST)) {
                connection.setDoOutput(true);
            }

            connection.setRequestMethod(type);
            connection.setUseCaches(false);
            connection.setConnectTimeout(this.timeout);
            connection.setReadTimeout(this.timeout);

            for (Map.Entry<String, String> header : this.headers.entrySet()) {
                Log.d(this.getClass().getName(), String.format(
                        "\tAdding header: key=%s value=%s", header.getKey(), header.getValue()
                ));
                connection.setRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();

            // Write the body if present
            if (body != null) {
                OutputStream stream = connection.getOutputStream();
                // Encodes the body text with the configured charset; closing the writer also
                // closes the connection's output stream.
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, this.encoding));
                writer.write(body);
                writer.flush();
                writer.close();
            }

            int code = connection.getResponseCode();
            Log.d(this.getClass().getName(), "Got response: code=" + code);

            String responseBody = this.readResponse(connection);
            if (responseBody != null) {
                Log.d(this.getClass().getName(), responseBody);
            }

            return new Response(code, responseBody);
        } finally {
            // Releases the connection even when writing or reading throws.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private Response execute(String type, Object body) throws IOException {
        if (!this.parameters.isEmpty()) {
            this.url += "?" + this.buildQueryParameters();
        }

        Log.d(this.getClass().getName(), "Executing HTTP request: type=" + type + " url=" + this.url);

        // Create the connection
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) (new URL(this.url)).openConnection();
            if (type.equals(PUT) || type.equals(POST)) {
                connection.setDoOutput(true);
            }

            connection.setRequestMethod(type);
            connection.setUseCaches(false);
            connection.setConnectTimeout(this.timeout);
            connection.setReadTimeout(this.timeout);

            for (Map.Entry<String, String> header : this.headers.entrySet()) {
                Log.d(this.getClass().getName(), String.format(
                        "\tAdding header: key=%s value=%s", header.getKey(), header.getValue()
                ));
                connection.setRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();

            if (body != null) {
                // This literal boundary marks the start and end of the multipart part.
                final String boundary = "****";

                DataOutputStream stream = new DataOutputStream(connection.getOutputStream());

                // Only a Bitmap body produces a file part: a boundary, a Content-Disposition
                // naming the field file with filename Icon.jpg, then the image compressed as JPEG
                // at quality 100. Other body types send only the closing lines below.
                if (body.getClass().equals(Bitmap.class)) {
                    stream.writeBytes("\r\n" + "--" + boundary + "\r\n");

                    stream.writeBytes("Content-Disposition: form-data; name=\"file\"; " +
                            "filename=\"" + "Icon.jpg" + "\"" + "\r\n");
                    stream.writeBytes("Content-Type: application/octet-stream" + "\r\n" + "\r\n");

                    Bitmap bmp = (Bitmap) body;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    byte[] byteArray = baos.toByteArray();

                    stream.write(byteArray);

                    stream.writeBytes("--" + boundary + "--" + "\r\n");
                }

                stream.writeBytes("\r\n");
                stream.writeBytes("--" + boundary + "--" + "\r\n");

                stream.flush();
            }

            int code = connection.getResponseCode();
            Log.d(this.getClass().getName(), "Got response: code=" + code);

            String responseBody = this.readResponse(connection);
            if (responseBody != null) {
                Log.d(this.getClass().getName(), responseBody);
            }

            return new Response(code, responseBody);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Joins key=value pairs with &, URL-encoding both sides, in HashMap iteration order; for
     * example, {"q": "a b"} gives q=a+b.
     */
    private String buildQueryParameters() throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();

        boolean first = true;
        for (Map.Entry<String, Object> entry : this.parameters.entrySet()) {
            Log.d(this.getClass().getName(), String.format(
                    "\tAdding query parameter: key=%s value=%s", entry.getKey(), entry.getValue()
            ));

            if (first) {
                first = false;
            } else {
                result.append("&");
            }

            result.append(URLEncoder.encode(entry.getKey(), this.encoding));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue().toString(), this.encoding));
        }

        return result.toString();
    }

    /**
     * Status codes below 400 read the normal stream. Codes of 400 and above read the error stream,
     * or return null when the server sent none.
     */
    private String readResponse(HttpURLConnection connection) throws IOException {
        InputStreamReader streamReader = null;
        int code = connection.getResponseCode();
        if (code < HttpURLConnection.HTTP_BAD_REQUEST) {
            streamReader = new InputStreamReader(connection.getInputStream(), this.encoding);
        } else if (connection.getErrorStream() != null) {
            streamReader = new InputStreamReader(connection.getErrorStream(), this.encoding);
        } else {
            return null;
        }

        BufferedReader reader = new BufferedReader(streamReader);

        // Read the body
        StringBuilder builder = new StringBuilder();
        String line;
        // readLine strips line terminators, so each line gets a single \n back; this turns CRLF
        // into LF and adds a final newline.
        while ((line = reader.readLine()) != null) {
            builder.append(line);
            builder.append('\n');
        }
        reader.close();

        // Reports an empty body as null rather than an empty string.
        return (builder.length() == 0) ? null : builder.toString();
    }

    /**
     * Holds the status code and response text; the body is null when the response had no content.
     */
    public static class Response {
        private int code;

        private String body;

        public int getCode() {
            return this.code;
        }

        public String getBody() {
            return this.body;
        }

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

    }

}
