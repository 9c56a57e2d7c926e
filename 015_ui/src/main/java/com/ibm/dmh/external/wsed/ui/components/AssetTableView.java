/*
 * Shows an array of assets in a sortable, multi-row table inside a workbench view and forwards the
 * table selection to a property sheet page. createPartControl must run first so the viewer exists,
 * and setMetadata must come before the first setContents, because setContents builds the columns
 * from the attribute names, numeric flags and widths stored there. Clicking a column header either
 * makes that column the sort key or flips its direction, then refreshes the table and moves the
 * header arrow. The right-click menu is rebuilt from the first selected asset each time it opens.
 * The property sheet page is created lazily through getAdapter.
 */
package com.ibm.dmh.external.wsed.ui.components;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

public class AssetTableView extends ViewPart implements ISelectionChangedListener {

    public static final String COPY_RIGHT = "  Licensed Materials - Property of Examplesoft, "
            + "5724-L44, © Copyright Examplesoft Ltd. 2007, 2008. All rights reserved.  US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Examplesoft Ltd.";

    /**
     * Created in createPartControl; every other method dereferences it, so none of them may run
     * before the part control exists.
     */
    private TableViewer viewer;
    private WSAA wsaa;
    /**
     * The array last passed to setContents; it is both the viewer input and the source of the row
     * count.
     */
    private Asset[] assets;
    /**
     * attributes, numberTypes and columnWidths are parallel arrays indexed by column.
     * createColumns reads index i of all three, so numberTypes and columnWidths must be at least
     * as long as attributes.
     */
    private String[] attributes;
    private boolean[] numberTypes;
    private int[] columnWidths;
    /**
     * Set by the first createColumns call, so later setContents calls keep the same columns even
     * if setMetadata was called again in between.
     */
    private boolean columnsCreated;

    private PropertySheetPage propertySheet;
    private AssetPropertySourceProvider sourceProvider;
    /**
     * Starts as the shared immutable empty set and is replaced by setIgnoreProperties. It is read
     * only when the property sheet page is created, so a change made later does not reach an
     * existing page.
     */
    protected Set ignoreProperties = Collections.EMPTY_SET;

    public void createPartControl(Composite parent) {

        // MULTI lets several rows be selected, but the context menu acts only on the first
        // selected asset.
        Table table = new Table(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
                | SWT.BORDER);
        table.setHeaderVisible(true);
        // The initial up arrow matches the ASCENDING direction that createColumns gives the first
        // column.
        table.setSortDirection(SWT.UP);

        viewer = new TableViewer(table);
        // The view listens to its own viewer so that selection changes can be passed on to the
        // property sheet page.
        viewer.addSelectionChangedListener(this);
        viewer.setContentProvider(new AssetTableContentProvider());
        viewer.setLabelProvider(new AssetTableLabelProvider());
        // createColumns and the header listener cast this sorter back to AssetTableSorter to
        // change its sort column.
        viewer.setSorter(new AssetTableSorter());

        initContextMenu();
    }

    protected void initContextMenu() {
        MenuManager menuMgr = new MenuManager("#PopupMenu");
        // The menu is emptied before each showing, so fillContextMenu adds entries for the current
        // selection every time it opens.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                fillContextMenu(manager);
            }
        });

        Menu menu = menuMgr.createContextMenu(viewer.getTable());
        viewer.getTable().setMenu(menu);

        // register context menu so that plugins can contribute to it...
        getSite().registerContextMenu(menuMgr, viewer);
    }

    protected void fillContextMenu(IMenuManager menu) {

        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        // Only the first selected element is used; with several rows selected, every action
        // targets that one asset.
        Asset asset = (Asset) selection.getFirstElement();

        // The details page action is offered only when the asset has a DetailsURL value; the other
        // five actions are always added.
        if (WSAAUtil.getValue(asset, "DetailsURL") != null) {
            menu.add(new ShowRaaPage(wsaa, asset));
        }
        menu.add(new ShowSourceAction(wsaa, asset));
        menu.add(new ShowReferencesAction(wsaa, asset));
        menu.add(new ShowModificationsAction(wsaa, asset));
        menu.add(new ShowRefsAndModsAction(wsaa, asset));
        menu.add(new ImpactAnalysisAction(wsaa, asset));
    }

    /**
     * Only stores the arrays; nothing is redrawn until setContents builds the columns from them.
     */
    public void setMetadata(String[] attributes, boolean[] numberTypes, int[] columnWidths) {
        this.attributes = attributes;
        this.numberTypes = numberTypes;
        this.columnWidths = columnWidths;
    }

    /**
     * The order of steps matters. Columns are created and the label provider is told the attribute
     * order before setInput, so the first rows are labelled in column order. A null assets array
     * fails at assets.length.
     */
    public void setContents(WSAA wsaa, Asset[] assets) {
        this.wsaa = wsaa;
        this.assets = assets;
        createColumns();
        viewer.getTable().setHeaderVisible(true);
        viewer.getTable().setLinesVisible(true);

        // - Table tells table viewer the number of rows
        // - Table viewer tells content provider that it would
        // like element x
        // - Content report returns element (or null) to table
        // viewer
        // - Table viewer passes element to table for display
        ((AssetTableLabelProvider) viewer.getLabelProvider()).setAttributes(attributes);
        viewer.setInput(this.assets);
        // The row count comes straight from the array length, so 250 assets give 250 rows whether
        // or not each has been labelled yet.
        viewer.setItemCount(this.assets.length);
        viewer.refresh();
    }

    public void setIgnoreProperties(String[] properties) {
        // A null argument keeps the current set rather than clearing it.
        if (properties == null) {
            return;
        }
        // Duplicate names collapse, so {"A", "A", "B"} yields a set of two entries.
        ignoreProperties = new HashSet();
        for (int i = 0; i < properties.length; i++) {
            ignoreProperties.add(properties[i]);
        }
    }

    /**
     * Makes one centered, resizable column per attribute. The header text comes from
     * DmhUIPlugin.getUILabel, and each column carries an AssetTableColumnData that records the
     * attribute name, an ascending direction and the numeric flag for the sorter.
     */
    protected void createColumns() {

        if (columnsCreated) {
            return;
        }
        columnsCreated = true;

        for (int i = 0; i < attributes.length; i++) {
            TableColumn column = new TableColumn(viewer.getTable(), SWT.CENTER);
            column.setWidth(columnWidths[i]);
            column.setText(DmhUIPlugin.getUILabel(attributes[i]));
            column.setResizable(true);
            column.addSelectionListener(getHeaderListener());
            AssetTableColumnData data = new AssetTableColumnData();
            data.name = attributes[i];
            data.direction = AssetTableSorter.ASCENDING;
            data.number = numberTypes[i];
            column.setData(data);
            // The first column becomes the initial sort key, so the table opens sorted ascending
            // by attributes[0]. An empty attributes array leaves the sorter without column data.
            if (i == 0) {
                ((AssetTableSorter) viewer.getSorter()).setSortColumnData(data);
                viewer.getTable().setSortColumn(column);
            }
        }
    }

    /**
     * Each column gets its own listener instance, but all of them share the single viewer and its
     * one sorter.
     */
    protected SelectionListener getHeaderListener() {
        return new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                final TableColumn column = (TableColumn) e.widget;
                resortTable(column, new NullProgressMonitor());
            }

            private void resortTable(final TableColumn column, IProgressMonitor monitor) {
                AssetTableSorter sorter = (AssetTableSorter) viewer.getSorter();
                AssetTableColumnData data = (AssetTableColumnData) column.getData();
                monitor.beginTask("Sorting", 100);
                monitor.worked(10);
                // This is an identity test. Clicking the current sort column reverses its
                // direction; clicking any other column makes it the key, using the direction held
                // in that column's data.
                if (data == sorter.getSortColumnData()) {
                    sorter.reverseSortColumnDirection();
                } else {
                    sorter.setSortColumnData(data);
                }
                monitor.worked(15);
                // The refresh and the arrow update are posted to the display thread and run after
                // this listener returns. At that point the column data already holds the direction
                // the sorter just set.
                PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                    public void run() {
                        viewer.refresh();
                        updateDirectionIndicator(column);
                    }
                });
                monitor.done();
            }
        };
    }

    /**
     * Returns null when the site offers no progress service adapter.
     */
    protected IWorkbenchSiteProgressService getProgressService() {
        IWorkbenchSiteProgressService service = null;
        Object s = getSite().getAdapter(IWorkbenchSiteProgressService.class);
        if (s != null) {
            service = (IWorkbenchSiteProgressService) s;
        }
        return service;
    }

    /**
     * Marks the column as the table's sort column. ASCENDING shows the up arrow and any other
     * direction shows the down arrow.
     */
    void updateDirectionIndicator(TableColumn column) {
        viewer.getTable().setSortColumn(column);
        AssetTableColumnData data = (AssetTableColumnData) column.getData();
        if (data.direction == AssetTableSorter.ASCENDING) {
            viewer.getTable().setSortDirection(SWT.UP);
        } else {
            viewer.getTable().setSortDirection(SWT.DOWN);
        }
    }

    public void setFocus() {
    }

    public void selectionChanged(SelectionChangedEvent event) {
        // The selection is forwarded only while a page exists and its control is not disposed;
        // null is passed as the source part.
        if (propertySheet != null && !propertySheet.getControl().isDisposed()) {
            propertySheet.selectionChanged(null, event.getSelection());
        }
    }

    /**
     * The page is created on the first request and again after its control is disposed. Its source
     * provider takes wsaa and ignoreProperties as they stand at that moment, so a later
     * setContents with another wsaa does not reach an existing page.
     */
    public Object getAdapter(Class key) {
        if (key == IPropertySheetPage.class) {
            if (propertySheet == null || propertySheet.getControl().isDisposed()) {
                propertySheet = new PropertySheetPage();
                sourceProvider = new AssetPropertySourceProvider(wsaa, ignoreProperties);
                propertySheet.setPropertySourceProvider(sourceProvider);
            }
            return propertySheet;
        } else {
            return super.getAdapter(key);
        }
    }
}
