/*
 * Groups three q7.b instances, each built with 256, and a 32-slot s7 array.
 */
package unnamed;

public class ResourcePools {
    public q7.a<l7> layerPool = new q7.b<>(256);
    public q7.a<l7> shapePool = new q7.b<>(256);
    public q7.a<s7> textPool = new q7.b<>(256);
    public s7[] tempPool = new s7[32];
}
