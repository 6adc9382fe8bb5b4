/*
 * OkHttp interceptor that forces each response body fully into memory, decodes a copy of it as
 * text, and returns the response unchanged. Later readers of the body get the bytes from the
 * filled buffer.
 */
package app.network.api;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

public class ResponseBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        final Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();

        BufferedSource source = body.source();
        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
            // The failure is logged and rethrown, so the caller still sees the IOException.
            throw e;
        }
        Buffer buffer = source.buffer();

        // Charset from the content type, UTF-8 by default
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"));
        }

        // Read a clone so the buffered body stays intact; the text is not used
        if (charset != null) {
            Buffer clonedBuffer = buffer.clone();
            try {
                // The clone holds exactly size() bytes, so this read cannot run short; an
                // EOFException would mean that rule broke, hence the AssertionError.
                clonedBuffer.readString(clonedBuffer.size(), charset);
            } catch (EOFException e) {
                throw new AssertionError(e);
            }
        }

        return response;
    }
}
