/*
 * Builds a client config spec with one boolean, showWarpHopperLabels, which defaults to true and
 * is defined before SPEC is built.
 */
package com.example.hopperplus.neoforge;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue SHOW_WARP_HOPPER_LABELS = BUILDER.define("showWarpHopperLabels", true);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
