/*
 * Shows a single-selection tree rooted at one asset, built from AssetTreeContentProvider and
 * AssetTreeLabelProvider, and forwards the selection to a property sheet page. The name sets start
 * empty and are handed over when the providers are created: three at createPartControl and
 * ignoreProperties when the page is first requested. A subclass that wants other sets therefore
 * has to assign them before then. setRoot gives the WSAA object to both providers before setting
 * the input. The context menu is rebuilt on each opening from the selected asset's type and
 * attributes, which are loaded on demand.
 */
package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsaadata.AttributeValue;
import com.ibm.dmh.external.wsaadata.Relationship;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.impl.LocalWSAAImpl;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;
import com.ibm.dmh.external.wsed.ui.graphics.ShowProgramExternalEditorAction;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

public class AssetTreeView extends ViewPart implements ISelectionChangedListener {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Examplesoft, "
            + "5724-L44, © Copyright Examplesoft Ltd. 2007, 2008. All rights reserved.  US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Examplesoft Ltd.";

    private TreeViewer viewer;

    private PropertySheetPage propertySheet;
    private WSAA wsaa;

    private AssetPropertySourceProvider sourceProvider;
    /**
     * These sets are passed by reference to the content provider in createPartControl, so
     * assigning new sets afterwards does not reach the provider.
     */
    protected Set ignoreRelationships = Collections.EMPTY_SET;
    protected Set ignoreProperties = Collections.EMPTY_SET;
    protected Set expandAssets = Collections.EMPTY_SET;
    protected Set collapseRelationships = Collections.EMPTY_SET;

    public void createPartControl(Composite parent) {

        // SINGLE allows one selected node, which matches the context menu's use of the first
        // element.
        Tree tree = new Tree(parent, SWT.SINGLE);
        viewer = new TreeViewer(tree);
        viewer.addSelectionChangedListener(this);
        viewer.setContentProvider(new AssetTreeContentProvider(ignoreRelationships, expandAssets,
                collapseRelationships));
        viewer.setLabelProvider(new AssetTreeLabelProvider());

        initContextMenu();
    }

    public void setFocus() {

    }

    public void setRoot(Asset asset, WSAA wsaa) {
        // setInput runs after the providers receive wsaa, so labels and children requested during
        // setInput see the current wsaa.
        this.wsaa = wsaa;
        if (viewer.getLabelProvider() != null) {
            ((AssetTreeLabelProvider) viewer.getLabelProvider()).setWSAA(wsaa);
        }
        if (viewer.getContentProvider() != null) {
            ((AssetTreeContentProvider) viewer.getContentProvider()).setWSAA(wsaa);
        }
        // setInput triggers the content provider's inputChanged, which resets rootReturned, so the
        // asset itself appears as the single top node.
        viewer.setInput(asset);
    }

    public void selectionChanged(SelectionChangedEvent event) {
        if (propertySheet != null && !propertySheet.getControl().isDisposed()) {
            propertySheet.selectionChanged(null, event.getSelection());
        }
    }

    public Object getAdapter(Class key) {
        if (key == IPropertySheetPage.class) {
            if (propertySheet == null || propertySheet.getControl().isDisposed()) {
                propertySheet = new PropertySheetPage();
                // The provider takes wsaa as it stands at that moment, which is null until setRoot
                // has run.
                sourceProvider = new AssetPropertySourceProvider(wsaa, ignoreProperties);
                propertySheet.setPropertySourceProvider(sourceProvider);
            }
            return propertySheet;
        } else {
            return super.getAdapter(key);
        }
    }

    /**
     * Nothing is added when a relationship is selected or the selection is empty.
     */
    protected void fillContextMenu(IMenuManager menu) {
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();

        // relationship selection
        if (selection.getFirstElement() instanceof Relationship) {
            return;
        }
        Asset asset = (Asset) selection.getFirstElement();
        if (asset == null) {
            return;
        }

        if (WSAAUtil.getValue(asset, "DetailsURL") != null) {
            menu.add(new ShowRaaPage(wsaa, asset));
        }

        // data element selection
        if ("DataElement".equals(asset.getType())) {
            menu.add(new ShowSourceAction(wsaa, asset));
            menu.add(new ShowReferencesAction(wsaa, asset));
            menu.add(new ShowModificationsAction(wsaa, asset));
            menu.add(new ShowRefsAndModsAction(wsaa, asset));
            menu.add(new ImpactAnalysisAction(wsaa, asset));
        }
        // other assets
        else {
            // A source location takes precedence over type, so a Program that has both
            // SourceLocation and DefinitionLine gets the source action but not the program
            // actions.
            if (hasSourceLocation(asset)) {
                menu.add(new ShowSourceAction(wsaa, asset));
            } else if ("Statement".equals(asset.getType())) {
                menu.add(new ViewSourceAction(wsaa, asset));
            } else if ("Program".equals(asset.getType())) {
                menu.add(new ShowProgramExternalEditorAction(wsaa, asset));
                menu.add(new ShowAssetTableViewJobAction(asset, wsaa));
                // The dead code actions depend on canShowDeadCode, which needs a LocalWSAAImpl and
                // specific attribute values.
                if (canShowDeadCode(asset)) {
                    menu.add(new ShowDeadCodeJobAction(asset, wsaa));
                    menu.add(new HideDeadCodeAction(asset));
                }
            }
            // all assets
            if (!"DataElement".equals(asset.getType()) && canBeImpactSeed(asset)) {
                menu.add(new ImpactAnalysisAction(wsaa, asset));
            }
        }
    }

    /**
     * Only the presence of both attribute names is checked, not their values. An asset with
     * SourceLocation but no DefinitionLine gives false.
     */
    protected boolean hasSourceLocation(Asset asset) {
        setAttributes(asset);
        boolean sourceLocation = false;
        boolean definitionLine = false;
        List values = asset.getAttributeValues();
        for (int i = 0; i < values.size(); i++) {
            AttributeValue attribute = (AttributeValue) values.get(i);
            if ("SourceLocation".equals(attribute.getName())) {
                sourceLocation = true;
            }
            if ("DefinitionLine".equals(attribute.getName())) {
                definitionLine = true;
            }
        }
        if (sourceLocation && definitionLine) {
            return true;
        }
        return false;
    }

    protected boolean canShowDeadCode(Asset asset) {
        if (!(wsaa instanceof LocalWSAAImpl)) {
            return false;
        }
        setAttributes(asset);
        // Both values default to an empty string, so a missing attribute makes the result false.
        // If an attribute appears twice, the last value wins.
        String status = "";
        String language = "";
        List values = asset.getAttributeValues();
        for (int i = 0; i < values.size(); i++) {
            AttributeValue attribute = (AttributeValue) values.get(i);
            if ("AnalysisStatus".equals(attribute.getName())) {
                status = attribute.getValue();
            } else if ("Language".equals(attribute.getName())) {
                language = attribute.getValue();
            }
        }
        // Both comparisons are exact and case-sensitive.
        if (status.equals("C") && language.equals("COB")) {
            return true;
        } else {
            return false;
        }
    }

    protected boolean canBeImpactSeed(Asset asset) {
        setAttributes(asset);
        List values = asset.getAttributeValues();
        for (int i = 0; i < values.size(); i++) {
            AttributeValue attribute = (AttributeValue) values.get(i);
            if ("CanBeImpactSeed".equals(attribute.getName())) {
                // The match is case-sensitive, so "TRUE" does not qualify; the first matching
                // attribute returns immediately.
                if ("true".equals(attribute.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void initContextMenu() {

        MenuManager menuMgr = new MenuManager("#PopupMenu");
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                fillContextMenu(manager);
            }
        });

        Menu menu = menuMgr.createContextMenu(viewer.getTree());
        viewer.getTree().setMenu(menu);

        // register context menu so that plugins can contribute to it...
        getSite().registerContextMenu(menuMgr, viewer);
    }

    /**
     * Unlike AssetTreeLabelProvider.initialize, this sets the flag even when the load throws, so a
     * failed asset is not retried here. When wsaa is null the flag stays unset.
     */
    private void setAttributes(Asset asset) {
        if (asset.getAttributesSet()) {
            return;
        }
        if (wsaa == null) {
            return;
        }
        try {
            wsaa.setAllAttributeValues(asset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        asset.setAttributesSet(true);
    }
}
