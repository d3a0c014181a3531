// vivo union SDK stand-in.
package com.vivo.unionsdk.open;

import java.util.Map;

public class VivoPayInfo {
    public final Map<String, String> params;

    public VivoPayInfo(Map<String, String> params) {
        this.params = params;
    }
}
