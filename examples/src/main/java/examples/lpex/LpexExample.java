package examples.lpex;

import com.ibm.dmh.external.wsaadata.Asset;
import com.ibm.dmh.external.wsed.WSAA;
import com.ibm.dmh.external.wsed.ui.ConnectionUtility;
import com.ibm.dmh.external.wsed.ui.DmhPreferencePage;
import com.ibm.dmh.external.wsed.ui.DmhUIPlugin;
import com.ibm.dmh.external.wsed.ui.WSAAUtil;
import com.ibm.dmh.external.wsed.ui.components.HideDeadCodeAction;
import com.ibm.dmh.external.wsed.ui.components.ImpactAnalysisAction;
import com.ibm.dmh.external.wsed.ui.components.ShowAssetTableViewJobAction;
import com.ibm.dmh.external.wsed.ui.components.ShowDeadCodeJobAction;
import com.ibm.dmh.external.wsed.ui.components.ShowRefsAndModsAction;
import com.ibm.dmh.external.wsed.ui.components.ShowSourceAction;
import com.ibm.dmh.external.wsed.ui.components.ViewSourceAction;
import com.ibm.dmh.external.wsed.ui.graphics.ProgramExternalEditor;
import com.ibm.dmh.external.wsed.ui.graphics.ShowProgramExternalEditorAction;
import com.ibm.dmh.external.wsed.ui.lpex.LoadLpexCommands;
import com.ibm.dmh.external.wsed.ui.scan.DmhScanningJob;
import com.ibm.dmh.external.wsed.ui.lpex.SearchActionProject;
import com.ibm.dmh.external.wsed.ui.lpex.SearchActionWorkspace;
import com.ibm.ftt.projects.zos.zoslogical.LZOSDataSetMember;
import com.ibm.ftt.resources.zos.PBSystemIFileProperties;
import com.ibm.ftt.resources.zos.zosphysical.ZOSDataSetMember;
import com.ibm.lpex.alef.LpexTextEditor;
import com.ibm.lpex.core.LpexAction;
import com.ibm.lpex.core.LpexView;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Plays the LPEX editor's part in a running workbench (run-workbench.sh --example): it calls the
 * plug-in's preload class as LPEX does when it starts, opens PAYROLL.cbl of project dmh in the
 * LPEX editor stand-in, runs the user action that the preload registered (the program tree) and
 * the search actions on the word under the cursor (also with the file as a member of a z/OS
 * project), then the program's context actions: asset
 * table, impact analysis, dead code shown and hidden, show and view source, references and modifications, a save that is scanned (with
 * its problem markers) and a delete, and the diagram. Each step prints a line starting "lpex example:".
 * The server preferences come from the system properties dmh.port, dmh.user and dmh.password.
 */
public class LpexExample implements IStartup {

  private LpexView view;

  public void earlyStartup() {
    try {
      IPreferenceStore store = DmhUIPlugin.getDefault().getPreferenceStore();
      store.setValue(DmhUIPlugin.PORT, System.getProperty("dmh.port", DmhUIPlugin.DEFAULT_PORT));
      store.setValue(DmhUIPlugin.USER, System.getProperty("dmh.user", "dmh"));
      store.setValue(DmhUIPlugin.PASSWD, DmhPreferencePage.encode(System.getProperty("dmh.password", "dmh")));

      new LoadLpexCommands().preload();
      log("user actions: " + LpexView.globalQuery("current.updateProfile.userActions"));
      log("popup: " + LpexView.globalQuery("current.popup"));

      IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("dmh");
      if (!project.exists()) {
        project.create(null);
      }
      project.open(null);
      project.refreshLocal(IResource.DEPTH_INFINITE, null);
      IFile file = project.getFile("src/PAYROLL.cbl");
      pause();

      ui(() -> {
        LpexTextEditor editor = (LpexTextEditor) IDE.openEditor(
            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file);
        view = editor.getLpexView();
        log("opened " + view.query("name") + " with " + view.parser().getClass().getSimpleName());
        // the popup's "AssetAnalyzerProgramTree" runs the class that the preload named
        String[] action = LpexView.globalQuery("current.updateProfile.userActions").split(" ");
        LpexAction tree = (LpexAction) Class.forName(action[1]).getDeclaredConstructor().newInstance();
        log(action[0] + " available: " + tree.available(view));
        tree.doAction(view);
      });
      pause();
      ui(() -> {
        // the context menu of the program tree, opened with nothing selected
        Tree tree = assetTree(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
        tree.deselectAll();
        tree.getMenu().notifyListeners(SWT.Show, new Event());
        log("program tree menu with nothing selected: " + tree.getMenu().getItemCount() + " items");
        tree.getMenu().notifyListeners(SWT.Hide, new Event());
      });

      ui(() -> {
        int line = 40;
        view.jump(line, view.elementText(line).indexOf("EMP-SALARY") + 3);
        SearchActionWorkspace search = new SearchActionWorkspace();
        log("search on line " + line + " available: " + search.available(view));
        search.doAction(view);
      });
      pause();
      ui(() -> {
        view.jump(42, view.elementText(42).length() + 1);
        log("search at the end of line 42 available: " + new SearchActionWorkspace().available(view));
        // the cursor on the last character of the line's last word
        view.jump(42, view.elementText(42).length());
        new SearchActionWorkspace().doAction(view);
      });
      pause();
      ui(() -> {
        view.jump(44, view.elementText(44).indexOf("NET-PAY") + 2);
        SearchActionProject search = new SearchActionProject();
        log("project search on line 44 available: " + search.available(view));
        search.doAction(view);
      });
      pause();
      // PAYROLL.cbl as the copy of a member of a z/OS project on system DMHSYS, whose RSE
      // connection and saved remote connection name this machine
      System.setProperty("rse.hosts", "DMHSYS=localhost");
      store.setValue(DmhUIPlugin.REMOTE_NAMES, "DMHSYS");
      store.setValue(DmhUIPlugin.REMOTE + "DMHSYS", DmhPreferencePage.encode("localhost\t" + store.getString(DmhUIPlugin.USER)
          + "\t" + store.getString(DmhUIPlugin.PORT) + "\t" + System.getProperty("dmh.password", "dmh")));
      file.setSessionProperty(PBSystemIFileProperties.REMOTE_EDIT_OBJECT,
          new LZOSDataSetMember(new ZOSDataSetMember("DMHSYS", "DMH.COBOL", "PAYROLL.cbl")));
      ui(() -> {
        view.jump(11, view.elementText(11).indexOf("EMP-NAME") + 2);
        new SearchActionWorkspace().doAction(view);
      });
      pause();
      file.setSessionProperty(PBSystemIFileProperties.REMOTE_EDIT_OBJECT, null);

      WSAA wsaa = ConnectionUtility.createLocalWSAA();
      Asset program = wsaa.getAssets(WSAAUtil.createProgramSearchQuery("PAYROLL"))[0];
      Asset element = wsaa.getAssets(WSAAUtil.createDataElementSearchQuery("EMP-SALARY"))[0];
      wsaa.setAllAttributeValues(program);
      wsaa.setAllRelationships(program);
      wsaa.setAllAttributeValues(element);
      ui(() -> {
        for (ISearchQuery query : NewSearchUI.getQueries()) {
          log("search result: " + query.getLabel());
        }
      });
      ui(() -> new ShowAssetTableViewJobAction(program, wsaa).run());
      pause();
      ui(() -> new ImpactAnalysisAction(wsaa, element).run());
      pause();
      ui(() -> new ShowDeadCodeJobAction(program, wsaa).run());
      pause();
      ui(() -> {
        StringBuilder dead = new StringBuilder();
        for (int i = 1; i <= view.elements(); i++) {
          if (view.elementStyle(i).matches("z+")) {
            dead.append(' ').append(i);
          }
        }
        log("dead code lines:" + dead);
      });
      ui(() -> new HideDeadCodeAction(program).run());
      ui(() -> log("dead code lines after hide: " + view.elementStyle(52).matches("z+") + ", editor at " + editorLine()));

      ui(() -> new ShowSourceAction(wsaa, element).run());
      ui(() -> log("source of EMP-SALARY: " + editorLine()));
      Asset gross = wsaa.getAssets(WSAAUtil.createDataElementSearchQuery("GROSS-PAY"))[0];
      Asset statement = wsaa.getRelatedAssets(gross, "StatementsWhereModified")[0];
      wsaa.setAllAttributeValues(statement);
      ui(() -> new ViewSourceAction(wsaa, statement).run());
      ui(() -> log("source of statement " + WSAAUtil.getValue(statement, "Name") + ": " + editorLine()));
      ui(() -> new ShowRefsAndModsAction(wsaa, gross).run());
      pause();
      ui(() -> log("search result: " + NewSearchUI.getQueries()[0].getLabel()));

      // scan on save, problem markers, delete on remove
      DmhUIPlugin.getDefault().getPreferenceStore().setValue(DmhUIPlugin.ENABLE_LOCAL_SCANNING, true);
      IFile taxcalc = project.getFile("src/TAXCALC.cbl");
      byte[] source = java.nio.file.Files.readAllBytes(taxcalc.getLocation().toFile().toPath());
      taxcalc.setContents(new java.io.ByteArrayInputStream(source), true, false, null);
      // the stand-in server's scan of TAXCALC.cbl finds TAX-RATE, which its data file lacks; the
      // scanning job then polls the status every 6 seconds and turns messages into markers
      int found = 0;
      for (int i = 0; i < 20 && found == 0; i++) {
        Thread.sleep(1000);
        found = wsaa.getAssets(WSAAUtil.createDataElementSearchQuery("TAX-RATE")).length;
      }
      log("scanned on save: TAX-RATE " + (found > 0 ? "found" : "missing"));
      Thread.sleep(8000);
      IMarker[] markers = taxcalc.findMarkers("com.ibm.dmh.external.wsed.ui.wdaaMarker", true, IResource.DEPTH_ZERO);
      log("markers on TAXCALC.cbl: " + markers.length);
      for (IMarker marker : markers) {
        log("marker on TAXCALC.cbl line " + marker.getAttribute(IMarker.LINE_NUMBER, 0) + ": "
            + marker.getAttribute(IMarker.MESSAGE, ""));
      }
      taxcalc.delete(true, null);
      pause();
      log("TAXCALC programs after delete: " + wsaa.getAssets(WSAAUtil.createProgramSearchQuery("TAXCALC")).length);
      // a source without PROGRAM-ID: the stand-in server's scan reports it, the job makes a marker of it
      IFile nopgm = project.getFile("src/NOPGM.cbl");
      nopgm.create(new java.io.ByteArrayInputStream(
          "       01  NO-PROGRAM.\n           05  NP-CODE  PIC X(4).\n".getBytes()), true, null);
      Job.getJobManager().join(ResourcesPlugin.FAMILY_AUTO_BUILD, null); // the listener schedules the scan after the build
      Job.getJobManager().join(DmhScanningJob.FAMILY, null);
      for (IMarker marker : nopgm.findMarkers("com.ibm.dmh.external.wsed.ui.wdaaMarker", true, IResource.DEPTH_ZERO)) {
        log("marker on NOPGM.cbl line " + marker.getAttribute(IMarker.LINE_NUMBER, 0) + ": "
            + marker.getAttribute(IMarker.MESSAGE, ""));
      }
      nopgm.delete(true, null);

      ui(() -> new ShowProgramExternalEditorAction(wsaa, program).run());
      pause();
      ui(() -> {
        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
        StringBuilder views = new StringBuilder();
        for (IViewReference ref : page.getViewReferences()) {
          views.append(' ').append(ref.getId());
        }
        log("views:" + views);
        IEditorPart editor = page.getActiveEditor();
        if (editor instanceof ProgramExternalEditor) {
          log("diagram of " + editor.getTitle() + ": " + ((ProgramExternalEditor) editor).getAssets().size() + " assets");
          // the toolbar's zoom in, as the contributor hands it to the editor
          editor.getEditorSite().getActionBars().getGlobalActionHandler(GEFActionConstants.ZOOM_IN).run();
          log("diagram zoom: " + editor.getAdapter(ZoomManager.class).getZoom());
        }
      });
      log("done");
    } catch (Exception e) {
      log("failed: " + e);
      e.printStackTrace();
    }
  }

  private static Tree assetTree(Composite parent) {
    for (Control child : parent.getChildren()) {
      if (child instanceof Tree && ((Tree) child).getItemCount() > 0 && ((Tree) child).getItem(0).getData() instanceof Asset) {
        return (Tree) child;
      }
      Tree tree = child instanceof Composite ? assetTree((Composite) child) : null;
      if (tree != null) {
        return tree;
      }
    }
    return null;
  }

  private static String editorLine() {
    IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
    ITextSelection selection = (ITextSelection) ((ITextEditor) editor).getSelectionProvider().getSelection();
    return editor.getEditorInput().getName() + " line " + (selection.getStartLine() + 1);
  }

  private interface Step {
    void run() throws Exception;
  }

  private static void ui(Step step) {
    Display.getDefault().syncExec(() -> {
      try {
        step.run();
      } catch (Exception e) {
        log("failed: " + e);
        e.printStackTrace();
      }
    });
  }

  private static void pause() throws InterruptedException {
    Thread.sleep(Long.getLong("dmh.example.pause", 3000));
  }

  private static void log(String line) {
    System.out.println("lpex example: " + line);
  }
}
