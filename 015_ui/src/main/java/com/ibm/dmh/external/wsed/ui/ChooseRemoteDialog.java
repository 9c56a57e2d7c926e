/*
 * Lets the user pick exactly one remote connection from a RemoteTable backed by the plugin's
 * preference store, and returns it through getRemoteConnection. The table object is built with the
 * dialog and its widgets are built in createDialogArea. On a valid OK, okPressed commits the
 * table's connections before closing.
 */
package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class ChooseRemoteDialog extends Dialog {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-L44, © Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Created when the dialog object is constructed, so the plugin's default instance must already
	 * exist at that point.
	 */
	private RemoteTable remoteTable = new RemoteTable(DmhUIPlugin.getDefault().getPreferenceStore());
	private RemoteConnection rc;

	public ChooseRemoteDialog(Shell parentShell) {
		super(parentShell);
	}

	protected Control createDialogArea(Composite parent) {
		// The shell exists by the time the dialog area is built, so the title is set here.
		getShell().setText(DmhUIPlugin.getResourceString("remote.systems")); //$NON-NLS-1$
		Composite composite = (Composite) super.createDialogArea(parent);
		GridData gd = new GridData();
		gd.widthHint = 400;
		gd.heightHint = 200;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		composite.setLayoutData(gd);
		Composite rt = remoteTable.createContents(composite);
		gd = new GridData();
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		rt.setLayoutData(gd);
		return composite;
	}

	protected void okPressed() {
		RemoteConnection[] rcs = remoteTable.getSelected();
		// A null result, no selection, or more than one selected row all give the same error, and
		// the dialog stays open.
		if (rcs == null || rcs.length != 1) {
			MessageBox errorMsg = new MessageBox(getShell(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.select.remote")); //$NON-NLS-1$
			errorMsg.setText(DmhUIPlugin.getResourceString("error")); //$NON-NLS-1$
			errorMsg.open();
			return;
		}
		// Within this class the table's connections are committed only on this path, after a valid
		// selection.
		remoteTable.commitRemoteConnections();
		rc = rcs[0];
		super.okPressed();
	}
	
	/**
	 * Null until okPressed succeeds.
	 */
	public RemoteConnection getRemoteConnection() {
		return rc;
	}
}
