// Stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void putLongArray(String key, long[] value) { tags.put(key, value); }
    public long[] getLongArray(String key) { return tags.get(key) instanceof long[] v ? v : new long[0]; }
}
