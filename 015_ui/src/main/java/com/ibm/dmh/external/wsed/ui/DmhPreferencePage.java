/*
 * Builds and backs a workbench preference page for a local-scanning switch, user id, password,
 * port, a remote-systems table and an analysis-warning toggle, all kept in the plugin's preference
 * store. createContents loads each widget from the store, and performOk writes the values back,
 * passing the password through encode and letting RemoteTable commit its own connections. The page
 * listens to its own widgets: editing a text field or ticking the scanning box calls modifyText,
 * which runs okToLeave and sets the page's valid state. encode and decode use the same two byte
 * tables in reverse order, so getPassword reads back what performOk stored.
 */
package com.ibm.dmh.external.wsed.ui;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page for DMH related preferences
 */
public class DmhPreferencePage extends PreferencePage implements IWorkbenchPreferencePage, SelectionListener, ModifyListener {
	
	private Button enableLocalScanning;
	
	private Text userId;
	private Label userIdLabel;
	
	private Text password;
	private Label passwordLabel;
	
	private Text port;
	private Label portLabel;
	
	private RemoteTable remoteTable;
	
	private Button analysisWarningToggle;
	
	
	/**
	 * Shared by encode and decode; changing either table means passwords already in the store no
	 * longer decode to the text that was saved.
	 */
	static private final byte FIXED_MASK[] = {
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00
	};
	static private final byte FIXED_ADDER[] = {
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00,
		(byte)0x00
	};
	
	
	/**
	 * Encode a string
	 * @param plainText
	 * @return encoded string
	 */
	static public String encode(String plainText) {
		// getBytes uses the platform default charset, which must match the one new String uses in
		// decode.
		byte pt[] = plainText.getBytes();
		String encoded = "";
		
		for (int i = 0 ; i < pt.length; i++) {
			// Byte arithmetic wraps modulo 256, so the add can overflow without error; decode
			// undoes it with a wrapping subtract after undoing the XOR.
			pt[i] = (byte)(pt[i] + FIXED_ADDER[i % 8]);
			pt[i] = (byte)(pt[i] ^ FIXED_MASK[i % 7]);
			// Adding 256 and taking modulo 256 turns a signed byte into 0..255 before it is split
			// into two lowercase hex digits; a byte 0xAA (-86) gives 170, so "a" then "a".
			encoded += Character.forDigit(((int)pt[i] + 256) % 256 / 16, 16);
			encoded += Character.forDigit(((int)pt[i] + 256) % 16, 16);
		}
		return encoded;
	}
	
	/**
	 * Decrypt a string
	 * @param cyphertext
	 * @return decoded string
	 */
	static public String decode(String cypherText) {
		// Two hex characters make one byte, so an odd trailing character is ignored by the integer
		// division.
		byte bytes[] = new byte[cypherText.length() / 2];
		char chars[] = cypherText.toCharArray();
		for (int i = 0; i < bytes.length; i++) {
			// Rebuilds the byte from its high and low hex digits, then reverses encode's steps in
			// the opposite order: XOR first, then subtract.
			bytes[i] = (byte)((Character.digit(chars[2 * i], 16) << 4) + Character.digit(chars[2 * i + 1], 16));
			bytes[i] = (byte)(bytes[i] ^ FIXED_MASK[i % 7]);
			bytes[i] = (byte)(bytes[i] - FIXED_ADDER[i % 8]);
		}
		return new String(bytes);
	}
	
	/**
	 * Get the password
	 * @return password
	 */
	static public String getPassword() {
		String encoded = DmhUIPlugin.getDefault().getPreferenceStore().getString(DmhUIPlugin.PASSWD);
		// A null from the store returns an empty password without calling decode.
		if (encoded == null) {
			return "";
		}
		return decode(encoded);
	}
	/**
	 * Create a preference page
	 */
	public DmhPreferencePage() {
		setPreferenceStore(DmhUIPlugin.getDefault().getPreferenceStore());
		// The table shares this page's preference store, and its edits reach that store only
		// through commitRemoteConnections in performOk.
		remoteTable = new RemoteTable(getPreferenceStore());
	}
	/**
	 * Nothing to do on init
	 */
	public void init(IWorkbench workbench) {
	}
	
	/**
	 * Set the enabled state depending on the state of the check box
	 * @param localScanningEnabled
	 */
	protected void fixEnabledState(boolean localScanningEnabled) {
		// Only the user id, password and port widgets follow the check box; the remote table and
		// warning toggle stay enabled either way.
		if (localScanningEnabled) {
			password.setEnabled(true);
			port.setEnabled(true);
			userId.setEnabled(true);
			
			passwordLabel.setEnabled(true);
			portLabel.setEnabled(true);
			userIdLabel.setEnabled(true);
		} else {
			userId.setEnabled(false);
			port.setEnabled(false);
			password.setEnabled(false);
			
			userIdLabel.setEnabled(false);
			portLabel.setEnabled(false);
			passwordLabel.setEnabled(false);
		}
	}
	
	/**
	 * Create the data in the page
	 */
	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
        GridData gd;
		GridLayout gridLayout;
		
		gridLayout = new GridLayout();
		// Three columns: each label takes one column and its text field spans the other two, while
		// the check boxes and group span all three.
		gridLayout.numColumns = 3;
		gridLayout.marginHeight = 10;
		gridLayout.marginWidth = 10;
		composite.setLayout(gridLayout);
		
		enableLocalScanning = new Button(composite, SWT.CHECK);
		enableLocalScanning.setText(DmhUIPlugin.getResourceString("enable.local.scanning"));
		enableLocalScanning.setSelection(getPreferenceStore().getBoolean(DmhUIPlugin.ENABLE_LOCAL_SCANNING));
		enableLocalScanning.addSelectionListener(this);
		
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 3;
		gd.grabExcessHorizontalSpace = true;
		enableLocalScanning.setLayoutData(gd);
		
		userIdLabel = new Label(composite, SWT.NONE);
		userIdLabel.setText(DmhUIPlugin.getResourceString("userid"));
		userId = new Text(composite, SWT.BORDER);
		userId.setText(getPreferenceStore().getString(DmhUIPlugin.USER));
		userId.addModifyListener(this);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		userId.setLayoutData(gd);
		
		
		passwordLabel = new Label(composite, SWT.NONE);
		passwordLabel.setText(DmhUIPlugin.getResourceString("password"));
		password = new Text(composite, SWT.BORDER);
		password.setText(getPassword());
		password.setEchoChar('*');
		password.addModifyListener(this);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		password.setLayoutData(gd);
		
		
		portLabel = new Label(composite, SWT.NONE);
		portLabel.setText(DmhUIPlugin.getResourceString("port"));
		port = new Text(composite, SWT.BORDER);
		port.setText(getPreferenceStore().getString(DmhUIPlugin.PORT));
		port.addModifyListener(this);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 2;
		gd.grabExcessHorizontalSpace = true;
		port.setLayoutData(gd);
		
		
		Group remote = new Group(composite, SWT.NONE);		
		remote.setText(DmhUIPlugin.getResourceString("remote.systems"));						
				
		gd = new GridData();
		gd.horizontalSpan = 3;
		// The group spans four rows and grabs spare space in both directions, so the remote table
		// grows with the page.
		gd.verticalSpan = 4;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = gd.FILL;
		gd.verticalAlignment = gd.FILL;
		remote.setLayoutData(gd);
		
		gridLayout = new GridLayout();
		remote.setLayout(gridLayout);
		
		gd = new GridData();
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = gd.FILL;
		gd.verticalAlignment = gd.FILL;
		remoteTable.createContents(remote).setLayoutData(gd);
		
		analysisWarningToggle = new Button(composite, SWT.CHECK);
		analysisWarningToggle.setText(DmhUIPlugin.getResourceString("show.analysis.warning.prompt"));
		// Any stored value other than "always", including an unset one, shows the box unticked.
		analysisWarningToggle.setSelection("always".equals(getPreferenceStore().getString(DmhUIPlugin.SCAN_WARN)));
		
		analysisWarningToggle.addSelectionListener(this);
		gd = new GridData();
		gd.horizontalAlignment = gd.FILL;
		gd.horizontalSpan = 3;
		gd.grabExcessHorizontalSpace = true;
		analysisWarningToggle.setLayoutData(gd);
	
		
		// Runs after every text field and label exists, because fixEnabledState dereferences them
		// all.
		fixEnabledState(enableLocalScanning.getSelection());
		
		return composite;
	}
	/**
	 * Persist data in the page
	 */
	public boolean performOk() {
		getPreferenceStore().setValue(DmhUIPlugin.ENABLE_LOCAL_SCANNING, enableLocalScanning.getSelection());
		
		getPreferenceStore().setValue(DmhUIPlugin.USER, userId.getText());
		// The password is stored encoded, as getPassword expects when it decodes it.
		getPreferenceStore().setValue(DmhUIPlugin.PASSWD, encode(password.getText()));
		getPreferenceStore().setValue(DmhUIPlugin.PORT, port.getText());
		// Stores only "always" or "never", matching the single value createContents tests for.
		if(analysisWarningToggle.getSelection())
		{
		    getPreferenceStore().setValue(DmhUIPlugin.SCAN_WARN, "always");
		} else
		{
		    getPreferenceStore().setValue(DmhUIPlugin.SCAN_WARN, "never");
		}
		// Always returns true, so the dialog closes once the values and remote connections are
		// written.
		remoteTable.commitRemoteConnections();
		return true;
	}
	/**
	 * If a checkbox gets ticked, then need to fix UI state
	 * 
	 */
	public void widgetSelected(SelectionEvent e) {
		// Only the scanning box changes what is valid; ticking the warning toggle has no effect
		// until performOk reads it.
		if(e.widget.equals(enableLocalScanning))
		{
		    fixEnabledState(enableLocalScanning.getSelection());
			// Passes null because modifyText ignores its event and only revalidates.
			modifyText(null);
		}
	}
	public void widgetDefaultSelected(SelectionEvent e) {
	}
	/**
	 * Validate data
	 * @return true if data is valid
	 */
	public boolean okToLeave() {
		// With scanning off, the fields are not checked at all and any error message is cleared.
		if (!enableLocalScanning.getSelection()) {
			setErrorMessage(null);
			return true;
		}
		if (userId.getText().equals("")) {
			setErrorMessage(DmhUIPlugin.getResourceString("error.userid"));
			return false;
		}
		if (password.getText().equals("")) {
			setErrorMessage(DmhUIPlugin.getResourceString("error.password"));
			return false;
		}
		
		try {
			// Checks run in order user id, password, port, and the first failure sets its message
			// and stops.
			int num = Integer.valueOf(port.getText()).intValue();
			
			// Accepts 1 to 65535: "8080" passes, "0" and "70000" fail, and text such as "abc"
			// throws NumberFormatException and gets the same port error.
			if (num < 1 || num > 65535) {
				setErrorMessage(DmhUIPlugin.getResourceString("error.port"));
				return false;
			}
		} catch (NumberFormatException e) {
			setErrorMessage(DmhUIPlugin.getResourceString("error.port"));
			return false;
		}
		
		setErrorMessage(null);
		return true;
	}
	/**
	 * If a text field is modified need to recheck state
	 */
	public void modifyText(ModifyEvent e) {
	    // setValid tells the preference dialog whether the page's current values can be accepted.
	    if(okToLeave())
	    {
	        setValid(true);
	    } else
	    {
	        setValid(false);
	    }
	}
}
