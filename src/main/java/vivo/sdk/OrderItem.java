/*
 * Flattens an order and its role data into one string map for VivoSign.createPayInfo to sign.
 */
package vivo.sdk;

import java.util.HashMap;
import java.util.Map;

public class OrderItem {
    public final Map<String, String> params = new HashMap<>();

    public OrderItem(String cpOrderNumber, String productId, String notifyUrl, String orderAmount,
            String productName, String productDesc, RoleInfoBean roleInfo) {
        params.put("cpOrderNumber", cpOrderNumber);
        // The product id travels under the key extInfo, not under a key of its own.
        params.put("extInfo", productId);
        params.put("notifyUrl", notifyUrl);
        params.put("orderAmount", orderAmount);
        params.put("productName", productName);
        params.put("productDesc", productDesc);
        // Role keys are added last and none clash with the order keys above. Values should be
        // non-null because VivoSign calls isEmpty on each.
        params.putAll(roleInfo.params);
    }
}
