/*
 * Wraps an Apache HttpEntity so that writing its body reports upload progress. writeTo passes the
 * wrapped entity a CountingOutputStream in place of the real stream. That stream counts every byte
 * going through and gives the listener the percentage written so far.
 */
package com.taltevo.android.volley.vendor.tools;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class ProgressEntityWrapper extends HttpEntityWrapper {
  public final ProgressListener listener;
  public long knownLength = 0L;

    public ProgressEntityWrapper(HttpEntity wrapped, ProgressListener listener) {
        this(wrapped, listener, 0);
    }

   public ProgressEntityWrapper(HttpEntity wrapped, ProgressListener listener, long length) {
       super(wrapped);
       this.listener = listener;
       this.knownLength = length;
   }

  @Override
  public void writeTo(OutputStream out) throws IOException {
      // The larger of the caller's length and the entity's content length is taken as the total,
      // so a caller value wins when the entity reports less. For example, known 0 and content
      // length 2048 gives 2048.
      long totalLength = this.knownLength > this.getContentLength() ? this.knownLength : this.getContentLength();
    super.writeTo(new CountingOutputStream(out, listener, totalLength));
  }

  public static class CountingOutputStream extends FilterOutputStream {

    public final ProgressListener listener;
    public long written;
    public long total;

    public CountingOutputStream(OutputStream out, ProgressListener listener, long total) {
        super(out);
        this.listener = listener;
        this.written = 0;
        this.total = total;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
      // Bytes are counted only after the wrapped write returns, so a write that throws is not
      // reported as progress.
      out.write(buffer, offset, length);
      written += length;
      // The cast to float before dividing keeps the fraction: 512 of 2048 bytes gives 0.25, then
      // 25.0.
      listener.progress((float)written / total * 100L);
    }

    @Override
    public void write(int oneByte) throws IOException {
      // The single-byte path counts the same way as the array path, so progress reaches 100 when
      // written equals total.
      out.write(oneByte);
      written++;
      listener.progress((float)written / total * 100L);
    }
  }

    public interface ProgressListener {
        void progress(float percentage);
    }
}
