/*
 * Migration step that stops the utility at the point where the MVS postprocessor has to run. It
 * prints a banner with instructions, then ends the JVM with status 0.
 */
package com.ibm.dmh.dbutil.tasks.v421;

import com.ibm.dmh.dbutil.tasks.ITask;

import org.w3c.dom.NamedNodeMap;

/**
 * Migration job step which exits dbutil and informs the user to run the MVS postprocessor.
 * The user then re-runs dbutil with the next job step.
 */
public class PauseForPP implements ITask {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPlanTaskBody(String taskBody, NamedNodeMap elementAttrs) {
        return taskBody;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int run(String taskBody, NamedNodeMap elementAttrs, String thisStep, String nextStep) {
        System.out.println("**********************************************************************");
        System.out.println("The migration utility will now exit, but MIGRATION IS NOT COMPLETE!");
        System.out.println();
        // A null nextStep means no step follows, so only the postprocessor is mentioned; otherwise
        // the restart command for the next step is printed.
        if (nextStep == null)
            System.out.println("To complete migration, you must now run the MVS postprocessor.");
        else {
            System.out.println("You must now run the MVS postprocessor before proceeding with the ");
            System.out.println("rest of the migration.");
            System.out.println();
            System.out.println("After the postprocessor is finished, run the following command to ");
            System.out.println("restart the migration...");
            // For nextStep "S2" this prints dbutil -runMigratePlan S2-.
            System.out.println("dbutil -runMigratePlan " + nextStep + "-");
        }
        System.out.println("**********************************************************************");
        // Ends the JVM here, so the caller never receives the return value below.
        System.exit(0);
        return 0;
    }
}
