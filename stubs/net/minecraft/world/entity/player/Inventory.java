// Stand-in: 36 slots, armour, offhand at 40.
package net.minecraft.world.entity.player;
public class Inventory extends net.minecraft.world.SimpleContainer {
    public final Player player;
    public int selected;
    public Inventory(Player player) { super(41); this.player = player; }
}
