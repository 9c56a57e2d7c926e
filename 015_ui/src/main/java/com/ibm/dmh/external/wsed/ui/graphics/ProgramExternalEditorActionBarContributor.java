/*
 * Adds zoom controls to the workbench action bars for the program diagram editor. Zoom in and zoom
 * out are added as retarget actions, and a zoom combo goes on the toolbar after a separator. These
 * only work when the active editor has registered matching zoom actions and returns a ZoomManager
 * adapter.
 */
package com.ibm.dmh.external.wsed.ui.graphics;

import org.eclipse.gef.ui.actions.ActionBarContributor;
import org.eclipse.gef.ui.actions.ZoomComboContributionItem;
import org.eclipse.gef.ui.actions.ZoomInRetargetAction;
import org.eclipse.gef.ui.actions.ZoomOutRetargetAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;

/**
 * Contributes the zoom actions of the program diagram editor.
 */
public class ProgramExternalEditorActionBarContributor extends ActionBarContributor {

	public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, \u00a9 Copyright IBM Corp. 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected void buildActions() {
		// These retarget actions run whichever ZoomInAction and ZoomOutAction the active editor
		// has registered under the same ids.
		addRetargetAction(new ZoomInRetargetAction());
		addRetargetAction(new ZoomOutRetargetAction());
	}
	
	protected void declareGlobalActionKeys() {
		//no global edit actions supported
	}
	
	public void contributeToToolBar(IToolBarManager toolBarManager) {
		// The superclass call adds the zoom retarget actions first, so the separator and combo
		// come after them.
		super.contributeToToolBar(toolBarManager);
		toolBarManager.add(new Separator());
		toolBarManager.add(new ZoomComboContributionItem(getPage()));
	}
}
