/*
 * Collects a player's role fields into a string map that OrderItem merges into an order's
 * parameters.
 */
package vivo.sdk;

import java.util.HashMap;
import java.util.Map;

public class RoleInfoBean {
    public final Map<String, String> params = new HashMap<>();

    public RoleInfoBean(String balance, String vipLevel, String roleLevel, String party,
            String roleId, String roleName, String serverName) {
        params.put("balance", balance);
        // vipLevel and roleLevel are stored under the shorter keys vip and level, which is how
        // they appear in the signed string.
        params.put("vip", vipLevel);
        params.put("level", roleLevel);
        params.put("party", party);
        params.put("roleId", roleId);
        params.put("roleName", roleName);
        params.put("serverName", serverName);
    }
}
