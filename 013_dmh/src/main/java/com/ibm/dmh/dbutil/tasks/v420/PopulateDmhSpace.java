package com.ibm.dmh.dbutil.tasks.v420;

import com.ibm.dmh.cfgmgr.ConfigMgr;
import com.ibm.dmh.db.DbAdmin;
import com.ibm.dmh.dbutil.Main;
import com.ibm.dmh.dbutil.tasks.ITask;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;
import java.util.TreeSet;

import org.w3c.dom.NamedNodeMap;

public class PopulateDmhSpace implements ITask {

    public static final String SPACE_TABLE_NAME             = "DMH_SPACE";
    public static final String SPACE_ID                     = "SPACE_ID";
    public static final String SPACE_TYPE                   = "SPACE_TYPE";
    public static final String SPACE_DESC                   = "DESCRIPTION";
    public static final String WAR_TABLE_NAME               = "DMH_WAR";
    public static final String EAR_TABLE_NAME               = "DMH_EAR";
    public static final String URL_SPACE_COL_NAME           = "URL_SPACE";
    public static final String TAGLIB_COL_NAME              = "TAGLIB_SPACE";

    // this must be the type of SPACE_TYPE in DMH_SPACE
    private static final int   URL_SPACE_TYPE               = 0;   
    private static final int   TAGLIB_SPACE_TYPE            = 1;

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.dmh.dbutil.tasks.ITask#getPlanTaskBody(java.lang.String,
     *      org.w3c.dom.NamedNodeMap)
     */
    public String getPlanTaskBody(String taskBody, NamedNodeMap attrs) {
        return taskBody;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.dmh.dbutil.tasks.ITask#run(java.lang.String,
     *      org.w3c.dom.NamedNodeMap, java.lang.String, java.lang.String)
     */
    public int run(String taskBody, NamedNodeMap attrs, String stepName,
            String nextStepName) {
        Connection c = null;
        String selectQuery = null;
        Statement selectStatement = null;
        PreparedStatement insertStatement = null;

        try {
            c = DbAdmin.getThreadConnection();
            int howMany = 0;
            Main.logln("Running task [PopulateDmhSpace]...");

            selectStatement = c.createStatement();                     
            insertStatement = c.prepareStatement(getInsertCommand());

            // keep track of the inserted id
            Set<Short> allSpaces = new TreeSet<Short>();            

            // Steps :
            // 1) check that DMH_SPACE is empty. If not,
            //    do nothing and return
            // 2) retrieve unique url space from DMH_EAR table and put those
            //    value in DMH_SPACE
            // 3) retrieve unique url space from DMH_WAR table and put those
            //    value in DMH_SPACE
            // 4) retrieve unique taglib space from DMH_WAR table and put those
            //    value in DMH_SPACE
            // 5) close all resources
            
            // step 1
            Main.logln("checking preconditions ...");
            // The migration runs only on an empty DMH_SPACE; any existing row makes the task
            // return 2 without inserting anything.
            if ( !isTableEmpty(selectStatement) ) {
                Main.logln(SPACE_TABLE_NAME + " table is not empty. can't do migration") ;
                return 2;                
            }       
            Main.logln(SPACE_TABLE_NAME + " table is empty.");

            // step 2
            Main.logln("populating " + URL_SPACE_COL_NAME + " from " + EAR_TABLE_NAME);
            selectQuery = generateSelectSql(EAR_TABLE_NAME, URL_SPACE_COL_NAME);
            // If a select or an insert fails, populateValues logs the error and rethrows it, so the
            // later steps and the commit are skipped and the task returns 2.
            howMany = populateValues(selectStatement,selectQuery,
                    insertStatement,URL_SPACE_TYPE,allSpaces);
            
            Main.logln(howMany + " records were inserted\n");
            
            // step 3
            Main.logln("populating " + URL_SPACE_COL_NAME + " from " + WAR_TABLE_NAME);
            selectQuery = generateSelectSql(WAR_TABLE_NAME, URL_SPACE_COL_NAME);
            howMany = populateValues(selectStatement,selectQuery,
                    insertStatement,URL_SPACE_TYPE,allSpaces);
            Main.logln(howMany + " records were inserted\n");       
            
            // step 4
            Main.logln("populating " + TAGLIB_COL_NAME + " from " + WAR_TABLE_NAME);
            selectQuery = generateSelectSql(WAR_TABLE_NAME, TAGLIB_COL_NAME);
            howMany = populateValues(selectStatement,selectQuery,
                    insertStatement,TAGLIB_SPACE_TYPE,allSpaces);
            Main.logln(howMany + " records were inserted\n");       

            // All done
            Main.logln("done\n");
            // This is the only commit, so rows inserted in steps 2 to 4 become permanent only
            // here. Any other return leaves them to the connection's transaction handling.
            c.commit();
            return 0;
        }
        catch (SQLException e) {
            Main.logException(e);
            return 2;
        }
        finally {
           // Only the statements are closed; the thread connection c comes from DbAdmin and is
           // left open.
           DbAdmin.close(new Object[] { selectStatement });
           DbAdmin.close(new Object[] { insertStatement });        
        }
    }
           
    /**
     * check if a table is empty or not
     * 
     * @param pSelectStatement
     *            statement to be executed
     * @return true if the table is empty
     */
    private boolean isTableEmpty(Statement pSelectStatement) 
       throws SQLException {
        boolean empty = false;
        String query = null;
        ResultSet res = null;
        
        String schema = ConfigMgr.get("User.Database.tSchema");
        query = "select count(*) from " + schema + "." + SPACE_TABLE_NAME; 
        
        // The result set is not closed here; it stays open until the statement runs its next
        // query.
        res = pSelectStatement.executeQuery(query);
        if (res.next()) {
            int count = res.getInt(1);
            // If count(*) returns no row, empty stays false and the table is treated as not empty.
            if (count == 0) {
                empty = true;
            }
        }
        
        return empty;        
    }
    
    /**
     * write the SQL statement that insert the values into DMH_SPACE
     * 
     * @return the insert statement
     */
    private String getInsertCommand() {
        String schema = ConfigMgr.get("User.Database.tSchema");
        StringBuffer command = new StringBuffer();       
        
        command.append("INSERT INTO ");
        command.append(schema);
        command.append(".");
        command.append(SPACE_TABLE_NAME);
        command.append(" ( ");
        command.append(SPACE_ID);
        command.append(" , ");
        command.append(SPACE_TYPE);
        command.append(" , ");
        command.append(SPACE_DESC);
        // Parameter order is SPACE_ID, SPACE_TYPE, DESCRIPTION, which is the order the setters in
        // populateValues use.
        command.append(" ) VALUES ( ? , ? , ?) ");
                
        return command.toString();
    }    
    
    /**
     * generate the SQL Statement that retrieve all the DISTINCT values of the
     * given column from the given table.
     * 
     * @return the SQL statement
     */
    private String generateSelectSql(String pTableName,String pColumnName) {
        // The table and column names are concatenated into the SQL text, so callers must pass only
        // the constants declared above.
        String schema = ConfigMgr.get("User.Database.tSchema");
        StringBuffer queryBf = new StringBuffer();
        
        queryBf.append("SELECT DISTINCT ");
        queryBf.append(pColumnName);
        queryBf.append(" FROM ");
        queryBf.append(schema);
        queryBf.append(".");
        queryBf.append(pTableName);
        return queryBf.toString();
    }

    /**
     * populate into DMH_SPACE the value of the specified column in the
     * specified table.
     *  
     * the values are retrieved via a select that must retrieve only one
     * column
     *  
     * @param pType
     *               value to be put into DMH_SPACE.SPACE_TYPE
     * @param pAllSpaces
     *              the set of ids already inserted
     * @return the number of inserted value      
     */
    private int populateValues(Statement pSelectStatement,String pSelectQuery,
                        PreparedStatement pInsertStatement,int pType,
                        Set<Short> pAllSpaces)
        throws SQLException{
        int howMany = 0;
        ResultSet result = null;
        
        try {
            // Executing this query closes any result set still open on the same Statement, such as
            // the one left by isTableEmpty.
            result = pSelectStatement.executeQuery(pSelectQuery);
        } 
        catch (SQLException e) {
            Main.logException(e);
            Main.logln(pSelectQuery);
            throw e;
        }

        try {
            // populate each record
            while (result.next()){
                // The selected column is read as a short. A NULL value reads as 0 and is inserted
                // as SPACE_ID 0.
                short id = result.getShort(1);
                Short idObj = new Short(id);
                try {                
                    // The id is recorded before executeUpdate runs, so if the insert fails the id
                    // still counts as inserted.
                    if ( !pAllSpaces.contains(idObj) ) {
                        pInsertStatement.setShort(1,id);
                        pInsertStatement.setInt(2,pType);
                        pInsertStatement.setString(3,"");
                        // keep track of this id in order to avoid
                        // multiple insertion
                        pAllSpaces.add(idObj);
                        // Adds the update count, normally 1 per row. The description is always set
                        // to an empty string.
                        howMany += pInsertStatement.executeUpdate();
                        pInsertStatement.clearParameters();
                        pInsertStatement.clearWarnings();
                    }
                    else {
                        Main.logln("the id " + id + " was already inserted into DMH_SPACE");
                    }
                }
                catch (SQLException e) {
                    Main.logException(e);
                    Main.logln("while inserting (" + id + " , " + pType+ ","+ "''"+ ")");
                    // The exception is rethrown to the outer catch, which logs the query and
                    // rethrows it to the caller.
                    throw e;                
                }
            }
        }
        catch (SQLException e) {
            Main.logException(e);
            Main.logln("while exeuting query " + pSelectQuery);
            throw e;
        }
        finally {
            if (result != null) {
                DbAdmin.close(new Object[] { result });
            }
        }
         
        return howMany;
    }    
}
