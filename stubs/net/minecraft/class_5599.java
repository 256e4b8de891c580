// Stand-in for Minecraft 1.17's EntityModelLoader (class_5599): bakes a model part from the model data of a
// known layer; an unknown layer fails, as in the game.
package net.minecraft;

import java.util.Map;

public class class_5599 {
    private final Map<class_5601, class_5607> modelParts;

    public class_5599(Map<class_5601, class_5607> modelParts) {
        this.modelParts = modelParts;
    }

    public class_630 method_32072(class_5601 layer) {
        class_5607 data = this.modelParts.get(layer);
        if (data == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return data.method_32109();
    }
}
