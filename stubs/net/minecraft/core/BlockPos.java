// Stand-in.
package net.minecraft.core;
public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos relative(Direction d) { return new BlockPos(getX + d.x, getY + d.y, getZ + d.z); }
    public double distSqr(BlockPos o) { double x = getX - o.getX, y = getY - o.getY, z = getZ - o.getZ; return x * x + y * y + z * z; }
    public long asLong() { return (long) getX << 38 | ((long) getZ & 0x3FFFFFF) << 12 | (getY & 0xFFF); }
    public static BlockPos of(long l) { return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
}
