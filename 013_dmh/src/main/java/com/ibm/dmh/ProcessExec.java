package com.ibm.dmh;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Runs a command and waits for it; its output (standard output and error together) is kept in
 * the log when logging is on.
 */
public class ProcessExec {

    private final String[] command;
    private File location = null;
    private boolean logging = false;
    private final StringBuffer log = new StringBuffer();
    private int returnCode = -1;
    private final ProcessBuilder builder;

    /**
     * @param command the program and its arguments
     */
    public ProcessExec(String[] command) {
        this.command = command;
        this.builder = new ProcessBuilder(command).redirectErrorStream(true);
    }

    /** Sets the working folder of the command. */
    public ProcessExec setLocation(String dir) {
        location = dir == null ? null : new File(dir);
        return this;
    }

    /** Sets whether the output of the next run is kept in the log. */
    public ProcessExec setLogging(boolean logging) {
        this.logging = logging;
        return this;
    }

    /**
     * Adds a value to the end of an environment variable of the command, after a separator when
     * the variable has a value already.
     */
    public ProcessExec appendEnvVar(String name, String value, String separator) {
        Map<String, String> env = builder.environment();
        String old = env.get(name);
        env.put(name, old == null || old.length() == 0 ? value : old + separator + value);
        return this;
    }

    /**
     * Runs the command and waits for its end.
     *
     * @throws IOException if the command cannot be started or is interrupted
     */
    public void exec() throws IOException {
        log.setLength(0);
        builder.directory(location);
        Process p = builder.start();
        p.getOutputStream().close();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                if (logging) {
                    log.append(line).append('\n');
                }
            }
        }
        try {
            returnCode = p.waitFor();
        } catch (InterruptedException e) {
            p.destroy();
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while running " + String.join(" ", command), e);
        }
    }

    /**
     * Runs the command (see exec) and gives its return code.
     */
    public int run() throws IOException {
        exec();
        return returnCode;
    }

    /** The return code of the last run, or -1 before the first. */
    public int getReturnCode() {
        return returnCode;
    }

    /** The output of the last run, when logging was on. */
    public StringBuffer getLog() {
        return log;
    }
}
