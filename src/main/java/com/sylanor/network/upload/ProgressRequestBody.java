package com.sylanor.network.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that tells its FileUploadObserver how much of it has been sent.
 */
class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final FileUploadObserver<?> observer;

    ProgressRequestBody(RequestBody delegate, FileUploadObserver<?> observer) {
        this.delegate = delegate;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                observer.onProgressChange(written, total);
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }
}
