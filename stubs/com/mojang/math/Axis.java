// Stand-in.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
    /**
     * Only XP and YP exist in this stub, while Minecraft's Axis also defines XN, YN, ZP and ZN.
     */
    Axis XP = r -> new Quaternionf().rotationX(r), YP = r -> new Quaternionf().rotationY(r);
    Quaternionf rotation(float radians);
    default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}
