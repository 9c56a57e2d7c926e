package com.ibm.dmh.external.wsed.ui;

import com.ibm.dmh.external.wsed.AssetType;
import com.ibm.dmh.external.wsed.Connection;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.impl.ConnectionImpl;
import com.ibm.dmh.external.wsed.impl.QueryImpl;
import com.ibm.dmh.external.wsed.impl.WSAAImpl;
import com.ibm.dmh.external.wsed.ui.search.DmhRemoteSearchOperation;
import com.ibm.dmh.external.wsed.ui.search.DmhSearchOperation;
import com.ibm.dmh.external.wsed.ui.search.IScopeFilter;
import com.ibm.dmh.external.wsed.ui.search.ImpactAnalysisJob;
import com.ibm.dmh.external.wsed.ui.search.LimitToOption;
import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;
import com.ibm.dmh.external.wsed.ui.search.ResourceFilter;
import com.ibm.dmh.external.wsed.ui.search.WorkspaceFilter;

import java.net.ConnectException;
import java.util.Iterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.search.ui.ISearchPage;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;

/*
 * This class is the main search page UI to enter search information and call for the 
 * searching to begin.
 * 
 */
public class DmhSearchPage extends DialogPage implements ISearchPage, SelectionListener, ModifyListener {
  
  // The saved container used by the search page so that it can retrieve and set information
  private ISearchPageContainer container = null;

  // Field that the user enters the search string into
  private Text searchField;
  // Buttons which specify the program and data element buttons
  private Button programButton, elementButton;
  // Button that if selected will force an impact analysis to be done
  private Button impactAnalysis;
  // Buttons to control the scope to use during the search
  private Button modButton, refButton, allButton;
  private Button workspaceButton, projectsButton, selectedButton, remoteButton, remoteChooseButton;
  // Field that shows the name of the chosen remote system
  private Text remoteField;
  // The saved remote connection (may or may not be populated depending on the user's choice)
  private RemoteConnection rc;
  private Button jacobTestButton;
  
  // Constructor
  public DmhSearchPage() {
  }

  /*
   * The action that should occur when the 'Search' button on the search page
   * is actually pressed.
   * 
   */
  public boolean performAction() {
    IScopeFilter filter = null;
    WSAA wsaa = new WSAAImpl();
    ISearchQuery myQuery;
    Job job;
    String name;
    QueryImpl query;
    
    // Preference store that contains the port, user, password, and always warn about local scanning or not
    IPreferenceStore wsaaPrefStore = DmhUIPlugin.getDefault().getPreferenceStore();
    
    Connection connection;
    
    // When the remote scope is chosen, rc is the last system chosen; it is null only while none
    // was ever picked, and then the remote field is empty and the search button disabled.
    if (remoteButton.getSelection()) {
      connection = rc;
    } else {
      // Local searches always connect to localhost, with the user and port taken from the
      // preference store and the password from the preference page.
      connection = new ConnectionImpl();
      connection.setHost("localhost");
      connection.setUserId(wsaaPrefStore.getString(DmhUIPlugin.USER));
      connection.setPassword(DmhPreferencePage.getPassword());
      connection.setPort(wsaaPrefStore.getString(DmhUIPlugin.PORT));
    }
    
    // If there was an error connecting ...
    try {
      wsaa.connect(connection);
    } catch (Exception e) {
      // Only the cause is inspected, so a ConnectException thrown directly (not wrapped) falls
      // into the user/password branch.
      Throwable t = e.getCause();
      // If it was a connection exception ...
      if (t instanceof ConnectException) {
        MessageBox errorMsg = new MessageBox(this.getShell(), SWT.ICON_ERROR);
        // Inform the user that there was a problem connecting to the host
        errorMsg.setMessage(DmhUIPlugin.getResourceString("error.connection.exception"));
        errorMsg.setText(DmhUIPlugin.getResourceString("error"));
        errorMsg.open();
      } // If it was an authentication exception ... 
      else {
        MessageBox errorMsg = new MessageBox(this.getShell(), SWT.ICON_ERROR);
        // Inform the user that there was a problem connecting
        errorMsg.setMessage(DmhUIPlugin.getResourceString("error.search.userpass"));
        errorMsg.setText(DmhUIPlugin.getResourceString("error"));
        errorMsg.open();
      }

      // Returning false keeps the search dialog open so the user can correct the connection
      // details.
      return false;
    }
    
    // If the impact analysis button was pressed ...
    if (impactAnalysis.getSelection()) {
      query = new QueryImpl();
      // Names are upper-cased before querying, so "abc" and "ABC" search for the same pattern.
      query.setNamePattern(searchField.getText().toUpperCase());
      query.setType(AssetType.DATA_ELEMENT);
      name = DmhUIPlugin.getFormattedResourceString("impact.job.name", new Object[] { query.getNamePattern()});
      // Impact analysis runs as a background job and skips the search result view and scope
      // filters entirely; it is only reachable with the data element target, because setEnableds
      // clears the check box otherwise.
      job = new ImpactAnalysisJob(name, wsaa, query);
      job.schedule(); 
            
      return true;
    } // If the impact analysis button was not pressed 
    else {
      NewSearchUI.activateSearchResultView();
      QueryImpl[] queries = new QueryImpl[1];
      queries[0] = new QueryImpl();
      queries[0].setNamePattern(searchField.getText().toUpperCase());

      if (programButton.getSelection()) {
        queries[0].setType(AssetType.PROGRAM);
      } else {
        queries[0].setType(AssetType.DATA_ELEMENT);
      }

      // The page searches for declarations, as the editor's search action does.
      LimitToOption limit = new LimitToOption();
      limit.declarations = true;

      // If the remote scope is selected none of these branches match and filter stays null; it is
      // only passed on for local searches.
      if (workspaceButton.getSelection()) {
        filter = new WorkspaceFilter();
      } else if (projectsButton.getSelection()) {
        filter = new ResourceFilter();
        Object cur;
        // Only IResource entries contribute their project; other selected objects are ignored, and
        // several files in one project add that project once per file.
        Iterator i = ((IStructuredSelection) container.getSelection()).iterator();

        while (i.hasNext()) {
          cur = i.next();
          if (cur instanceof IResource) {
            ((ResourceFilter) filter).addResource(((IResource) cur).getProject());
          }
        }
      } else if (selectedButton.getSelection()) {
        filter = new ResourceFilter((IStructuredSelection) container.getSelection());
      }

      // If the user wants to do the search against the local workspace ...
      if (!remoteButton.getSelection()) {
        myQuery = new DmhSearchOperation(wsaa, queries, filter, limit);
      } // If the user wants to do the search against a remote system ...
      else {
        // Remote searches take the connection but no scope filter.
        myQuery = new DmhRemoteSearchOperation(wsaa, queries, rc, limit);
      }

      NewSearchUI.runQuery(myQuery);
    }
    
    return true;
  }

  /*
   * Called after the shell creating framework has asked for the SWT control
   * hierarchy
   */
  public void createControl(Composite parent) {
    // Layout data that will be applied to the controls
    GridData gd;
    // composite that will be used
    Composite composite = new Composite(parent, SWT.NONE);
    // Two columns: the label and search field span both, and the target group takes one cell.
    GridLayout layout = new GridLayout(2, false);
    
    composite.setLayout(layout);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        
    Label label = new Label(composite, SWT.NONE);
    label.setText(DmhUIPlugin.getResourceString("value"));
    gd = new GridData(GridData.FILL_HORIZONTAL);
    gd.horizontalSpan = 2;
    label.setLayoutData(gd);
    
    searchField = new Text(composite, SWT.SINGLE | SWT.BORDER);    
    gd = new GridData(GridData.FILL_HORIZONTAL);
    gd.horizontalSpan = 2;
    searchField.setLayoutData(gd);
    searchField.setEditable(true);    
    searchField.addModifyListener(this);
    
    // Targets Selection
    Group group = new Group(composite, SWT.SHADOW_IN);
    group.setText(DmhUIPlugin.getResourceString("target"));
    gd = new GridData(GridData.FILL_BOTH);
    RowLayout rLayout = new RowLayout(SWT.VERTICAL);
    group.setLayout(rLayout);
    group.setLayoutData(gd);
    
    programButton = new Button(group, SWT.RADIO);
    programButton.setText(DmhUIPlugin.getResourceString("program"));    
    programButton.addSelectionListener(this);
    
    elementButton = new Button(group, SWT.RADIO);
    elementButton.setText(DmhUIPlugin.getResourceString("element"));
    elementButton.addSelectionListener(this);
    elementButton.setSelection(true);
    
    impactAnalysis = new Button(group, SWT.CHECK);
    impactAnalysis.setText(DmhUIPlugin.getResourceString("impact"));
    
    // Scope Selection
    group = new Group(composite, SWT.SHADOW_IN);
    group.setText(DmhUIPlugin.getResourceString("scope"));
    gd = new GridData(GridData.FILL_BOTH);
    gd.horizontalSpan = 2;
    layout = new GridLayout(3, false);
    group.setLayout(layout);
    group.setLayoutData(gd);
    
    workspaceButton = new Button(group, SWT.RADIO);
    workspaceButton.setText(DmhUIPlugin.getResourceString("scope.workspace"));
    gd = new GridData();
    workspaceButton.setLayoutData(gd);
    
    selectedButton = new Button(group, SWT.RADIO);
    selectedButton.setText(DmhUIPlugin.getResourceString("scope.selected"));
    gd = new GridData();
    selectedButton.setLayoutData(gd);

    projectsButton = new Button(group, SWT.RADIO);
    projectsButton.setText(DmhUIPlugin.getResourceString("scope.projects"));
    gd = new GridData();
    projectsButton.setLayoutData(gd);
    
    // If there's an active selection (file, folder, project, etc.) then active the 
    // selected and project sub-scoping buttons
    ISelection selection = container.getSelection();
    if (selection instanceof IStructuredSelection && !selection.isEmpty()) {
      projectsButton.setEnabled(true);
      selectedButton.setEnabled(true);
    } // Otherwise, disable buttons
    else {
      selectedButton.setEnabled(false);
      projectsButton.setEnabled(false);
    }
    
    remoteButton = new Button(group, SWT.RADIO);
    remoteButton.setText(DmhUIPlugin.getResourceString("scope.remote"));
    gd = new GridData();
    remoteButton.setLayoutData(gd);
    
    // The initial scope follows the container when its button is enabled; any other scope,
    // including working sets, falls back to workspace.
    switch (container.getSelectedScope()) {
    case ISearchPageContainer.SELECTION_SCOPE:
      selectedButton.setSelection(selectedButton.isEnabled());
      workspaceButton.setSelection(!selectedButton.isEnabled());
      break;
    case ISearchPageContainer.SELECTED_PROJECTS_SCOPE:
      projectsButton.setSelection(projectsButton.isEnabled());
      workspaceButton.setSelection(!projectsButton.isEnabled());
      break;
    case ISearchPageContainer.WORKSPACE_SCOPE:
    default:
      workspaceButton.setSelection(true);
      break;
    }

    // The field that shows the remote system being searched
    remoteField = new Text(group, SWT.SINGLE | SWT.BORDER);
    remoteField.setEditable(false);
    gd = new GridData(GridData.FILL_HORIZONTAL);
    remoteField.setLayoutData(gd);
    
    remoteChooseButton = new Button(group, SWT.PUSH);
    remoteChooseButton.setText(DmhUIPlugin.getResourceString("scope.remote.choose"));
    gd = new GridData();
    remoteChooseButton.setLayoutData(gd);
    
    // Set the control for the composite
    setControl(composite);
    
    // Add this as a listener for the buttons
    projectsButton.addSelectionListener(this);
    workspaceButton.addSelectionListener(this);
    selectedButton.addSelectionListener(this);
    remoteButton.addSelectionListener(this);
    remoteChooseButton.addSelectionListener(this);
    
    // Set the correct enableds
    setEnableds();
  }

  /*
   * Set the search page container
   */
  public void setContainer(ISearchPageContainer container) {
    // Remember this container for future use
    this.container = container;
  }
  
  /*
   * This method is called when any of the widgets in this class that support selection events are selected
   * 
   */
  public void widgetSelected(SelectionEvent e)
  {
    // If this was event was for the 'choose remote' pushbutton ...
    if (e.widget.equals(remoteChooseButton)) {
      ChooseRemoteDialog chooseRemoteDialog = new ChooseRemoteDialog(this.getShell());
      chooseRemoteDialog.open();
      
      // A cancelled dialog returns null, which leaves the previous choice and its field text in place.
      if (chooseRemoteDialog.getRemoteConnection() != null) {
        rc = chooseRemoteDialog.getRemoteConnection();
        remoteField.setText(rc.getName());
      }
    }
    
    // Set the enableds next
    this.setEnableds();
  }
  
  /*
   * This method is used to determine if certain areas of the user interface should be 
   * enabled based on the state of other areas of the interface.
   */
  protected void setEnableds() {
    // If the search string is populated and either the workspace scope is selected or the 
    // remote was selected and the user chose a valid remote server
    if (!searchField.getText().equals("") && (!remoteButton.getSelection() || !remoteField.getText().equals("")))
    {
      // Search is allowed when text is entered and either the scope is local or a remote name has
      // been shown.
      container.setPerformActionEnabled(true);
    } // Otherwise, do not allow the user to search yet
    else 
    {
      container.setPerformActionEnabled(false);
    }
    
    // If the 'remote' scope was selected ...
    if (remoteButton.getSelection()) {
      remoteChooseButton.setEnabled(true);
      remoteField.setEnabled(true);
    } // Otherwise, disable it
    else {
      remoteChooseButton.setEnabled(false);
      remoteField.setEnabled(false);
    }
    
    // If the 'data element' was selected ...
    if (elementButton.getSelection()) {
      impactAnalysis.setEnabled(true);
    } // Otherwise, disable it
    else {
      // The check is cleared before disabling so that a hidden impact analysis cannot be run for a
      // program target.
      impactAnalysis.setSelection(false);
      impactAnalysis.setEnabled(false);
    }
  }
  
  /*
   * This method is called when any of the widgets in this class that support default selection events are selected
   * 
   */
  public void widgetDefaultSelected(SelectionEvent e) {
  }
  
  /*
   * This method is called when any field in this class is has its "modify event" called
   * 
   */
  public void modifyText(ModifyEvent e) {
    // Each keystroke in the search field re-evaluates whether search is allowed.
    setEnableds();
  }
 
}
