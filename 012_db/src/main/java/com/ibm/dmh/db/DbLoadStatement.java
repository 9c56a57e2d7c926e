/*
 * Sends batch rows to a delimited text file instead of over JDBC, then loads that file into the
 * table by writing a DB2 command script and running it in an external db2cmd process. addBatch
 * appends one line per call and creates the file on first use. executeBatch closes the file and
 * runs the load, after which the next addBatch starts a new file. The schema, thread credentials
 * and configured paths are read from DbAdmin and ConfigMgr at load time.
 */
package com.ibm.dmh.db;

import com.ibm.dmh.ProcessExec;
import com.ibm.dmh.cfgmgr.ConfigMgr;
import com.ibm.dmh.log.LoggerManager;
import com.ibm.dmh.util.StringUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DbLoadStatement extends DbPreparedStatement {
        private String table;
        private File loadFile;
        private BufferedWriter loadFileOut;
        private String[] columns;
        private int counter = 0;
        Logger logger = LoggerManager.getMainLogger();
        
        /**
         * When no columns are given, the full column list comes from the table metadata, so each
         * row passed to addBatch must then supply its values in that order.
         */
        protected DbLoadStatement(int flags, String table, String... columns) throws IOException {
                this.flags = flags;
                this.table = table;
                if (columns.length == 0)
                        this.columns = columns = DbAdmin.getMetaData().getTable(table).getColumnNames();
                else
                        this.columns = columns;
                
        }
        
        @Override
        public DbLoadStatement addBatch(Object... parameterValues) throws SQLRuntimeException {
                try {
                        if (loadFile == null) {
                                // The data file is named <table>_<millis>.ddl in the configured
                                // temp directory and stays open across calls until runLoad closes
                                // it.
                                loadFile = new File(ConfigMgr.get("Common.tempDir")+"/"+table+"_"+System.currentTimeMillis()+".ddl");
                                loadFileOut = new BufferedWriter(new FileWriter(loadFile));
                        }
        
                        for (int i = 0; i < parameterValues.length; ++i) {
                                if (i != 0)
                                        loadFileOut.append(',');
                                
                                // String values are enclosed in double quotes with embedded quotes
                                // doubled; other values are written with toString(); a null value
                                // is written as an empty field.
                                Object value = parameterValues[i];
                                if (value instanceof String)
                                        loadFileOut.append('"').append(((String) value).replace("\"", "\"\"")).append('"');
                                else if (value != null)
                                        loadFileOut.append(value.toString());
                        }
                        // For values ("a\"b", 5, null) the line written is "a""b",5, and then a
                        // newline, so a null still keeps its column position.
                        loadFileOut.append("\n");
                }
                catch (IOException e) {
                        // I/O failures are rethrown as SQLRuntimeException with only their
                        // message.
                        throw new SQLRuntimeException(e.getLocalizedMessage());
                }
                ++counter;
                return this;                
        }
        
        /**
         * The batch and commit sizes have no effect here; rows build up in the file until
         * executeBatch is called.
         */
        public DbPreparedStatement setAutoBatchExecuteSize(int pAutoBatchExecuteSize, int batchCommitSize) {
                return this;
        }

        
        @Override
        public DbPreparedStatement executeBatch() throws SQLRuntimeException {
                runLoad();
                return this;
        }
        /**
         * The trim argument is ignored, so both overloads run the same load.
         */
        @Override
        public DbPreparedStatement executeBatch(boolean trim) throws SQLRuntimeException {
                runLoad();
                return this;
        }

        
        @Override
        public void close() throws SQLRuntimeException {
        }

        private void runLoad() throws SQLRuntimeException {
                // If addBatch has not been called since the last load, there is no file, so the
                // load is skipped with a warning instead of failing.
                if (loadFile == null) {
                        logger.log(Level.WARNING, "No rows found in load statement for table ["+table+"].  Load will be skipped.");
                        return;
                }
                try {
                        // The writer must be flushed and closed before the external process reads
                        // the file, or buffered rows would be left out of the load.
                        loadFileOut.flush();
                        loadFileOut.close();
                        
                        load(loadFile);
                        // Clearing the reference makes the next addBatch create a new file.
                        loadFile = null;
                }
                catch (IOException e) {
                        throw new SQLRuntimeException(e.getLocalizedMessage());
                }
        }
        
        
        protected void load(File sourceLocation) throws SQLRuntimeException {
                String schema = DbAdmin.getSchemaName();           
                boolean verbose = DbFlags.isVerbose(flags);
                // Each load writes its own uniquely named script in the temp directory.
                File loadScript = null;
                
                try {
                        // The script is created in the same temp directory the command later runs
                        // in, which is why it can be passed by its bare name.
                        loadScript = File.createTempFile("load", ".ddl", new File(ConfigMgr.get("Common.tempDir")));
                        if (verbose) logger.log(Level.INFO,"Loading file ["+sourceLocation.getCanonicalPath()+"] into table ["+table+"]");
                        
                        long startTime = System.currentTimeMillis();
                        
                        FileWriter out = new FileWriter(loadScript);
                        
                        String threadUser = DbAdmin.getThreadUser();
                        String threadPw = DbAdmin.getThreadPw();
                        
                        // The thread's connection is committed before the separate db2 process
                        // connects and locks the table.
                        DbAdmin.commit();
                        // The user and using clauses are added only when the value is non-empty.
                        out.write("CONNECT TO "+ConfigMgr.get("Common.Database.name")+(threadUser.equals("")?"":" user "+threadUser)
                                        +(threadPw.equals("")?"":" using "+threadPw)+";\n");
                        // The script locks the table in exclusive mode, loads the delimited file
                        // into the listed columns, commits and then disconnects.
                        out.write("LOCK TABLE "+schema+"."+table+" IN EXCLUSIVE MODE;\n");
                        out.write("LOAD FROM \""+sourceLocation.getCanonicalPath()+"\" OF DEL INSERT INTO "+schema+"."+table+" ("+StringUtils.join(columns, ",")+");\n");
                        out.write("COMMIT;\n");
 
                        out.write("CONNECT RESET;\n");
                        out.close();
                        
                        // db2cmd runs the db2 command processor on the script from the temp
                        // directory, with db2Home/bin appended to PATH using ';' as the separator.
                        ProcessExec pcmd = new ProcessExec(new String[] {"db2cmd", "/i", "/c", "/w", "db2", "-vtf", loadScript.getName()})
                                .setLocation(ConfigMgr.get("Common.tempDir"))
                                .setLogging(verbose).appendEnvVar("PATH", new File(ConfigMgr.get("Common.PrereqPaths.db2Home")+"/bin").getPath(), ";");
                        
                        pcmd.exec();
                        
                        int error = pcmd.getReturnCode();
                        // A nonzero return code fails the load, with the command output.
                        if (error != 0) throw new SQLRuntimeException("LOAD command into table ["+table+"] failed with return code ["+error+"]. Command output \n------START------\n"+pcmd.getLog().toString()+"\n------END------\n");
                        
                        if (verbose) logger.log(Level.INFO,"LOAD command finished with return code ["+error+"] in [" + (System.currentTimeMillis() - startTime) + "ms]");
                }
                catch (IOException e) {
                        throw new SQLRuntimeException(e.getLocalizedMessage());
                }
                finally {
                        // The script is removed whether the load succeeded or not; the data file
                        // is not removed here.
                        if (loadScript != null) loadScript.delete();
                }
        }
}
