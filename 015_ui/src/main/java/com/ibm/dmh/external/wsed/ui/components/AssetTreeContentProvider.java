/*
 * Supplies a tree viewer with an asset graph whose levels alternate: an asset's children are its
 * displayed relationships, and a relationship's children are its assets. Relationships named in
 * the ignore set are hidden. When exactly one relationship remains and its name is in the collapse
 * set, its assets appear directly under the asset. hasChildren loads relationships through the
 * WSAA object for assets whose type is in the expand set, so setWSAA must be called before such
 * assets are queried. Parent links are recorded as children are handed out.
 */
package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.Relationship;
import com.ibm.dmh.external.wsed.WSAA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class AssetTreeContentProvider implements ITreeContentProvider {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Examplesoft, "
            + "5724-L44, © Copyright Examplesoft Ltd. 2007, 2008. All rights reserved.  US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Examplesoft Ltd.";

    private Asset root;
    /**
     * Maps each child returned by getChildren to its parent. A node reached from two parents keeps
     * the later one, because put overwrites.
     */
    private Map nodesToParents = new HashMap();
    /**
     * The first getElements call for an input returns the root itself, and later calls return its
     * children. inputChanged resets the flag.
     */
    private boolean rootReturned = false;
    private Set ignoreRelationships;
    private Set expandAssets;
    private Set collapseRelationships;
    private WSAA wsaa;

    /**
     * The three sets are kept by reference and read on every call. None may be null, since
     * contains is called on each.
     */
    public AssetTreeContentProvider(Set ignoreRelationships, Set expandAssets,
            Set collapseRelationships) {
        this.ignoreRelationships = ignoreRelationships;
        this.expandAssets = expandAssets;
        this.collapseRelationships = collapseRelationships;
    }

    /**
     * Returns null, not an empty array, when there are no children or the element is neither an
     * Asset nor a Relationship.
     */
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof Asset) {
            List relationships = filterRelationships(((Asset) parentElement).getRelationships());
            // Filtering runs before collapsing, so an ignored relationship never counts toward the
            // single-relationship test. For example, X (ignored) and Y (collapsible) filter to
            // [Y], which collapses to Y's assets.
            relationships = collapseRelationships(relationships);
            return processChildList(relationships, parentElement);
        } else if (parentElement instanceof Relationship) {
            List assets = ((Relationship) parentElement).getAssets();
            return processChildList(assets, parentElement);
        } else {
            return null;
        }
    }

    // If a relationship list has only one member which should be
    // collapsed, return
    // its child list; otherwise return the relationship list.
    private List collapseRelationships(List relationships) {
        if (relationships.size() != 1) {
            return relationships;
        }
        Relationship relationship = (Relationship) relationships.get(0);
        if (!collapseRelationships.contains(relationship.getName())) {
            return relationships;
        }
        // In the collapsed case the list holds assets, so the parents map records the asset, not
        // the relationship, as their parent.
        return relationship.getAssets();
    }

    // Returns null if list is empty, otherwise records the parent of each
    // child and returns the children.
    private Object[] processChildList(List children, Object parent) {
        if (children.isEmpty()) {
            // An empty list yields null, which the viewer treats as no children.
            return null;
        }
        addToParentsMap(children, parent);
        return children.toArray();
    }

    // Each relation node and asset node can have only one parent.
    private void addToParentsMap(List nodes, Object parent) {
        for (int i = 0; i < nodes.size(); i++) {
            nodesToParents.put(nodes.get(i), parent);
        }
    }

    public Object getParent(Object element) {
        // Returns null for any node not yet returned as a child, including the root.
        return nodesToParents.get(element);
    }

    /*
     * Returns true if at least one displayable relationship
     */
    public boolean hasChildren(Object element) {
        if (element instanceof Asset) {
            // The load runs on every call for an asset of an expandable type, before the filter
            // decides whether any relationship is shown.
            if (isExpandableAsset((Asset) element)) {
                setRelationships((Asset) element);
            }
            return !filterRelationships(((Asset) element).getRelationships()).isEmpty();
        } else if (element instanceof Relationship) {
            return !((Relationship) element).getAssets().isEmpty();
        } else {
            return false;
        }
    }

    public Object[] getElements(Object inputElement) {
        // Inputs are compared by identity with the root set in inputChanged.
        if (inputElement == root && !rootReturned) {
            rootReturned = true;
            return new Object[] { root };
        } else if (inputElement == root && rootReturned) {
            return getChildren(inputElement);
        } else {
            // Any input other than the current root yields null.
            return null;
        }
    }

    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // The cast means a new input must be an Asset or null.
        root = (Asset) newInput;
        rootReturned = false;
    }

    /*
     * Return a list of relationships from 'relationships' list that should be
     * displayed. If none, return an empty list
     */
    private List<Relationship> filterRelationships(List<Relationship> relationships) {
        List<Relationship> filtered = new ArrayList<Relationship>();
        for (int i = 0; i < relationships.size(); i++) {
            Relationship relationship = relationships.get(i);
            if (isDisplay(relationship)) {
                filtered.add(relationship);
            }
        }
        return filtered;
    }

    private boolean isDisplay(Relationship relationship) {
        // Names are matched exactly against the ignore set.
        if (ignoreRelationships.contains(relationship.getName())) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * Return true if we should add relationships for this asset
     */
    private boolean isExpandableAsset(Asset asset) {
        return expandAssets.contains(asset.getType());
    }

    private void setRelationships(Asset asset) {
        try {
            wsaa.setAllRelationships(asset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWSAA(WSAA wsaa) {
        this.wsaa = wsaa;
    }
}
