// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): ad failure description.
package com.anythink.core.api;

public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }
}
