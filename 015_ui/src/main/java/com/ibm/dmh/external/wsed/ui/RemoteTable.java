package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * This is the Remote table used on the preference page.
 *  Provides the means to create, edit, remove or read data
 *       from the eclipse preference store.
 */
public class RemoteTable implements SelectionListener {
	/*
	 * Copyright statement constant.
	 */ 
	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example, 5724-L44, \u00a9 Copyright Example Corp. 2004, 2007, 2008. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * The IPreferenceStore interface defines the protocol
	 *           for registering listeners with a preference store
	 *           and for getting and setting preference values.
	 *           It includes support for basic preference types like
	 *           strings and booleans, and also more advanced types
	 *           like points, sizes, and string arrays. Lastly,
	 *           the interface includes support for saving and
	 *           restoring default preferences.
	 */
	protected IPreferenceStore prefStore;
	
	/** 
	 * A button for adding new remote systems.
	 */
	private Button add;
	/** 
	 * A button for removing selected remote systems from the list.
	 */
	private Button remove;
	/** 
	 * A button for editing a selected remote system in the list.
	 */
	private Button edit;
	
	/** 
	 * A table to hold the values of the remote systems
	 */
	private Table table;
	
	/**
	 * Shell that this class modifies.
	 */
	private Shell shell;

	/**
	 * Flag for the point in time when the values have been modified 
	 */
	private boolean modified;
	
	/**
	 * A list of remote systems that have been scheduled for removal from storage.
	 */
	private Vector removeTasks;
	
	/**
	 *	A hash table that keeps *key:remote_name*, 
	 *	the value of RemoteConnection as the value.
	 *	Thus allowing the Values to be lookup base
	 *	on the key, using the hashTable.
	 *
	 */
	private Hashtable realTimeRemoteStore;
	
	/**
	 * Creates the table backed by the given preference store.
	 *
	 */
	public RemoteTable(IPreferenceStore preferenceStore){
		this.prefStore = preferenceStore;
		this.removeTasks = new Vector();
		this.realTimeRemoteStore = new Hashtable();
		this.modified = false;
		}
	
	/**
	 * 
	 * @see the preference store
	 *		given at contruction
	 * @return IPreferenceStore
	 */
	public IPreferenceStore getPreferenceStore()
	{
		return prefStore;
	}	
	
	/**
	 * @return a list of selected RemoteConnections
	 * 			in the order of selection.
	 */
	public RemoteConnection[] getSelected()
	{
		if(table.getSelectionCount()>0)
		{
			int[] si = table.getSelectionIndices();
			RemoteConnection [] rcs = new RemoteConnection[si.length];
			for(int i=0;i<si.length;i++)
			{
				// Get the Remote connection item out of the hash table structure.
				// The Name is the key and the remote connection is the value 
				rcs[i] = (RemoteConnection)realTimeRemoteStore.get(table.getItem(si[i]).getText());
			}
			return rcs;						
		}
		else return null;
	}
	
	/**
	 * Add a Remote System Connection to the table view
	 *				and the purposed storage area to be used on a commit
	 * @param update states whether of not the table GUI needs to
	 *					update due to the change
	 */
	protected void addRC(RemoteConnection connection,boolean updateTable)
	{	
		// Add the Remote System Connection to the table in memory.
		realTimeRemoteStore.put(connection.getName(), connection);
		
		if(updateTable)
		{
			// Add the Remote System Connection to the View of GUI table
			TableItem ti = new TableItem(table,SWT.NONE);
			ti.setText(new String[]{connection.getName(),connection.getHost(),connection.getPort()});
		} // else nothing to update
	}
	
	/**
	 * Remove a Remote System Connection identified by the name, 
	 *			from the table representation.
	 *
	 * @param a remote system name that needs to be removed from the table storage systems
	 */
	protected void removeRC(String connectionName)
	{		
		// Remove the remote connection utilizing the
		// name as the key.
		realTimeRemoteStore.remove(connectionName);
		// The actual removal of the system from the preferences
		// will occure on a call to commitRemoteConnections()
		this.removeTasks.add(connectionName);
	}
	
	/**
	 * One of the two main purposed methods of this class begins a flush of
	 *				all the changes maid to the table representation in memory
	 *				This flush should be called only once after a changes have 
	 *				been made by the user to the table 
	 */
	public void commitRemoteConnections()
	{
		// First check for the table being modified
		if(this.modified)
		{
			int i;
			// Removals are applied before additions, so a connection removed and re-added under
			// the same name, as an edit does, ends up stored.
			for(i=0;i<removeTasks.size();i++)
				preferenceStoreRemove((String)removeTasks.get(i));
			
			// Send the data from the table representation to the root in 
			// session memory and the storage area used, for later retrieval.
			// Cascade the names via and string with '\t' tokens placed between the 
			// names, like a list whish can be parsed by a String Tokenizer.
			String names = new String();
			// Hashtable enumeration order is unspecified, so the stored name order can differ from
			// the table order; the separator goes only between names, e.g. "a\tb\tc".
			Enumeration elements = realTimeRemoteStore.elements();
			while(elements.hasMoreElements()){
				RemoteConnection rc = (RemoteConnection)elements.nextElement();
				// Entry the Remote System connection by entering the values
				// into the various fields of the table in the long term storage area(eclipse using Preference Page storage api.)
				preferenceStoreAdd(rc);
				// Make a record of the name of this remote system
				names += rc.getName();
				if(elements.hasMoreElements())
					names += DmhUIPlugin.SEPERATOR;
			}
			
			// Store the String of tokens into the section specific to "name".
			getPreferenceStore().setValue(DmhUIPlugin.REMOTE_NAMES,names);
		} //end ifmodified		
	}
	
	/**
	 * Retrieve a Remote System Connection identified by the name, 
	 *			from the storage representation.
	 *
	 * @param a remote system name that needs to be get from the table storage systems
	 */
	private RemoteConnection preferenceStoreGet(String name)
	{			
		return getRemoteConnection(name,getPreferenceStore());
	}
	
	/**
	 * @return a Remote System Connection identified by the name, 
	 *			from the storage represented by IPreferenceStore
	 *
	 * @param a remote system name that needs to be get from the table storage systems
	 * @see IPreferenceStore
	 */
	public static RemoteConnection getRemoteConnection(String name, IPreferenceStore prefStore)
	{	
		String dataBlock = com.ibm.dmh.external.wsed.ui.DmhPreferencePage.decode(prefStore.getString(storeKey(name)));
		
		// Reference comparison as in PreferenceUtility; the token count check below is what
		// rejects malformed data.
		if(dataBlock=="")
			return null;
		// Coping the String back to the individual tokens and building the data structure.
		// Get components into the Remote system connection data structure.
		StringTokenizer tokens = new StringTokenizer(dataBlock, "\t", false);
		// Get TC is make sure there are the exact numbers of keys to break up into values.
		if(tokens.countTokens() != 4)
			return null;
		RemoteConnection rc = new RemoteConnection();
		// Begin building the Remote System connection data structure out of the separate tokens.
		rc.setName(name);
		rc.setHost(tokens.nextToken());
		rc.setUserId(tokens.nextToken());
		rc.setPort(tokens.nextToken());
		rc.setPassword(tokens.nextToken());
		return rc;
	}
	
	
	/**
	 * Add a Remote System Connection to the storage defined by the inherited IPreferenceStore
	 * @param rc is the remote system connection need to add to a preference storage
	 */
	private void preferenceStoreAdd(RemoteConnection rc)
	{
		// The individual tokens are simply host, userid, port, and password
		// eventually the Remote system entry list will break out and every field
		// will be separated by a '\t' token, 
		String dataBlock = rc.getHost() + DmhUIPlugin.SEPERATOR +
					rc.getUserId() + DmhUIPlugin.SEPERATOR +
					rc.getPort() + DmhUIPlugin.SEPERATOR +			
					rc.getPassword();
		// Finally the System must be cascaded together and the individual fields must be
		// separated by the separator token '\t', then the block is encoded.
		getPreferenceStore().setValue(storeKey(rc.getName()),com.ibm.dmh.external.wsed.ui.DmhPreferencePage.encode(dataBlock));
	}
	
	/**
	 * Remove a Remote System Connection to the storage defined by the inherited IPreferenceStore
	 * 			Also note this is accomplished by actually setting the data represented by the 
	 *			"Remote_<name>" key to the default value. Which is its orginal state.
	 *
	 * @param a name of a specific remote system to remove from the preference store.
	 */
	private void preferenceStoreRemove(String name)
	{
		getPreferenceStore().setToDefault(storeKey(name));
	}
	
	/**
	 * Utility method to create a 'key' label with which to store name.
	 * @param name remote name
	 */
	protected static String storeKey(String name) 
	{
		return DmhUIPlugin.REMOTE + name;
	}
	
	/**
	 * Strip the prefix off a key
	 * @param key added key
	 * @return the name value
	 */
	protected static String connName(String key) 
	{
		// Assumes the key begins with the REMOTE prefix; a shorter key throws
		// StringIndexOutOfBoundsException.
		return key.substring(DmhUIPlugin.REMOTE.length());
	}
	/**
	 * Load the table values into from persistent storage.
	 */
	protected void loadRemoteConnections() {
		StringTokenizer st = new StringTokenizer(getPreferenceStore().getString(DmhUIPlugin.REMOTE_NAMES), "\t");
		while (st.hasMoreTokens()) {
			RemoteConnection rc = preferenceStoreGet(st.nextToken());
			if (rc != null) {
				// Add the system to the Table View and the Real time storage, at once.
				addRC(rc, true);
			}
		}
		
		table.redraw();
	}
	
	/**
	 * @return the hashTable real time stoage for this 
	 * 			Remote entry system
	 */
	protected Hashtable getHashtable(){
		return this.realTimeRemoteStore;
	}
	/**
	 * Construct the ui elements
	 * 
	 * @param parent the parent compositor
	 */
	public Composite createContents(Composite parent) 
	{
		Composite composite = new Composite(parent, SWT.NULL);
		shell = composite.getShell();
		
		// use a 4 column layout.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		gridLayout.marginHeight = 5;
		gridLayout.marginWidth = 5;
		composite.setLayout(gridLayout);
		// Create the actual table
		table = new Table(composite, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Add the table Header fields with the names and data widths defined.
		TableLayout tLayout = new TableLayout();
		tLayout.addColumnData(new ColumnWeightData(2, true));
		TableColumn  nameColumn = new TableColumn(table,SWT.NONE);
		nameColumn.setText(DmhUIPlugin.getResourceString("name")); //$NON-NLS-1$
		nameColumn.setAlignment(SWT.LEFT);
		tLayout.addColumnData(new ColumnWeightData(3, true));
		TableColumn  hostColumn = new TableColumn(table,SWT.NONE);
		hostColumn.setText(DmhUIPlugin.getResourceString("host")); //$NON-NLS-1$
		hostColumn.setAlignment(SWT.LEFT);
		tLayout.addColumnData(new ColumnWeightData(1, true));
		TableColumn  portColumn = new TableColumn(table,SWT.NONE);
		portColumn.setText(DmhUIPlugin.getResourceString("port")); //$NON-NLS-1$
		portColumn.setAlignment(SWT.LEFT);
		
		table.setLayout(tLayout);			
		// GridData is to select the table space and allow "grow" ability
		// in all directions.
		GridData  gd = new GridData();
		gd.horizontalSpan = 3;
		// This is used now to enable it to extend onto spaces that are used by the add remote
		// edit and delet buttons.
		gd.verticalSpan = 4;
		gd.grabExcessHorizontalSpace = true;
		gd.grabExcessVerticalSpace = true;
		gd.horizontalAlignment = GridData.FILL;
		gd.verticalAlignment = GridData.FILL;
		table.setLayoutData(gd);
		// Rows are loaded only after the columns and layout exist, since addRC creates items in
		// the table.
		loadRemoteConnections();
				
		add = new Button(composite, SWT.PUSH);
		add.setText(DmhUIPlugin.getResourceString("add"));
		gd = new GridData();
		// added to this classification due to the hole
		// left from the spanning of the four columns.
		gd.horizontalAlignment = GridData.FILL;
		add.setLayoutData(gd);
		add.addSelectionListener(this);
		
		remove = new Button(composite, SWT.PUSH);
		remove.setText(DmhUIPlugin.getResourceString("remove"));
		gd = new GridData();
		// added to this classification due to the hole
		// left from the spanning of the four columns.
		gd.horizontalAlignment = GridData.FILL;
		remove.setLayoutData(gd);
		remove.addSelectionListener(this);
		remove.setEnabled(false);
		
		edit = new Button(composite, SWT.PUSH);
		edit.setText(DmhUIPlugin.getResourceString("edit"));
		gd = new GridData();
		// added to this classification due to the hole
		// left from the spanning of the four columns.
		gd.horizontalAlignment = GridData.FILL;
		edit.setLayoutData(gd);
		edit.addSelectionListener(this);
		edit.setEnabled(false);
		// Finishing touches: make sure each column is shown.
		table.showColumn(nameColumn);
		table.showColumn(hostColumn);
		table.showColumn(portColumn);
		
		table.setVisible(true);
		
		table.addSelectionListener(this);
		
		return composite;
	}
	
	/**
	 * A selection listener, handles all button and table events. If data is changed, 
	 *		this is notified through the modified flag, this is only applied to add,
	 *		remove or edit. Remove and edit need an entry to be selected first.
	 * 
	 * @param e the selection event
	 */
	public void widgetSelected(SelectionEvent e) {
		if(e.widget.equals(add)){
			AddRemoteDialog input = new AddRemoteDialog(shell);
			input.setHash(getHashtable());
			input.open();
			if(input.getReturnCode()==InputDialog.OK){
				RemoteConnection connection = input.getConnection();
				
				if(connection!=null) {	
					this.addRC(connection,true);
					modified = true;
					table.redraw();
				}
			}
		} else if(e.widget.equals(remove)){
			if(table.getSelectionCount()>0){
				int [] si = table.getSelectionIndices();
				for(int i=0;i<si.length;i++){
					// All names are queued for removal before the rows are deleted, because
					// deleting rows first would shift the selection indices.
					removeRC(table.getItem(si[i]).getText());
				}
				table.remove(si);
				modified = true;
			}
		} else if(e.widget.equals(edit)){	
			if(table.getSelectionCount()==1){
				int sIndex = table.getSelectionIndex();
				// The old entry is removed first so the dialog does not reject the unchanged name
				// as a duplicate of itself.
				RemoteConnection before= getSelected()[0];
				removeRC(before.getName());
				AddRemoteDialog input = new AddRemoteDialog(shell,before);
				input.setHash(getHashtable());
				input.open();
				RemoteConnection after= input.getConnection();
				
				// Identity comparison: a new object from the dialog counts as a change even with
				// equal fields; when cancelled or unchanged, the original is put back in memory
				// without a new row, though its name stays queued for removal.
				if(input.getReturnCode()==InputDialog.OK && after!=before) {
					modified=true;
					// The old row goes regardless; a null result leaves the connection deleted.
					table.remove(sIndex);
					if(after!=null)
					{
						addRC(after,true);
					}
					table.redraw();
				}
				else
					addRC(before,false);
			}
		} else if(e.widget.equals(table)){	
			int selectionCount = table.getSelectionCount();
			// Edit works on one row only, while remove accepts any nonempty selection.
			if(selectionCount > 0 )
			{
				remove.setEnabled(true);
				if(selectionCount==1)
					edit.setEnabled(true);
				else edit.setEnabled(false);
			} else {
				remove.setEnabled(false);
				edit.setEnabled(false);
			}
		}		
	}

	public void widgetDefaultSelected(SelectionEvent e) {		
	}

}
