/*
 * model() builds the one-file program SQLPGM with a single declaration, WS-OUT, one DB2 table,
 * ACCT, and a SELECT that holds a SQL table reference, a column reference and the host variable.
 * reached() runs a program data flow analysis from a seed and returns the sorted key and name of
 * each impact record. Both tests expect the same four assets, once seeded at the column and once
 * at WS-OUT: the column, the SQL table reference, WS-OUT and the DB2 table.
 */
package com.ibm.dmh.programModel.asset;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.impactAnalysis.DataFlowAnalysis;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceStatement;
import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class DmhSqlTableRefTest {

    private static DmhProgramModel model() {
        DmhProgramModel model = new DmhProgramModel(1, "SQLPGM", "COB", null, null);
        DmhSourceFile file = new DmhSourceFile(1, 1, "SQLPGM", "COB", DmhSourceFile.FILE_TYPE_CD_MAIN);
        Map<Integer, DmhSourceFile> files = new HashMap<>();
        files.put(1, file);
        model.setSourceFiles(files);
        model.setControlTransfers(new HashMap<>());
        LinkedHashMap<String, DmhSourceDeclarationDataElement> declarations = new LinkedHashMap<>();
        declarations.put("1_3", new DmhSourceDeclarationDataElement("1_3", 'W', 1, "WS-OUT", null, "1_3", "1_3", 1, "CHAR", 0, 8, null));
        model.setSourceDeclarations(declarations, false, false);
        Map<AssetKey, DmhDb2Table> db2Tables = new HashMap<>();
        // The id 5 is the same 5 passed to addSqlTableReference, which binds the reference to this
        // table.
        db2Tables.put(new AssetKey(44, 5), new DmhDb2Table(new AssetKey(44, 5), "ACCT"));
        model.setDb2Tables(db2Tables);

        List<DmhSourceStatement> statements = new ArrayList<>();
        statements.add(new DmhSourceStatement(new AssetKey(17, 1, 10, 8), 4631, 10, file));
        DmhSourceStatement label = new DmhSourceStatement(new AssetKey(17, 1, 11, 8), 4633, 11, file);
        // MAIN-PARA is the label statement's only reference.
        label.addReference(1, 11, 34, "1_11", (short) 0, (short) 0, "MAIN-PARA");
        statements.add(label);
        // EXEC SQL SELECT AMT INTO :WS-OUT FROM ACCT: table reference 7 bound to DB2 view 5, the
        // column known only through the SQL table
        DmhSourceStatement select = new DmhSourceStatement(new AssetKey(17, 1, 12, 12), 7057, 12, file);
        select.addSqlTableReference(1, 12, "1_7", (short) 1, (short) 0, "ACCT", "F", 5, 7);
        // The closing 7 matches the table reference's final argument, 7, which ties AMT to that
        // reference.
        select.addSqlColumnReference(1, 12, "1_12_1", (short) 1, (short) 0, "AMT", "F", 0, 0, 7);
        // WS-OUT is the receiving host variable of INTO.
        select.addReference(1, 12, 2, "1_3", (short) 1, (short) 0, "WS-OUT", "T");
        statements.add(select);
        model.setSourceStatements(statements);
        return model;
    }

    private static String reached(AssetKey seed, TraceDirection direction) {
        DataFlowAnalysis analysis = new DataFlowAnalysis(IaRunMode.PROGRAM_DATA_FLOW_ANALYSIS, model(), seed, direction);
        analysis.run();

        TreeSet<String> reached = new TreeSet<>();
        // The greedy .* cuts up to the last " key=", leaving, for example, "2_1_3 name=WS-OUT".
        // The TreeSet then orders the strings as text (14 before 15 before 2 before 44), whatever
        // order the analysis used.
        analysis.getAllImpacts().values().forEach(record -> reached.add(record.toString().replaceAll(".* key=", "")));
        return reached.toString();
    }

    @Test
    void columnOfAnUnboundSqlTableLeadsToItsDb2View() {
        assertEquals("[14_1_12_1 name=AMT, 15_1_7 name=sqlTableName, 2_1_3 name=WS-OUT, 44_5 name=ACCT]",
                reached(new AssetKey(14, "1_12_1"), TraceDirection.BOTH));
    }

    @Test
    void tableReferenceBeforeTheColumnIsPassedOverNotTheEndOfTheTrace() {
        // the SELECT names the table before the column: WS-OUT still pairs with the column after it
        assertEquals("[14_1_12_1 name=AMT, 15_1_7 name=sqlTableName, 2_1_3 name=WS-OUT, 44_5 name=ACCT]",
                reached(new AssetKey(2, "1_3"), TraceDirection.BACKWARD));
    }
}
