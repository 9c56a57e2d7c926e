package com.ibm.dmh.external.wsed.ui.lpex;

import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.lpex.alef.LpexPreload;
import com.ibm.lpex.core.LpexView;

/**
 * LPEX extension used to load additional "global" actions (or commands) that
 * can be invoked by Alef code.
 */

public class LoadLpexCommands implements LpexPreload{

  public static final String COPY_RIGHT = "  Licensed Materials - Property of IBM, 5724-L44, "
      + "\u00a9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved. "
      + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
      + " by GSA ADP Schedule Contract with IBM Corp.";
  
  /**
   * Preload method, called immediately after this class is registered with LPEX.
   */
  public void preload() {

    //-- Update user actions appropriately.
    String newUserActions = "AssetAnalyzerProgramTree com.ibm.dmh.external.wsed.ui.lpex.ShowProgramTreeView";
    // Reads the current user actions so the new action is added in front of them rather than
    // replacing them.
    String userActions = LpexView.globalQuery("current.updateProfile.userActions");
    
    if (userActions == null ) {
      LpexView.doGlobalCommand("set default.updateProfile.userActions " + newUserActions);
    } else if(userActions.indexOf(newUserActions) < 0) {
      LpexView.doGlobalCommand("set default.updateProfile.userActions " + newUserActions + " " + userActions);
    }

    //-- Update popup menu appropriately.
    String newUserMenuItems = "\"" + DmhUIPlugin.getResourceString("lpex.context.programtree") + "\" AssetAnalyzerProgramTree";
    // The popup query result is used without a null check, unlike the user actions query.
    String popupMenuItems = LpexView.globalQuery("current.popup");
    
    // Adds the menu item only once, appending it after the existing popup items.
    if(popupMenuItems.indexOf(newUserMenuItems) < 0) {
      LpexView.doGlobalCommand("set default.popup " + popupMenuItems + " " + newUserMenuItems);
    }
  }
}
