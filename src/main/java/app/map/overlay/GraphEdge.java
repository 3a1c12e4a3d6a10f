/*
 * Graph edge that holds only its target node, which is null until set.
 */
package app.map.overlay;

/**
 * Directed edge of the overlay graph: node is the target that GraphNode.addEdge links to.
 */
public final class GraphEdge {
    public GraphNode node;
}
