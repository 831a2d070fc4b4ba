/*
 * Keeps a directed graph of nodes and their dependency edges, and can order the nodes so each one
 * comes after everything it depends on. Every node must be added with addNode before addEdge may
 * link it. getEdges, getDependents and hasDependents query the adjacency map, and topologicalSort
 * walks that map depth first. The sort returns the shared sorted field itself, so the next sort
 * overwrites the list a caller holds. clear hands every edge list back to the pool before emptying
 * the map.
 */
package com.jd.lib.rank.design;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Directed graph where addEdge(node, dependency) records dependency as a dependency of node. A
 * node with no edges maps to null, not to an empty list. Edge lists are reused through a pool of
 * at most 10.
 */
final class DependencyGraph<T> {
    /**
     * Holds emptied edge lists from clear so later addEdge calls can reuse them instead of
     * allocating new ones.
     */
    private final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    private final SimpleArrayMap<T, ArrayList<T>> adjacency = new SimpleArrayMap();
    /**
     * Reused by every sort and returned directly, never copied.
     */
    private final ArrayList<T> sorted = new ArrayList();
    /**
     * Nodes on the current depth-first path; these are what visit checks to detect a cycle.
     */
    private final HashSet<T> visiting = new HashSet();

    DependencyGraph() {
    }

    void addNode(@NonNull T node) {
        // Re-adding an existing node keeps its edges. A fresh node maps to null until its first
        // edge.
        if (!this.adjacency.containsKey(node)) {
            this.adjacency.put(node, null);
        }
    }

    boolean containsNode(@NonNull T node) {
        return this.adjacency.containsKey(node);
    }

    void addEdge(@NonNull T node, @NonNull T dependency) {
        // Both ends must already be nodes: addEdge(a, b) before addNode(b) throws.
        if (!this.adjacency.containsKey(node) || !this.adjacency.containsKey(dependency)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList arrayList = this.adjacency.get(node);
        ArrayList<T> arrayList2 = arrayList;
        if (arrayList == null) {
            // acquire returns null when the pool is empty, so a new list is made as the fallback.
            arrayList2 = this.listPool.acquire();
            if (arrayList2 == null) {
                arrayList2 = new ArrayList<T>();
            }
            this.adjacency.put(node, arrayList2);
        }
        // Duplicates are not filtered: adding (a, b) twice stores b twice. The sort still places b
        // only once, because visit skips nodes already in sorted.
        arrayList2.add(dependency);
    }

    @Nullable
    List getEdges(@NonNull T node) {
        // Returns the live internal list, or null both for a node with no edges and for a node
        // that was never added.
        return this.adjacency.get(node);
    }

    @Nullable
    List getDependents(@NonNull T node) {
        // Scans every node's edge list, so the cost grows with the total number of edges. Returns
        // null, not an empty list, when nothing depends on the node.
        List<T> list = null;
        int size = this.adjacency.size();
        for (int n = 0; n < size; ++n) {
            ArrayList arrayList = this.adjacency.valueAt(n);
            if (arrayList != null && arrayList.contains(node)) {
                if (list == null) {
                    list = new ArrayList<T>();
                }
                list.add(this.adjacency.keyAt(n));
            }
        }
        return list;
    }

    /**
     * Same scan as getDependents, but it stops at the first edge list that contains the node; an
     * empty graph gives false.
     */
    boolean hasDependents(@NonNull T node) {
        int size = this.adjacency.size();
        boolean found = false;
        int n = 0;
        boolean result;
        while (true) {
            result = found;
            if (n >= size) {
                break;
            }
            ArrayList arrayList = this.adjacency.valueAt(n);
            if (arrayList != null && arrayList.contains(node)) {
                result = true;
                break;
            }
            ++n;
        }
        return result;
    }

    void clear() {
        int size = this.adjacency.size();
        for (int i = 0; i < size; ++i) {
            ArrayList arrayList = this.adjacency.valueAt(i);
            if (arrayList != null) {
                // Each list is emptied before going back to the pool, so addEdge never receives
                // stale dependencies.
                arrayList.clear();
                this.listPool.release(arrayList);
            }
        }
        this.adjacency.clear();
    }

    /** Depth-first ordering of all nodes; fails on cycles. */
    @NonNull
    ArrayList<T> topologicalSort() {
        // visiting is cleared here because a cycle exception thrown by an earlier sort leaves
        // nodes from the aborted path in it.
        this.sorted.clear();
        this.visiting.clear();
        int size = this.adjacency.size();
        for (int i = 0; i < size; ++i) {
            // Starting from every key includes nodes that have no edges and nodes no one depends
            // on; visit returns at once for nodes already placed.
            this.visit(this.adjacency.keyAt(i), this.sorted, this.visiting);
        }
        return this.sorted;
    }

    /**
     * path holds the current depth-first path. Meeting a node already on it means a cycle.
     * Recursion depth equals the longest dependency chain.
     */
    private void visit(T node, ArrayList<T> sorted, HashSet<T> path) {
        // contains is a linear scan of the list, so the sort does extra work that grows with the
        // number of nodes already placed.
        if (sorted.contains(node)) {
            return;
        }
        if (path.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        path.add(node);
        final List<T> edges = this.adjacency.get(node);
        if (edges != null) {
            for (int size = edges.size(), i = 0; i < size; ++i) {
                this.visit(edges.get(i), sorted, path);
            }
        }
        path.remove(node);
        // A node is appended only after all its dependencies. With edges a→b and b→c, visit(a)
        // adds c, then b, then a, giving [c, b, a]. With a→b and b→a, visit(a) reaches a again
        // while it is still on the path, so it throws.
        sorted.add(node);
    }
}
