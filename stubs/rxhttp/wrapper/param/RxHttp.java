/*
 * Builds a plain OkHttp GET, or a POST form, from the collected parameters and sends it
 * synchronously on one shared client with 10-second connect and read timeouts. Upload progress is
 * reported through a public uploadProgress field wrapped around multipart bodies, not through
 * RxHttp's own progress callbacks, and addPart reads the whole file into memory before sending.
 */
package rxhttp.wrapper.param;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's generated entry class (rxhttp is not served): a GET with query
 * parameters or a POST form (multipart once a part is added), sent with OkHttp.
 */
public class RxHttp {
    public static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    private final String url;
    private final boolean post;
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> parts = new ArrayList<>();
    /** Told the bytes sent so far while a multipart body goes out (see upload). */
    public java.util.function.Consumer<rxhttp.wrapper.entity.Progress> uploadProgress;

    private RxHttp(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public static RxHttp get(String url) {
        return new RxHttp(url, false);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(url, true);
    }

    /** Adds a parameter; a null value is left out, as RxHttp does. */
    public RxHttp add(String key, Object value) {
        if (value != null) params.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    /** Adds a file part read from [uri]; the request is then sent as multipart. */
    public RxHttp addPart(Context context, String key, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] bytes = in.readAllBytes();
            String name = uri.getLastPathSegment() == null ? key : uri.getLastPathSegment();
            String type = context.getContentResolver().getType(uri);
            parts.add(new Object[]{key, name, RequestBody.create(bytes, MediaType.parse(type == null ? "application/octet-stream" : type))});
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read " + uri, e);
        }
        return this;
    }

    public Request buildRequest() {
        if (!post) {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (String[] p : params) builder.addQueryParameter(p[0], p[1]);
            return new Request.Builder().url(builder.build()).get().build();
        }
        RequestBody body;
        if (parts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) form.add(p[0], p[1]);
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) multipart.addFormDataPart(p[0], p[1]);
            for (Object[] part : parts) multipart.addFormDataPart((String) part[0], (String) part[1], (RequestBody) part[2]);
            body = multipart.build();
            if (uploadProgress != null) body = new CountingBody(body, uploadProgress);
        }
        return new Request.Builder().url(url).post(body).build();
    }

    /** Sends the request and returns the response body as text. */
    public String execute() throws IOException {
        // execute returns the body text here and throws IOException for a non-2xx status, whereas
        // RxHttp's execute hands back the OkHttp Response itself.
        try (okhttp3.Response response = client.newCall(buildRequest()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
            return response.body() == null ? "" : response.body().string();
        }
    }

    private static final class CountingBody extends RequestBody {
        private final RequestBody body;
        private final java.util.function.Consumer<rxhttp.wrapper.entity.Progress> listener;

        CountingBody(RequestBody body, java.util.function.Consumer<rxhttp.wrapper.entity.Progress> listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws IOException {
            long total = contentLength();
            okio.BufferedSink counting = okio.Okio.buffer(new okio.ForwardingSink(sink) {
                long sent;

                @Override
                public void write(okio.Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    listener.accept(new rxhttp.wrapper.entity.Progress(sent, total));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
