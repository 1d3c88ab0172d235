package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for a GMS-ads background task chosen by kind. 2: copies an InputStream into the write
 * end of a pipe and closes both.
 */
public final class v30 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public v30(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (b) {
            case 2:
                try (InputStream in = (InputStream) a;
                     OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream((ParcelFileDescriptor) c)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    Log.e("Ads", "Error copying the stream into the pipe", e);
                }
                break;
        }
    }
}
