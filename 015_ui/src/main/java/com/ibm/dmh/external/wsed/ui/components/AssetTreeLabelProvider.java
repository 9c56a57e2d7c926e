/*
 * Builds tree labels: an asset becomes its type, a space and its Name attribute value, a
 * relationship becomes its name, and anything else its toString text. Before reading an asset's
 * attributes it loads them through the WSAA object given by setWSAA, and it marks the asset so
 * later labels skip the load. No images are supplied, and listener registration is ignored.
 */
package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsaadata.Relationship;
import com.ibm.dmh.external.wsed.WSAA;

import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class AssetTreeLabelProvider implements ILabelProvider {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Examplesoft, "
            + "5724-L44, © Copyright Examplesoft Ltd. 2007, 2008. All rights reserved.  US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Examplesoft Ltd.";

    private WSAA wsaa;

    public Image getImage(Object element) {
        return null;
    }

    public String getText(Object element) {
        if (element instanceof Asset) {
            Asset asset = (Asset) element;
            initialize(asset);
            List values = asset.getAttributeValues();
            // For an asset of type "Program" whose Name value is "ABC", the label is "Program
            // ABC"; the first Name attribute found wins.
            String label = asset.getType() + " ";
            for (int i = 0; i < values.size(); i++) {
                AttributeValue attribute = (AttributeValue) values.get(i);
                if (attribute.getName().equals("Name")) {
                    return label + attribute.getValue();
                }
            }
        } else if (element instanceof Relationship) {
            return ((Relationship) element).getName();
        }
        // An asset with no Name attribute falls through to here and shows its toString text.
        return element.toString();
    }

    public void addListener(ILabelProviderListener listener) {
    }

    public void dispose() {
    }

    public boolean isLabelProperty(Object element, String property) {
        return false;
    }

    public void removeListener(ILabelProviderListener listener) {
    }

    protected void initialize(Asset asset) {
        // Nothing is loaded until setWSAA has been called.
        if (wsaa == null) {
            return;
        }
        if (asset.getAttributesSet()) {
            return;
        }
        try {
            wsaa.setAllAttributeValues(asset);
            // The flag is set only after a successful load, so an asset whose load threw is
            // retried on its next label request.
            asset.setAttributesSet(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWSAA(WSAA wsaa) {
        this.wsaa = wsaa;
    }
}
