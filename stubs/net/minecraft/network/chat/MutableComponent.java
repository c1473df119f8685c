// Stand-in.
package net.minecraft.network.chat;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;
public class MutableComponent implements Component {
    private final StringBuilder text;
    MutableComponent(String text) { this.text = new StringBuilder(text); }
    /**
     * Both withStyle overloads ignore the style here.
     */
    public MutableComponent withStyle(UnaryOperator<Style> update) { return this; }
    public MutableComponent withStyle(ChatFormatting format) { return this; }
    public MutableComponent append(Component part) { text.append(part.getString()); return this; }
    public String getString() { return text.toString(); }
}
