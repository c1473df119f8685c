// Stand-in: values in memory.
package net.neoforged.neoforge.common;
public class ModConfigSpec {
    public static class Builder {
        /**
         * Values hold their default at once; no config load is needed.
         */
        public BooleanValue define(String path, boolean defaultValue) { BooleanValue v = new BooleanValue(); v.set(defaultValue); return v; }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    public static class BooleanValue {
        private Boolean value;
        public Boolean get() { return value; }
        public void set(Boolean value) { this.value = value; }
    }
}
