/*
 * Scopes the legacy asset context to one product. AssetContext.toJSONObject writes stage, asset
 * id, API key and package name, then calls putMembers, which adds the product's name under
 * "product". Product only wraps that name string.
 */
package io.anyline2.legacy.products;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import io.anyline2.legacy.trainer.AssetContext;

/**
 * The assets of a product, by its name.
 */
public class ProductContext extends AssetContext {

    private final Product product;

    public ProductContext(Context context, Product product, String stage, String apiKey) {
        super(context, stage, apiKey);
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }

    @Override
    protected void putMembers(JSONObject json) throws JSONException {
        // A null product throws NullPointerException here, when toJSONObject is called rather than
        // at construction.
        json.put("product", product.getProduct());
    }

    public static class Product {
        private final String product;

        public Product(String product) {
            this.product = product;
        }

        public String getProduct() {
            return product;
        }
    }
}
