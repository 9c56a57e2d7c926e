package com.ibm.wsaa.install.pbeans;

import com.ibm.wsaa.install.wbeans.ErrorLoggerAction;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.wizard.service.ServiceException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.StringTokenizer;

public class EnhancedExecAction extends ProductAction {
    public final static int INSTALL = 0;
    public final static int UNINSTALL = 1;
    public final static int REPLACE = 2;
    public final static int INSTALL_AND_REPLACE = 3;
    public final static int ALWAYS = 4;

    public String command;
    public String location;
    public String statusDetail;
    public String description;
    public String popupErrorMessage;

    public String[] arguments = new String[0];
    public String[] envVars = new String[0];
    public String[] errorMappings = new String[0];

    public boolean logStdout;
    public boolean logStderr;
    public boolean displayStdout;
    public boolean displayStderr;
    public boolean waitForCompletion;
    public boolean active;
    public boolean doPopupErrorDialog;
    public boolean rebootOnExit;

    public int estimatedTimeToRun;
    public int timeout;   // command timeout (seconds)
    public int runtime;

    public boolean errorOccurred = false;
    
    public void install(ProductActionSupport support) throws ProductException {
        // runtime chooses which phases run the command. ALWAYS covers all three phases, and
        // INSTALL_AND_REPLACE covers install and replace but not uninstall.
        if (active && (runtime == INSTALL || runtime == INSTALL_AND_REPLACE || runtime == ALWAYS)) {
            run(support);
        } else {
        	// Ignore attempt to install, since the action is 
        	// deactivated, or it's set to run on replace or uninstall.
        }
    }

    public void replace(ProductAction oldAction, ProductActionSupport support) throws ProductException {
        if (active && (runtime == REPLACE || runtime == INSTALL_AND_REPLACE || runtime == ALWAYS)) {
        	run(support);
        } else {
        	// Ignore attempt to replace, since the action is 
        	// deactivated, or it's not set to run on replace.
        }
    }

    public void uninstall(ProductActionSupport support) throws ProductException {
        if (active && (runtime == UNINSTALL || runtime == ALWAYS)) {
            run(support);
        } else {
        	// Ignore attempt to uninstall, since the action is 
        	// deactivated, or it's set to run on replace or install.
        }
    }

    /**
     * Runs the command, then collects any messages printed to stdout/stderr
     * and deals with them according to the error mapping settings.  This
     * method exists as a separate method so it can be called from either
     * install(), replace() or uninstall().
     * 
     * @param support
     * @throws ProductException
     */
    public void run(ProductActionSupport support) throws ProductException {
        final ProductActionSupport finalSupport = support;

        // Resolve placeholder strings in the settings
        finalSupport.getOperationState().setStatusDetail(resolveString(statusDetail));
        // Resolved values overwrite the fields. A second call to run() resolves text that has
        // already been resolved.
        command = resolveString(command);
        location = resolveString(location);
        description = resolveString(description);
        for (int i = 0; i < arguments.length; i++)
            arguments[i] = resolveString(arguments[i]);
        for (int i = 0; i < envVars.length; i++)
            envVars[i] = resolveString(envVars[i]);

        logEvent(this, "msg1", description);

        // Build an args string for use in logging
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arguments.length; i++)
            sb.append(arguments[i] + " ");
        logEvent(this, "msg2", "command=[" + command + "], location=[" + location + "], args=[" + sb + "]");
        String commandDebugString = command + " " + sb;  // used in log messages

        // Create and populate the cmdArray, per JDK requirements
        String[] cmdArray = new String[arguments.length + 1];
        cmdArray[0] = command;
        for (int i = 1; i < cmdArray.length; i++)
            cmdArray[i] = arguments[i-1];

        // An empty envVars array would give the process no environment;
        // null makes it inherit the current one.
        String[] execEnv = envVars;
        if (envVars.length == 0)
        	execEnv = null;

        try {
	        // Set up output watcher threads
            Process process = Runtime.getRuntime().exec(cmdArray, execEnv, new File(location));
            StdoutWatcherThread outWatcher = new StdoutWatcherThread(this, process, timeout, displayStdout);
            StderrWatcherThread errWatcher = new StderrWatcherThread(this, process, timeout, displayStderr);

            // Set up progress bar
            ProgressBarThread pbt = new ProgressBarThread(this, support, estimatedTimeToRun, timeout);

            // Start threads, then wait...
            outWatcher.start();
	        errWatcher.start();
            pbt.start();
            while (!pbt.timedOut) {
                try {
                    process.exitValue();
                    break;
                } catch (IllegalThreadStateException e) {
                    Thread.sleep(100);
                }
            }
            if (pbt.timedOut)
                process.destroy();
            process.waitFor();

            // Let progress bar thread die, and finish the progress bar
            pbt.completed = true;
            // This fills in the part of the estimate that the progress thread never advanced, so
            // the bar always ends with the estimate used up. With an estimate of 30 s and a
            // command that finished in 12 s, timeRemaining is 18, and that many units are added in
            // one call.
            if (pbt.timeRemaining > 0)
            	finalSupport.getOperationState().updatePercentComplete(
            		// tell it the total size is estimatedTimeToRun * 10
            		estimatedTimeToRun * 10,
            		// tell it to move pbt.timeRemaining spaces
            		pbt.timeRemaining,  
            		// tell it to do this over estimatedTimeToRun seconds
            		estimatedTimeToRun);
            logEvent(this, "msg1", "Command completed");
            
            // If the progress bar thread flagged a timeout, log the error,
            // then check the stdout/stderr for anything important below.
            if (pbt.timedOut)
            	logError("err", "Command '" + commandDebugString + "' timed out!");

            // Now check stdout/stderr and flag any errors according to the
            // configured error mappings.

            // Wait for the reader threads to finish, at most a second each: a process that the
            // command left running may keep its output open
            outWatcher.join(1000);
            errWatcher.join(1000);
            String stdout = outWatcher.buffer.toString();
            String stderr = errWatcher.buffer.toString();
            
            // If desired, show stdout/stderr log in the install log
            if ((logStdout || logStderr)) {
                logEvent(this, "msg1",
                	"Output from command '" + command + "'\n"
                	+ (logStdout
                			? ("----- START STDOUT ----------------------------------------------------------------\n" +
                				stdout + "\n" + "----- END STDOUT ------------------------------------------------------------------\n")
                			: "")
                	+ (logStderr
            				? ("----- START STDERR ----------------------------------------------------------------\n" +
            					stderr + "\n" + "----- END STDERR ------------------------------------------------------------------\n")
            				: ""));
            }

            // Look through error mappings to see if anything important
            // was written to stdout/stderr
            for (int i = 0; i < errorMappings.length; i++) {
            	// Each mapping has the form "match1,match2=message". A line with no '=' makes
            	// indexOf return -1, and substring(0, -1) then throws
            	// StringIndexOutOfBoundsException. That exception is not caught here.
            	String line = resolveString(errorMappings[i]);
            	int equalsIndex = line.indexOf('=');
            	String matchStrings = line.substring(0, equalsIndex);
            	String msg = line.substring(equalsIndex + 1).trim();
            	boolean matchFound = false;
            	
            	// Matching is case sensitive and counts substrings across all of stdout and
            	// stderr. If any one token matches, the message is logged once, however many
            	// tokens match. Spaces around a token are kept, so in "ERROR, FAIL=Bad" the second
            	// token is " FAIL".
            	StringTokenizer st = new StringTokenizer(matchStrings, ",");
            	while (st.hasMoreTokens()) {
            		String matchString = st.nextToken();

            		// If stdout or stderr contains the match string
            		if (stdout.indexOf(matchString) != -1
            				|| stderr.indexOf(matchString) != -1) {
            			matchFound = true;
            		}
            	}

            	if (matchFound) {
            		logError("err", msg);
            	}
            }
        } catch (IOException e) {
        	logError("err", e.toString());
        } catch (InterruptedException e) {
        	logError("err", "Command '" + commandDebugString + "' interrupted by user!");
		}
        
        // Reset estimatedTimeToRun to avoid double counting.
        estimatedTimeToRun = 0;
        
        // When doPopupErrorDialog is set, an error only shows a dialog, and the action does not
        // fail. Otherwise a ProductException stops the operation.
        if (errorOccurred) {
        	if (!doPopupErrorDialog)
		        throw new ProductException(601,
		        	"Command failed: " + command);
            else {
            	// Display the error message using the Wizard API
	            try {
					getServices().displayUserMessage("Warning", resolveString(popupErrorMessage), 3);
				} catch (ServiceException e) {
					// Oh well.  There was only a problem displaying the
					// message above.
					e.printStackTrace(System.err);
				}
            }
        }
    }

    /**
     * Logs the given error to the log, and to the list of 
     * error messages in ErrorLoggerAction.
     *  
     * @param id
     * @param message
     */
    private void logError(String id, String message) {
    	// Any logged error sets this flag, and the flag is never cleared. An action object that
    	// has failed once will fail again on any later run() after that.
    	errorOccurred = true;
        logEvent(this, id, message);
        // Also record the error in ErrorLoggerAction
        ErrorLoggerAction.addErrorMsg(message);
    }

    /**
     * The estimate is reported in tenths of a second, matching the total of estimatedTimeToRun *
     * 10 that run() passes to the progress bar.
     */
    public int getEstimatedTimeToInstall() {
        if (runtime == INSTALL || runtime == INSTALL_AND_REPLACE || runtime == ALWAYS)
        	// scaled by 10 to match the progress bar units used in run()
        	return estimatedTimeToRun * 10;
        else
        	return 0;
    }

    public int getEstimatedTimeToReplace() {
        if (runtime == REPLACE || runtime == INSTALL_AND_REPLACE || runtime == ALWAYS)
	    	// scaled by 10 to match the progress bar units used in run()
	        return estimatedTimeToRun * 10;
	    else
	    	return 0;
    }

    public int getEstimatedTimeToUninstall() {
        if (runtime == UNINSTALL || runtime == ALWAYS)
	    	// scaled by 10 to match the progress bar units used in run()
	        return estimatedTimeToRun * 10;
	    else
	    	return 0;
    }
    
    /**
     * access to command-line arguments
     * @return the arguments for this command, as a String array
     */
    public String[] getArguments() {
        return arguments;
    }


    /**
     * access to the command to execute
     * @return the command to execute
     */
    public String getCommand() {
        return command;
    }

    /**
     * Estimated time to run the command (seconds)
     * @return the estimatedTimeToRun
     */
    public int getEstimatedTimeToRun() {
        return estimatedTimeToRun;
    }

    /**
     * access to Location
     * @return the location to run the command from
     */
    public String getLocation() {
        return location;
    }

    /**
     * @return whether captured stderr is written to the log
     */
    public boolean isLogStderr() {
        return logStderr;
    }

    /**
     * @return whether captured stdout is written to the log
     */
    public boolean isLogStdout() {
        return logStdout;
    }

    /**
     * @return whether or not to wait for the command to complete
     * before proceeding.
     */
    public boolean isWaitForCompletion() {
        return waitForCompletion;
    }

    /**
     * @param waitForCompletion whether or not to wait for the command to complete
     * before proceeding.
     */
    public void setWaitForCompletion(boolean waitForCompletion) {
        this.waitForCompletion = waitForCompletion;
    }

    /**
     * access to command-line arguments
     * @param arguments command-line arguments to set for this command
     */
    public void setArguments(String[] arguments) {
        this.arguments = arguments;
    }

    /**
     * access to the command to execute
     * @param command command to set to be executed
     */
    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * Estimated time to run the command (seconds)
     * @param estimatedTimeToRun the estimated time to run the command
     */
    public void setEstimatedTimeToRun(int estimatedTimeToRun) {
        this.estimatedTimeToRun = estimatedTimeToRun;
    }

    /**
     * access to Location
     * @param location to set the loction to run the command from
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * @param logStderr whether captured stderr is written to the log
     */
    public void setLogStderr(boolean logStderr) {
        this.logStderr = logStderr;
    }

    /**
     * @param logStdout whether captured stdout is written to the log
     */
    public void setLogStdout(boolean logStdout) {
        this.logStdout = logStdout;
    }

    /**
     * @return the runtime
     */
    public int getRuntime() {
        return runtime;
    }

    /**
     * @param runtime the runtime to set
     */
    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    /**
     * The text to display in the status detail portion of the status display
     * while the command runs
     * @return the statusDetail
     */
    public String getStatusDetail() {
        return statusDetail;
    }

    /**
     * The text to display in the status detail portion of the status display
     * while the command runs
     * @param statusDetail the statusDetail to set
     */
    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    /**
     * Utility class used to watch the process's stdout stream
     */
    public static class StdoutWatcherThread extends Thread {
    	public Process process;
		public StringBuffer buffer;
		public int timeout;
		public boolean display;
		final EnhancedExecAction owner;

		public StdoutWatcherThread(EnhancedExecAction owner, Process process, int timeout, boolean display) {
			super();
			this.owner = owner;
			buffer = new StringBuffer();
			this.process = process;
			this.timeout = timeout;
			this.display = display;
		}
		
		public void run() {
            // The deadline is timeout seconds after this thread starts. timeout * 1000 is int
            // arithmetic, so a timeout above about 2147483 seconds overflows before it is widened
            // to long.
            long timeoutTime = System.currentTimeMillis() + timeout * 1000;  // in milliseconds
            InputStream is = process.getInputStream();
            int read = 0;

            try {
                // The timeout is only checked after read() returns. A process that stays silent
                // keeps this thread blocked past the deadline. Once the deadline passes, any
                // output still to come is dropped from the buffer. A timeout of 0 or less sets no
                // deadline.
                while ((read = is.read()) != -1 && (timeout <= 0 || System.currentTimeMillis() < timeoutTime)) {
                    // Each byte is cast straight to a char. Multi-byte output, such as UTF-8, is
                    // split into one char per byte and is not decoded.
                    buffer.append((char)read);
                    if (display)
                    	System.out.print((char)read);
                }
            } catch (Exception e) {
                // Keep the stack trace in the captured output
                ByteArrayOutputStream baos = new ByteArrayOutputStream(10000);
                e.printStackTrace(new PrintStream(baos));
                buffer.append(baos.toString());
            } finally {
            	try {
					is.close();
				} catch (IOException e) {}
			}
		}
    }

    /**
     * Utility class used to watch the process's stderr stream
     */
    public static class StderrWatcherThread extends Thread {
    	public Process process;
		public StringBuffer buffer;
		public int timeout;
		public boolean display;
		final EnhancedExecAction owner;

		public StderrWatcherThread(EnhancedExecAction owner, Process process, int timeout, boolean display) {
			super();
			this.owner = owner;
			buffer = new StringBuffer();
			this.process = process;
			this.timeout = timeout;
			this.display = display;
		}
		
		public void run() {
            long timeoutTime = System.currentTimeMillis() + timeout * 1000;  // in milliseconds
            InputStream is = process.getErrorStream();
            int read = 0;

            try {
                while ((read = is.read()) != -1 && (timeout <= 0 || System.currentTimeMillis() < timeoutTime)) {
                    buffer.append((char)read);
                    if (display)
                    	System.err.print((char)read);
                }
            } catch (Exception e) {
                // Keep the stack trace in the captured output
                ByteArrayOutputStream baos = new ByteArrayOutputStream(10000);
                e.printStackTrace(new PrintStream(baos));
                buffer.append(baos.toString());
            } finally {
            	try {
					is.close();
				} catch (IOException e) {}
			}
		}
    }

    /**
     * Utility class used as a separate thread to advance the installation
     * progress bar while a command executes.
     */
    public static class ProgressBarThread extends Thread {
        public boolean completed;
        public volatile boolean timedOut;
        public ProductActionSupport support;
        public int estimatedTimeToRun;
        public int timeout;
        public int timeRemaining;
        final EnhancedExecAction owner;
    	
    	public ProgressBarThread(EnhancedExecAction owner, ProductActionSupport support, int estimatedTimeToRun, int timeout) {
    		this.owner = owner;
    		completed = false;
    		timedOut = false;
    		this.support = support;
    		this.estimatedTimeToRun = estimatedTimeToRun;
    		this.timeout = timeout;
    	}
    	
    	/* (non-Javadoc)
    	 * @see java.lang.Runnable#run()
    	 */
    	public void run() {
    		timeRemaining = estimatedTimeToRun; 
    		// Each pass takes about one second, and timeout is counted down once per pass. With
    		// timeout = 5, timedOut is set on the sixth pass, after about six seconds. A timeout
    		// of 0 or less sets no deadline.
    		boolean limited = timeout > 0;
    		while (!completed && !timedOut) {
				try {
					// update progress bar every second
					Thread.sleep(1000);
				} catch (InterruptedException e) {}
				
				// The bar advances one unit per second, for at most estimatedTimeToRun steps.
				// After the estimate runs out, timeRemaining goes negative, and no further updates
				// are sent while the command keeps running.
				if (timeRemaining > 0) {
					// Advance the progress bar by one step
	                support.getOperationState().updatePercentComplete(
	                		estimatedTimeToRun * 10, 1,
	                		estimatedTimeToRun);
				}

                // One second of the estimate has passed
	            timeRemaining--;

                // Flag a timeout once the timeout value is reached
                timeout--;
                if (limited && timeout  < 0)
                	timedOut = true;
			}
    	}
    }

    /**
     * @return the timeout
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * @param timeout the timeout to set
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * @return true if stderr should be displayed to the screen as the command
     * is executing, otherwise false
     */
    public boolean isDisplayStderr() {
        return displayStderr;
    }

    /**
     * @return true if stdout should be displayed to the screen as the command
     * is executing, otherwise false
     */
    public boolean isDisplayStdout() {
        return displayStdout;
    }

    /**
     * @param displayStderr set to true if stderr should be displayed to the
     * screen as the command is executing
     */
    public void setDisplayStderr(boolean displayStderr) {
        this.displayStderr = displayStderr;
    }

    /**
     * @param displayStdout set to true if stdout should be displayed to the
     * screen as the command is executing
     */
    public void setDisplayStdout(boolean displayStdout) {
        this.displayStdout = displayStdout;
    }

    /**
     * @return the errorMappings
     */
    public String[] getErrorMappings() {
        return errorMappings;
    }

    /**
     * @param errorMappings the errorMappings to set
     */
    public void setErrorMappings(String[] errorMappings) {
        this.errorMappings = errorMappings;
    }

    /**
     * @param active the active to set
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * @return the active
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Get the description of this action.
     * @return String descripton
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Set the description of this action.
     * @param value String description
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * @return the envVars
     */
    public String[] getEnvVars() {
        return envVars;
    }

    /**
     * @param envVars the envVars to set
     */
    public void setEnvVars(String[] envVars) {
        this.envVars = envVars;
    }

    /**
     * @return the showErrorDialog
     */
    public boolean isDoPopupErrorDialog() {
        return doPopupErrorDialog;
    }

    /**
     * @param showErrorDialog the showErrorDialog to set
     */
    public void setDoPopupErrorDialog(boolean showErrorDialog) {
        this.doPopupErrorDialog = showErrorDialog;
    }

	/**
	 * The nested thread classes and ErrorLoggerAction are loaded at install time, so they have to
	 * be packaged together with this bean.
	 */
	public void build(ProductBuilderSupport support) {
		try {
        	support.putClass(this.getClass().getName() + "$ProgressBarThread");
        	support.putClass(this.getClass().getName() + "$StdoutWatcherThread");
        	support.putClass(this.getClass().getName() + "$StderrWatcherThread");
        	support.putClass("com.ibm.wsaa.install.wbeans.ErrorLoggerAction");
        	support.putRequiredService("systemUtilService");
		} catch (IOException e) {
	    	support.logEvent(this, "err",
				"Unable to build " + this.getClass().getName() + ", " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * @return the popupErrorMessage
	 */
	public String getPopupErrorMessage() {
		return popupErrorMessage;
	}

	/**
	 * @param popupErrorMessage the popupErrorMessage to set
	 */
	public void setPopupErrorMessage(String popupErrorMessage) {
		this.popupErrorMessage = popupErrorMessage;
	}

	/**
	 * @return the rebootOnExit
	 */
	public boolean isRebootOnExit() {
		return rebootOnExit;
	}

	/**
	 * @param rebootOnExit the rebootOnExit to set
	 */
	public void setRebootOnExit(boolean rebootOnExit) {
		this.rebootOnExit = rebootOnExit;
	}
}
