package listeners;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

import functions.DPadListener;

import checks.NullChecks;

import billing.ProductDetail;

/**
 * Maps each ProductDetail to its productId string. A null element fails the parameter check
 * instead of yielding null.
 */
public final class ProductIdMapper implements DPadListener {
    @Override
    public final Object mapToProductId(Object obj) {
        ProductDetail it = (ProductDetail) obj;
        int i = PurchasesActivity.DEFAULT_FLAG;
        NullChecks.checkParameterNotNull("it", it);
        String productId2 = it.productId;
        NullChecks.checkExpressionNotNull("getProductId(...)", productId2);
        return productId2;
    }
}
