package r8;

import com.google.android.gms.internal.measurement.t1;

/**
 * Stand-in for GMS measurement's AppMeasurementSdk: a is the measurement client.
 */
public class a_2 {
    public final t1 a;

    public a_2(t1 a) {
        this.a = a;
    }
}
