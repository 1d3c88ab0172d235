package listeners;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import billing.ProductDetail;

/**
 * Maps each ProductDetail to its productId string. A null element fails the parameter check
 * instead of yielding null.
 */
public final class ProductIdMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ProductDetail it = (ProductDetail) obj;
        int i = PurchasesActivity.DEFAULT_FLAG;
        NullChecks.checkParameterNotNull("it", it);
        String productId2 = it.productId;
        NullChecks.checkExpressionNotNull("getProductId(...)", productId2);
        return productId2;
    }
}
