package com.ibm.dmh.external.wsed.ui.lpex;

import com.ibm.dmh.external.wsed.AssetQuery;
import com.ibm.dmh.external.wsed.Connection;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.WSAAFactory;
import com.ibm.dmh.external.wsed.WsedWsaaPlugin;
import com.ibm.dmh.external.wsed.impl.AssetQueryImpl;
import com.ibm.dmh.external.wsed.ui.ConnectionUtility;
import com.ibm.dmh.external.wsed.ui.DmhPreferencePage;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;
import com.ibm.dmh.external.wsed.ui.search.DmhRemoteSearchOperation;
import com.ibm.dmh.external.wsed.ui.search.DmhSearchOperation;
import com.ibm.dmh.external.wsed.ui.search.IScopeFilter;
import com.ibm.dmh.external.wsed.ui.search.LimitToOption;
import com.ibm.dmh.external.wsed.ui.search.RemoteConnection;
import com.ibm.dmh.external.wsed.ui.search.ResourceFilter;
import com.ibm.dmh.external.wsed.ui.search.WorkspaceFilter;
import com.ibm.ftt.projects.zos.zoslogical.LZOSDataSetMember;
import com.ibm.ftt.resources.zos.PBSystemIFileProperties;
import com.ibm.ftt.resources.zos.zosphysical.ZOSDataSetMember;
import com.ibm.lpex.cobol.CobolParser;
import com.ibm.lpex.core.LpexAction;
import com.ibm.lpex.core.LpexView;
import com.ibm.lpex.pli.PliParser;

import java.net.ConnectException;
import java.util.logging.Level;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;

public class SearchAction implements LpexAction {

  public final static String COPY_RIGHT =
      "  Licensed Materials - Property of IBM, 5724-L44,"
          + " \u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved. "
          + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
          + " by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * 
   * Searches for the declarations of the data element under the cursor
   * 
   * @see com.ibm.lpex.core.LpexAction#doAction(com.ibm.lpex.core.LpexView)
   */
  public void doAction(LpexView view) {

    // The same current element is used for both style and text, so their character positions line
    // up.
    int i = view.currentElement();

    // get the style for the current line
    String documentStyle;
    documentStyle = view.elementStyle(i);

    // fetch line
    String line = view.elementText(view.currentElement());
    int start, end;
    // scan outwards from the cursor over the underlined word
    end = view.currentPosition() - 1;
    start = end - 1;
    // Moves right over 'u' style characters; end stops on the first character past the word.
    while (end < documentStyle.length() && documentStyle.charAt(end) == 'u')
      end++;
    // Moves left over 'u' style characters; start stops one before the word, hence start + 1
    // below. For a word at indices 3..6, start is 2, end is 7 and the substring is 3..7.
    while (documentStyle.charAt(start) == 'u')
      start--;
    line = line.substring(start + 1, end);

    Connection connection;
    IScopeFilter scope = null;
    
    DmhUIPlugin.getDefault().getPreferenceStore();

    // get the file that is open in the editor
    String path = view.query("name");
    IFile file = getFile(path);

    // Its remote edit object decides whether the search is local or remote.
    PBSystemIFileProperties property = new PBSystemIFileProperties(file);

    // if the file is coming from the mainframe we need to get the path
    if (property.getRemoteEditObject() != null) {
      path = getRemotePath(property);
    }

    connection = getConnection(property);

    WSAA wsaa = WSAAFactory.createWSAA(connection);

    try {
      // A failed connect is reported to the user, but the search below still runs.
      wsaa.connect(connection);

    } catch (Exception e) {
      Throwable t = e.getCause();
      WsedWsaaPlugin.getDefault().writeMsg(Level.SEVERE,"Connection error when showing program tree view", t);
    
      // A ConnectException cause means the server could not be reached; any other failure is
      // reported as a user or password problem.
      if (t instanceof ConnectException) {
        
        MessageBox errorMsg = new MessageBox(view.frame(),
            SWT.ICON_ERROR);
        errorMsg.setMessage(DmhUIPlugin.getResourceString("error.connection.exception"));
        errorMsg.setText(DmhUIPlugin.getResourceString("error"));
        errorMsg.open();
      } else {
        MessageBox errorMsg = new MessageBox(view.frame(),
            SWT.ICON_ERROR);
        errorMsg.setMessage(DmhUIPlugin.getResourceString("error.search.userpass"));
        errorMsg.setText(DmhUIPlugin.getResourceString("error"));
        errorMsg.open();
      }
    }
    // Create data element search query
    NewSearchUI.activateSearchResultView();

    // Must be contained within an array
    AssetQuery[] querys = new AssetQueryImpl[1];
    // The data element name is upper-cased before the query is built.
    querys[0] = WSAAUtil.createDataElementSearchQuery(line.toUpperCase());

    // create user defined search limits
    LimitToOption limits = new LimitToOption();

    // Search only declarations of the Data Element
    limits.declarations = true;

    if (wsaa.isLocal()) {

      // Subclasses select the scope: SearchActionProject limits the search to the open file's
      // project, and any other subclass searches the whole workspace.
      if (this instanceof SearchActionProject) {
        // Include only the project of the file that is open in the editor.
        scope = new ResourceFilter();
        
        // Grab the file for the file that is open in the editor
        // and source scope only that project that contains that file
        IFile openedFile = ResourcesPlugin.getWorkspace().getRoot()
          .getFileForLocation(new Path(view.query("name")));
        // A file outside the workspace leaves the filter with no resources.
        if (null != openedFile)
          ((ResourceFilter) scope).addResource(openedFile.getProject());
        } else {
          // Include all Projects in the workspace
          scope = new WorkspaceFilter();
        } 

      DmhSearchOperation myQuery = new DmhSearchOperation(wsaa, querys, scope, limits);
      NewSearchUI.runQuery(myQuery);
    }

    // Remote Search
    else {
      // For remote searches the connection is cast to RemoteConnection.
      DmhRemoteSearchOperation myQuery = new DmhRemoteSearchOperation(wsaa, querys,
          (RemoteConnection) connection, limits);
      NewSearchUI.runQuery(myQuery);
    }

  }

  private IFile getFile(String path) {
    IWorkspaceRoot workspace = ResourcesPlugin.getWorkspace().getRoot();
    return workspace.getFileForLocation(new Path(path));

  }

  private Connection getConnection(PBSystemIFileProperties properties) {

    if (properties.getRemoteEditObject() == null) { // not remote.

      return ConnectionUtility.createLocalWSAAConnection();
    } else {

      String systemName = null;
      Object editObject = properties.getRemoteEditObject();
      if (editObject instanceof LZOSDataSetMember)
        editObject = ((LZOSDataSetMember) editObject).getPhysicalResource();

      // Only data set members, or members of a z/OS project for them, give a system name; other
      // remote objects leave it null.
      if (editObject instanceof ZOSDataSetMember) {

        ZOSDataSetMember m = (ZOSDataSetMember) editObject;

        if (m.getSystem() != null) {

          systemName = m.getSystem().getName();
        }

      }

      // alias is the name of the system in WDZ
      IHost connection = ConnectionUtility.getWDZConnection(systemName);

      // The WSAA connection is looked up by the host name of the matching WDZ connection.
      return ConnectionUtility.getWSAAConnection(connection.getHostName());
    }

  }

  private String getRemotePath(PBSystemIFileProperties property) {
    Object editObject = property.getRemoteEditObject();
    // A member of a z/OS project stands for its physical member.
    if (editObject instanceof LZOSDataSetMember)
      editObject = ((LZOSDataSetMember) editObject).getPhysicalResource();
    ZOSDataSetMember m = (ZOSDataSetMember) editObject;
    // Builds a name in the form DATASET(MEMBER).
    return m.getDataset().getName() + "(" + m.getNameWithoutExtension() + ")";

  }

  public boolean available(LpexView view) {

    // abort Lpex calls if the use has not set the preferences
    // correctly
    IPreferenceStore wsaaPrefStore = DmhUIPlugin.getDefault().getPreferenceStore();
    // The action is offered only when both a user and a password are stored in the preferences.
    if ("".equals(wsaaPrefStore.getString("user")) || "".equals(DmhPreferencePage.getPassword())) {

      return false;
    }
    if (view.parser() instanceof CobolParser) {
      String sTmp = "";
      String lTmp = "";

      int lsTmp = view.currentElement();
      sTmp = view.elementStyle(lsTmp);
      lTmp = view.elementText(lsTmp);

      int lcp = view.currentPosition() - 1;

      // Rejects cursor positions at or past the end of the style string.
      if (lcp >= sTmp.length())
        return false;

      // check if we are sitting anywhere in underline text
      if ((sTmp.charAt(lcp) == 'u') || ((lcp != 0) && (sTmp.charAt(lcp - 1) == 'u'))) {

        // return true unless placed in the PROGRAM-ID section
        if (lTmp.toUpperCase().indexOf("PROGRAM-ID") == -1)
          return true;
      }

    } else if (view.parser() instanceof PliParser) {

      String sTmp = "";

      int lsTmp = view.currentElement();
      sTmp = view.elementStyle(lsTmp);

      int lcp = view.currentPosition() - 1;

      if (lcp >= sTmp.length())
        return false;

      // check if we are sitting anywhere in underline text
      if ((sTmp.charAt(lcp) == 'u') || ((lcp != 0) && (sTmp.charAt(lcp - 1) == 'u'))) {
        return true;
      }

    }
    return false;
  }

}
