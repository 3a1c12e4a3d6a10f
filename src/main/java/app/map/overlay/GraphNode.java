/*
 * A node of a directed graph that wraps an ik context. addEdge records an outgoing edge, keeps a
 * duplicate-free list of neighbors and adds this node to the target's incoming list, so the graph
 * can be walked both ways. copy gives the clone a new context from h(), but the edge, extras,
 * neighbor and incoming lists stay shared with the original, because super.clone copies only
 * references.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.ik;

import support.CloneFailure;

import java.util.ArrayList;

public final class GraphNode implements Cloneable {
    public ik context;
    public ArrayList edges = null;
    public ArrayList extras = null;
    public ArrayList neighbors = null;
    public ArrayList incoming = null;
    public boolean visited = false;

    public GraphNode(ik context) {
        this.context = context;
    }


    public final GraphNode copy() {
        try {
            GraphNode node = (GraphNode)super.clone();
            node.context = this.context.h();
            return node;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    public final void addEdge(GraphEdge edge) {
        // edges and neighbors are created together, so neighbors is never null once edges exists.
        if(this.edges == null) {
            this.edges = new ArrayList();
            this.neighbors = new ArrayList();
        }

        this.edges.add(edge);
        GraphNode node = edge.node;
        if(!this.neighbors.contains(node)) {
            this.neighbors.add(node);
        }

        if(node.incoming == null) {
            node.incoming = new ArrayList();
        }

        // incoming is not deduplicated, so two edges to the same target add this node to its
        // incoming list twice.
        node.incoming.add(this);
    }


    @Override
    public final Object clone() {
        return this.copy();
    }

}
