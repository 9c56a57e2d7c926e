/*
 * Launches the workbench through a shell script, waits for the process to end, then reads the log
 * that holds both of its output streams. The test passes only when every expected line is in that
 * log and the log has no "!ENTRY" text.
 */
package com.ibm.dmh.external.wsed.ui;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Starts the real workbench with the plug-in and the LPEX example (015_ui/run-workbench.sh, under
 * Xvfb unless DISPLAY is set) against the stand-in server, and checks what the example saw.
 */
class WorkbenchTest {

  @Test
  void pluginJobsRunInTheWorkbench() throws Exception {
    // Without a display or Xvfb at this fixed path the test is skipped by the assumption, not
    // failed.
    assumeTrue(System.getenv("DISPLAY") != null || new File("/usr/bin/Xvfb").exists(), "needs Xvfb");
    // The JVM arch name amd64 becomes the multiarch folder x86_64, so on such a machine the check
    // looks for /usr/lib/x86_64-linux-gnu/libgtk-3.so.0; other arch names are used unchanged.
    assumeTrue(new File("/usr/lib/" + System.getProperty("os.arch").replace("amd64", "x86_64") + "-linux-gnu/libgtk-3.so.0").exists(),
        "needs GTK 3 (libgtk-3-0)");
    File log = new File("target/workbench-test.log");
    // The script is asked to run the example for 100 seconds; the 200-second wait below gives the
    // start and stop time on top of that before the test fails.
    ProcessBuilder pb = new ProcessBuilder("bash", "015_ui/run-workbench.sh", "--example", "--seconds", "100");
    pb.environment().put("DMH_PORT", "19085");
    pb.environment().put("XVFB_DISPLAY", "96");
    pb.environment().put("DMH_JAVA_OPTS", "-Ddmh.example.pause=2500");
    // Standard error is merged into standard output and both go to the log file, so the checks
    // below see all of the output in one file.
    pb.redirectErrorStream(true).redirectOutput(log);
    Process process = pb.start();
    assertTrue(process.waitFor(200, TimeUnit.SECONDS), "workbench did not stop");
    String out = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);

    String[] expected = {
        "user actions: AssetAnalyzerProgramTree com.ibm.dmh.external.wsed.ui.lpex.ShowProgramTreeView",
        "popup: \"Show Program Tree\" AssetAnalyzerProgramTree",
        "with CobolParser",
        "AssetAnalyzerProgramTree available: true",
        "program tree menu with nothing selected: 0 items",
        "search result: Data element 'EMP-SALARY' - 1 matches",
        "search at the end of line 42 available: false",
        "search result: Data element 'TAX-AMOUNT' - 1 matches",
        "search result: Data element 'NET-PAY' - 1 matches",
        "search result: Data element 'EMP-NAME' - 1 matches",
        "dead code lines: 52",
        "dead code lines after hide: false, editor at PAYROLL.cbl line 1\n",
        "source of EMP-SALARY: PAYROLL.cbl line 12",
        "source of statement COMPUTE GROSS-PAY = EMP-SALARY / 12: PAYROLL.cbl line 40",
        "search result: Data element 'GROSS-PAY' - 3 matches",
        "scanned on save: TAX-RATE found",
        "TAXCALC programs after delete: 0",
        "marker on NOPGM.cbl line 1: DMH0002W No PROGRAM-ID found in /",
        " com.ibm.dmh.external.wsed.ui.programtreeview",
        " com.ibm.dmh.external.wsed.ui.components.assettableview",
        " com.ibm.dmh.external.wsed.ui.impactanalysisview",
        "diagram of Program Diagram: 2 assets",
        "diagram zoom: 1.5",
        "lpex example: done"};
    for (String line : expected) {
      assertTrue(out.contains(line), "missing \"" + line + "\" in\n" + out);
    }
    // The Eclipse platform log writes each status entry with a "!ENTRY" header, so any such entry
    // in the output fails the run.
    assertTrue(!out.contains("!ENTRY"), "the workbench logged errors:\n" + out);
  }
}
