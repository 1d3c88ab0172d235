package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class l11 implements qx1 {
    @Override // com.google.android.gms.internal.ads.qx1
    public final ra.b_2 e(final Object obj) throws IOException {
        final InputStream inputStream = (InputStream) obj;
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();

        final ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        final ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
        // The stream and the pipe's write end go to a background task; the read end is returned
        i60.a.execute(new v30(inputStream, 2, parcelFileDescriptor2));

        return cy1.M(parcelFileDescriptor);
    }
}
