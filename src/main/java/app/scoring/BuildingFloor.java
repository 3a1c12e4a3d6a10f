/*
 * A plain holder whose fields are set directly; name backs getName and getId, and height, which
 * may be null, backs getHeight and getWeight.
 */
package app.scoring;

/**
 * One floor of a building as a named weight: its name, which is also its id, and its height in
 * metres, which the floor list calls its weight.
 */
public class BuildingFloor {
    public String name;
    public Double height;

    public String getName() {
        return name;
    }

    public String getId() {
        return name;
    }

    public Double getHeight() {
        return height;
    }

    public Double getWeight() {
        return height;
    }
}
