/*
 * Shows a modal form for naming a remote connection and entering its host, user ID, password and
 * port, and turns the entered values into a RemoteConnection once they pass validation. The
 * two-argument constructor copies an existing connection's values into the String fields.
 * createDialogArea uses those fields to prefill the text widgets, and configureShell uses them to
 * choose between the add and edit titles. A caller may pass the names already in use through
 * setHash before the dialog opens, and okPressed rejects any of them. getConnection stays null
 * until OK succeeds, so read it only after the dialog returns OK.
 */
package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;

import java.util.Hashtable;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AddRemoteDialog extends Dialog {
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-L44, © Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private Text name;
	private Label nameLabel;
	/**
	 * The five String fields hold the prefill values from the editing constructor; they stay null
	 * when the one-argument constructor is used.
	 */
	private String nameString;
	private Text userId;
	private Label userIdLabel;
	private String userIdString;
	private Text password;
	private Label passwordLabel;
	private String passwordString;
	private Text port;
	private Label portLabel;
	private String portString;
	private Text host;
	private Label hostLabel;
	private String hostString;
	/**
	 * Built only by a successful okPressed; stays null if the dialog is cancelled or never passes
	 * validation.
	 */
	private RemoteConnection connection;
	/**
	 * Only the keys are used: okPressed looks the entered name up in them. The values are never
	 * read in this class.
	 */
	private Hashtable names;

	public AddRemoteDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * rc must not be null, because each getter is called on it. A null name from rc still leaves
	 * the add title in configureShell.
	 */
	public AddRemoteDialog(Shell parentShell, RemoteConnection rc) {
		super(parentShell);
		nameString = rc.getName();
		userIdString = rc.getUserId();
		portString = rc.getPort();
		hostString = rc.getHost();
		passwordString = rc.getPassword();
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		// A fixed width hint of 300 gives the dialog area a stable preferred width whatever the
		// text contents are.
		GridData gd = new GridData();
		gd.widthHint = 300;
		composite.setLayoutData(gd);
		// Two columns place each label beside its field, so the five label and field pairs fill
		// five rows in creation order. The layout is attached to the composite only at the end of
		// this method.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.marginHeight = 10;
		gridLayout.marginWidth = 10;
		nameLabel = new Label(composite, SWT.NONE);
		nameLabel.setText(DmhUIPlugin.getResourceString("name")); //$NON-NLS-1$
		name = new Text(composite, SWT.BORDER);
		// A null value means add mode, so the field starts empty.
		if (nameString != null)
			name.setText(nameString);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 1;
		gd.grabExcessHorizontalSpace = true;
		name.setLayoutData(gd);

		hostLabel = new Label(composite, SWT.NONE);
		hostLabel.setText(DmhUIPlugin.getResourceString("host")); //$NON-NLS-1$
		host = new Text(composite, SWT.BORDER);
		if (hostString != null)
			host.setText(hostString);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 1;
		gd.grabExcessHorizontalSpace = true;
		host.setLayoutData(gd);

		userIdLabel = new Label(composite, SWT.NONE);
		userIdLabel.setText(DmhUIPlugin.getResourceString("userid")); //$NON-NLS-1$
		userId = new Text(composite, SWT.BORDER);
		if (userIdString != null)
			userId.setText(userIdString);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 1;
		gd.grabExcessHorizontalSpace = true;
		userId.setLayoutData(gd);

		passwordLabel = new Label(composite, SWT.NONE);
		passwordLabel.setText(DmhUIPlugin.getResourceString("password")); //$NON-NLS-1$
		password = new Text(composite, SWT.BORDER);
		// The echo character masks typed characters; getText still returns the real password.
		password.setEchoChar('*');
		if (passwordString != null)
			password.setText(passwordString);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 1;
		gd.grabExcessHorizontalSpace = true;
		password.setLayoutData(gd);

		portLabel = new Label(composite, SWT.NONE);
		portLabel.setText(DmhUIPlugin.getResourceString("port")); //$NON-NLS-1$
		port = new Text(composite, SWT.BORDER);
		// In add mode, or when the edited connection had no port, the field starts with the
		// plugin's default port.
		if (portString != null) {
			port.setText(portString);
		} else {
			port.setText(DmhUIPlugin.DEFAULT_PORT);
		}
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 1;
		gd.grabExcessHorizontalSpace = true;
		port.setLayoutData(gd);

		composite.setLayout(gridLayout);
		return composite;
	}

	public RemoteConnection getConnection() {
		return connection;
	}
	
	public void setHash(Hashtable names) {
		this.names = names;
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		// The title depends only on whether a name was copied in, not on which constructor was
		// called.
		if (nameString == null)
			shell.setText(DmhUIPlugin.getResourceString("add.dialog.title")); //$NON-NLS-1$
		else
			shell.setText(DmhUIPlugin.getResourceString("edit.dialog.title")); //$NON-NLS-1$
	}

	/**
	 * The checks run in a fixed order: name already used, empty name, host, user ID, password,
	 * then port. The first failure shows an error box and returns, leaving the dialog open with
	 * its input intact.
	 */
	protected void okPressed() {
		// This is an exact, case-sensitive key match. It is skipped entirely when setHash was
		// never called.
		if (names != null && names.containsKey(name.getText())) {
			MessageBox errorMsg = new MessageBox(getShell(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.repeat.name")); //$NON-NLS-1$
			errorMsg.setText(DmhUIPlugin.getResourceString("error")); //$NON-NLS-1$
			errorMsg.open();
			return;
		}
		// Only an exactly empty string fails, so a name of spaces passes.
		if (name.getText().equals("")) { //$NON-NLS-1$
			MessageBox errorMsg = new MessageBox(getShell(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.empty.name")); //$NON-NLS-1$
			errorMsg.setText(DmhUIPlugin.getResourceString("error")); //$NON-NLS-1$
			errorMsg.open();
			return;
		}
		if (host.getText().equals("")) { //$NON-NLS-1$
			MessageBox errorMsg = new MessageBox(getShell(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.host")); //$NON-NLS-1$
			errorMsg.setText(DmhUIPlugin.getResourceString("error")); //$NON-NLS-1$
			errorMsg.open();
			return;
		}
		if (userId.getText().equals("")) { //$NON-NLS-1$
			MessageBox errorMsg = new MessageBox(getShell(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.userid")); //$NON-NLS-1$
			errorMsg.setText(DmhUIPlugin.getResourceString("error")); //$NON-NLS-1$
			errorMsg.open();
			return;
		}
		if (password.getText().equals("")) { //$NON-NLS-1$
			MessageBox errorMsg = new MessageBox(getShell(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.password")); //$NON-NLS-1$
			errorMsg.setText(DmhUIPlugin.getResourceString("error")); //$NON-NLS-1$
			errorMsg.open();
			return;
		}
		try {
			// "8080" passes. "0" and "70000" parse but fail the 1 to 65535 range. "80a" and an
			// empty field throw NumberFormatException and get the same port error.
			int num = Integer.valueOf(port.getText()).intValue();
			if (num < 1 || num > 65535) {
				MessageBox errorMsg = new MessageBox(getShell(), SWT.ICON_ERROR);
				errorMsg.setMessage(DmhUIPlugin.getResourceString("error.port")); //$NON-NLS-1$
				errorMsg.setText(DmhUIPlugin.getResourceString("error")); //$NON-NLS-1$
				errorMsg.open();
				return;
			}
		} catch (NumberFormatException e) {
			MessageBox errorMsg = new MessageBox(getShell(), SWT.ICON_ERROR);
			errorMsg.setMessage(DmhUIPlugin.getResourceString("error.port")); //$NON-NLS-1$
			errorMsg.setText(DmhUIPlugin.getResourceString("error")); //$NON-NLS-1$
			errorMsg.open();
			return;
		}
		// The port is stored as the entered text, not as the parsed number.
		connection = new RemoteConnection();
		connection.setHost(host.getText());
		connection.setPort(port.getText());
		connection.setUserId(userId.getText());
		connection.setPassword(password.getText());
		connection.setName(name.getText());
		// Closes the dialog with the OK return code, only after connection has been filled.
		super.okPressed();
	}
}
