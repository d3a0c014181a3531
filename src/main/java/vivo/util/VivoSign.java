/*
 * Builds a signed VivoPayInfo. The order's parameters plus appId and extUid are put in key order,
 * and the non-empty ones are joined as key=value& pairs. The MD5 of that string followed by the
 * MD5 of app_key becomes vivoSignature.
 */
package vivo.util;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import vivo.sdk.OrderItem;

public class VivoSign {

    public static String app_key = "YOUR_VIVO_APP_KEY";

    public static VivoPayInfo createPayInfo(String uid, OrderItem order) {
        // TreeMap sorts by key, which fixes the pair order the signature depends on; copying also
        // leaves order.params untouched.
        Map<String, String> params = new TreeMap<>(order.params);
        params.put("appId", VivoUnionHelper.app_id);
        params.put("extUid", uid);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Empty values are left out of the string but stay in the map, and a null value throws
            // NullPointerException. With only appId=A, extUid=U and orderAmount=600, the string is
            // appId=A&extUid=U&orderAmount=600& and keeps its trailing &.
            if (!e.getValue().isEmpty()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // vivoSignature is added after the loop, so it is not part of its own input.
        params.put("vivoSignature", md5(sb + md5(app_key)));
        return new VivoPayInfo(params);
    }

    private static String md5(String text) {
        try {
            // %032x left-pads with zeros, so a digest starting with zero bytes still gives 32
            // lowercase hex digits. Checked encoding and algorithm exceptions are rethrown
            // unchecked.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
