package app.network.api;

import e.d0;
import e.f0;
import e.i0.g.f_2;
import e.t;
import e.u;

import f.h_2;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Interceptor that forces the whole response body into its buffer and hands the same response back
 * unchanged.
 */
public class ResponseBodyInterceptor implements t {

    @Override
    public d0 a(t.a_2 chain) throws IOException {

        f_2 originalRequest = (f_2) chain;
        final d0 response = originalRequest.a(originalRequest.f);
        f0 body = response.h;

        h_2 source = body.x();
        try {
            // Long.MAX_VALUE asks for the full body, so later reads of the returned response still
            // see every byte.
            source.k(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        f.f_2 buffer = source.b();

        // Charset from the content type, UTF-8 by default
        Charset charset = Charset.forName("UTF-8");
        u contentType = body.r();
        if (contentType != null) {
            charset = contentType.a(Charset.forName("UTF-8"));
        }

        // Read a clone so the buffered body stays intact; the text is not used
        if (charset != null) {
            f.f_2 clonedBuffer = buffer.clone();
            try {
                clonedBuffer.Y(clonedBuffer.c, charset);
            } catch (EOFException e) {
                // An EOFException would mean the clone is shorter than its own size, which cannot
                // happen on a fully buffered copy.
                throw new AssertionError(e);
            }
        }

        return response;
    }
}
