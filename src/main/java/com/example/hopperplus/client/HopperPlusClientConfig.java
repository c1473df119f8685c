/*
 * Returns the current value of the client showWarpHopperLabels option.
 */
package com.example.hopperplus.client;

import com.example.hopperplus.neoforge.ClientConfig;

public class HopperPlusClientConfig {
    public static boolean showWarpHopperLabels() {
        return ClientConfig.SHOW_WARP_HOPPER_LABELS.get();
    }
}
