/*
 * A Kotlin one-argument function that takes a ProductDetail and returns its productId string. It
 * fails in a Kotlin null check when either the argument or its id is null.
 */
package listeners;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import billing.ProductDetail;

public final class ProductIdMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ProductDetail it = (ProductDetail) obj;
        int i = PurchasesActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(it, "it");
        String productId2 = it.productId;
        Intrinsics.checkNotNullExpressionValue(productId2, "getProductId(...)");
        return productId2;
    }
}
