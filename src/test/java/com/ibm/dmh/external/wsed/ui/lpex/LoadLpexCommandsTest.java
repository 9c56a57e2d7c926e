/*
 * After a user action is set in the global default profile, preload runs twice. The program tree
 * action must then appear once, ahead of the user's entries, and the popup must gain its Show
 * Program Tree entry.
 */
package com.ibm.dmh.external.wsed.ui.lpex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.lpex.core.LpexView;

import org.junit.jupiter.api.Test;

class LoadLpexCommandsTest {

  @Test
  void preloadAddsTheProgramTreeActionInFrontOfTheUsersOnce() {
    new DmhUIPlugin();
    LpexView.doGlobalCommand("set default.updateProfile.userActions mine my.Action");
    new LoadLpexCommands().preload();
    // The second call checks that a repeated preload adds nothing more.
    new LoadLpexCommands().preload();
    assertEquals("AssetAnalyzerProgramTree com.ibm.dmh.external.wsed.ui.lpex.ShowProgramTreeView mine my.Action",
        LpexView.globalQuery("current.updateProfile.userActions"));
    assertEquals("\"Show Program Tree\" AssetAnalyzerProgramTree", LpexView.globalQuery("current.popup"));
  }
}
