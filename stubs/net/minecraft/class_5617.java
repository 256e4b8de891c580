// Stand-in for Minecraft 1.17's EntityRendererFactory (class_5617) and its Context (class_5618).
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {
        private final class_5599 modelLoader;

        /**
         * Only a model loader here; the game's Context constructor takes five arguments.
         */
        public class_5618(class_5599 modelLoader) {
            this.modelLoader = modelLoader;
        }

        public class_630 method_32167(class_5601 layer) {
            return this.modelLoader.method_32072(layer);
        }

        public class_5599 method_32170() {
            return this.modelLoader;
        }
    }
}
