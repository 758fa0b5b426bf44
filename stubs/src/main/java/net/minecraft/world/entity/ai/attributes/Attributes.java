// Stand-in for Minecraft 1.19.2: the attributes that the mod's items change.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22278_ = new Attribute();
    public static final Attribute f_22279_ = new Attribute();
    public static final Attribute f_22281_ = new Attribute();
    public static final Attribute f_22284_ = new Attribute();
    public static final Attribute f_22285_ = new Attribute();
}
