// Stand-in for the AnyThink (TopOn) ads SDK (not served by any registry): information about a shown ad (never produced by this stand-in).
package com.anythink.core.api;

public class ATAdInfo {
    public String getScenarioRewardName() {
        return "";
    }
}
