/*
 * Keeps one default instance, built and registered with db2.m when the class loads and returned by
 * x(). u dispatches on i minus one, returning a byte, null, a tc2 built from the default instance
 * and a field table, a new instance, a td_2, or the default instance.
 */
package com.google.android.gms.internal.ads;

public final class ll extends db2 implements jc2 {
    private static final ll zzb;

    private int zzd;

    private int zzg;

    private lb2 zzf = sc2.u;

    private il zze;

    private cm zzh;

    static {
        ll instance = new ll();
        zzb = instance;
        db2.m(ll.class, instance);
    }

    public static ll x() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.ads.db2
    public final Object u(db2 db, int i) {
        // Values of i outside 1 to 6 fall to the default case and return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", bm.class, "", fl.a, ""};
                ll defaultInstance = ll.zzb;
                return new tc2(defaultInstance, "", objArr);
            case 3:
                return new ll();
            case 4:
                return new td_2(2, 0);
            case 5:
                return ll.zzb;
            default:
                return null;
        }

    }
}
