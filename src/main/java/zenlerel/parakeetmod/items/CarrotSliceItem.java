/*
 * An item whose constructor sets an ItemGroup and builds Food from the values 2 and 0.3F.
 */
package zenlerel.parakeetmod.items;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class CarrotSliceItem extends Item {
    public CarrotSliceItem() {
        super(new Properties().func_200916_a(ItemGroup.field_78039_h)
                .func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(0.3F).func_221453_d()));
    }
}
