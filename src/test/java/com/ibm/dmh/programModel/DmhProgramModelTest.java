/*
 * Builds small COBOL and PL/I program models from compact row tables and checks what the model
 * derives from them. That covers the statement array with its added sections, returns and
 * terminations, and data layout computed from COBOL pictures. It also covers code review issues,
 * the next-statement targets of EXIT statements, rule counts, invocation queries and inputs to
 * complexity metrics. Every test builds its own model through build, or straight from
 * declarations, so no state is shared between tests.
 */
package com.ibm.dmh.programModel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programMetrics.DmhCyclomaticComplexity;
import com.ibm.dmh.programMetrics.DmhEssentialComplexity;
import com.ibm.dmh.programMetrics.DmhHalsteadComplexityMeasures;
import com.ibm.dmh.programModel.asset.DmhDataElement;
import com.ibm.dmh.programModel.codeReview.DmhCodeReviewIssue;
import com.ibm.dmh.programModel.declaration.DeclarationHintFromCobolAST;
import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement;
import com.ibm.dmh.programModel.statement.DmhStatement;
import com.ibm.dmh.programModel.statement.DmhStatementEntry;
import com.ibm.dmh.programModel.statement.DmhStatementLabel;
import com.ibm.dmh.programModel.statement.DmhStatementLabelReturn;
import com.ibm.dmh.programModel.statement.DmhStatementPerformReturn;
import com.ibm.dmh.programModel.statement.DmhStatementPliBlock;
import com.ibm.dmh.programModel.statement.DmhStatementScope;
import com.ibm.dmh.programModel.statement.DmhStatementTermination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Builds a small COBOL and a small PL/I program model the way a parser hands them over: source
 * files, declarations and source statements with their references.
 */
class DmhProgramModelTest {

    /** {line, stmtTypeId, then per reference: assetTypeId, id, phraseTypeId, text} */
    private static final Object[][] COBOL = {
        {1, 4631},                                                  // PROCEDURE DIVISION
        {2, 4633, 34, "101", 0, "MAIN-PARA"},
        {3, 4000, 2, "11", 22, "WS-AMT"},                           // ACCEPT WS-AMT
        {4, 4009, 2, "11", 0, "WS-AMT", 12, "201", 9901, "1"},      // IF WS-AMT > 1 AND ...
        {5, 4014, 34, "102", 0, "SUB-PARA"},                        //    PERFORM SUB-PARA
        {6, 4642},                                                  // ELSE
        {7, 4602, 2, "12", 0, "WS-NAME"},                           //    DISPLAY WS-NAME
        {8, 4676},                                                  // END-IF
        {9, 4637},                                                  // STOP RUN
        {9, 4640},
        {11, 4633, 34, "102", 0, "SUB-PARA"},
        {12, 4011, 12, "201", 0, "1", 2, "11", 0, "WS-AMT"},        // MOVE 1 TO WS-AMT
        {12, 4640},
        {14, 4633, 34, "103", 0, "UNUSED-PARA"},
        {15, 4602, 2, "11", 0, "WS-AMT"},
        {15, 4640}};

    private static final Object[][] PLI = {
        {1, 5043, 34, "301", 0, "MAIN"}, {1, 5027},                 // MAIN: PROC OPTIONS(MAIN);
        {2, 5003, 34, "302", 0, "SUB"},                             // CALL SUB;
        {3, 5020, 2, "11", 0, "X"},                                 // IF X > 0 THEN
        {4, 5009, 2, "11", 0, "X"},                                 //   DISPLAY(X);
        {5, 5059},                                                  // ELSE
        {6, 5010, 2, "11", 55, "X"},                                //   DO WHILE(X > 0);
        {7, 5041, 2, "11", 0, "X"},                                 //     X = X - 1;
        {8, 5011},                                                  //   END;
        {9, 5043, 34, "302", 0, "SUB"}, {9, 5027},                  // SUB: PROC;
        {10, 5041, 2, "11", 0, "X"},                                //   X = 5;
        {11, 5011},                                                 // END SUB;
        {12, 5011}};                                                // END MAIN;

    static DmhProgramModel build(int programId, String name, String languageCd, Object[][] program) {
        DmhProgramModel model = new DmhProgramModel(programId, name, languageCd, null, null);
        DmhSourceFile file = new DmhSourceFile(programId, 1, name + (languageCd.equals("COB") ? ".cbl" : ".pli"),
                languageCd, DmhSourceFile.FILE_TYPE_CD_MAIN);
        Map<Integer, DmhSourceFile> files = new HashMap<>();
        files.put(1, file);
        model.setSourceFiles(files);

        LinkedHashMap<String, DmhSourceDeclarationDataElement> declarations = new LinkedHashMap<>();
        // WS-REC (10) is the group, and 11-13 are its elementary items, with 10 as their parent
        // id.
        declarations.put("10", new DmhSourceDeclarationDataElement("10", 'W', 1, "WS-REC", new DeclarationHintFromCobolAST(), "10", null));
        declarations.put("11", new DmhSourceDeclarationDataElement("11", 'W', 5, "WS-AMT", cobolPicture("S9(5)V99", DeclarationHintFromCobolAST.USAGE_DISPLAY), "10", "10"));
        declarations.put("12", new DmhSourceDeclarationDataElement("12", 'W', 5, "WS-NAME", cobolPicture("X(20)", DeclarationHintFromCobolAST.USAGE_DISPLAY), "10", "10"));
        declarations.put("13", new DmhSourceDeclarationDataElement("13", 'W', 5, "WS-PACKED", cobolPicture("S9(7)", DeclarationHintFromCobolAST.USAGE_PACKED_DECIMAL), "10", "10"));
        // The PL/I model gets no declarations, so its data references point at ids the model has
        // no declaration for.
        if (languageCd.equals("COB")) {
            model.setSourceDeclarations(declarations, false);
        }

        List<DmhSourceStatement> statements = new ArrayList<>();
        for (Object[] line : program) {
            int lineNo = (Integer) line[0];
            DmhSourceStatement statement = new DmhSourceStatement(new AssetKey(17, programId, lineNo, 8), (Integer) line[1], lineNo, file);
            for (int i = 2; i < line.length; i += 4) {
                statement.addReference(1, lineNo, (Integer) line[i], (String) line[i + 1], (short) 0,
                        (short) (int) (Integer) line[i + 2], (String) line[i + 3]);
            }
            statements.add(statement);
        }
        // The boolean result is asserted, so any table the model rejects stops the test here
        // instead of giving a partial model.
        assertTrue(model.setSourceStatements(statements));
        return model;
    }

    /**
     * Gives a hint with no sign, 0 for the fourth argument and nulls after it.
     * lengthsOfInsertionCharactersAndRedefinedItems passes "21" in the fifth slot for its
     * REDEFINES item.
     */
    private static DeclarationHintFromCobolAST cobolPicture(String picture, char usage) {
        return new DeclarationHintFromCobolAST(picture, DeclarationHintFromCobolAST.SIGN_NONE, usage, 0, null, null, null);
    }

    /**
     * Null slots in the statement array are left out, so a position in this list can be one less
     * than the array index of the same statement.
     */
    private static List<Integer> types(DmhProgramModel model) {
        List<Integer> types = new ArrayList<>();
        for (DmhStatement statement : model.getStatements()) {
            if (statement != null) types.add(statement.getStmtTypeId());
        }
        return types;
    }

    @Test
    void cobolModelFromDeclarationsAndStatements() {
        // None of the three 4640 rows shows up as itself; a type 0 return sits where each one was.
        // A 4632 section and a 0 return after the PERFORM are added. That makes 16 rows - 3 + 3 +
        // 2 = 18 entries.
        DmhProgramModel model = build(1, "PROG1", "COB", COBOL);

        // a virtual section after the entry, a return after the PERFORM, one after each paragraph
        assertEquals(List.of(4631, 4632, 4633, 4000, 4009, 4014, 0, 4642, 4602, 4676, 4637, 0, 4633, 4011, 0, 4633, 4602, 0),
                types(model));
        // The array has one null slot ahead of these statements, which types skips, so array index
        // = list position + 1. That makes [2] the 4632, [6] the PERFORM inside the IF, [7] the 0
        // after it, [11] STOP RUN and [12] the 0 after it.
        DmhStatement[] statements = model.getStatements();
        assertTrue(statements[7] instanceof DmhStatementPerformReturn);
        assertTrue(statements[12] instanceof DmhStatementLabelReturn);
        // generated returns are virtual: never reported unreachable, no dead line 0
        assertTrue(statements[7].isVirtual() && statements[12].isVirtual());
        assertTrue(statements[11] instanceof DmhStatementTermination);
        assertEquals("Virtual SECTION", statements[2].getName());
        assertEquals("Label return", statements[12].getName());
        assertTrue(model.getEntryPointStatements().get(0) instanceof DmhStatementEntry);
        assertTrue(statements[6].getIsConditional());

        // the declarations' pictures give the data elements their offsets and lengths
        DmhDataElement packed = model.getDataElement(new AssetKey(2, "13"));
        // WS-AMT S9(5)V99 DISPLAY takes 7 bytes and WS-NAME X(20) takes 20, so WS-PACKED starts at
        // 27. S9(7) packed takes (7 + 1) / 2 = 4 bytes, and the group is 7 + 20 + 4 = 31.
        assertEquals(27, packed.getPhysicalOffset());
        assertEquals(4, packed.getPhysicalLength());
        assertEquals(31, model.getDataElement(new AssetKey(2, "10")).getPhysicalLength());
    }

    @Test
    void pliModelWithInnerProcedure() {
        DmhProgramModel model = build(2, "PLIPGM", "PLI", PLI);

        assertEquals(List.of(5043, 5012, 5027, 5003, 0, 5020, 5009, 5059, 5010, 5041, 5011, 5043, 5027, 5041, 5011, 5011),
                types(model));
        assertEquals(1, model.getEntryPointStatements().size());
        assertTrue(model.getStatements()[2].isVirtual());

        List<DmhStatement> innerProcedures = model.getInnerProcedures();
        assertEquals(1, innerProcedures.size());
        assertEquals(9, innerProcedures.get(0).getSourceLineNo());
        assertEquals(List.of(2), model.getInnerProcedureCalls().stream().map(DmhStatement::getSourceLineNo).collect(Collectors.toList()));

        DmhStatementPliBlock doWhile = (DmhStatementPliBlock) model.retrieveStatements(5010, false).get(0);
        assertEquals(DmhStatementScope.DO_GROUP_LOOP_TYPE_WHILE, DmhStatementScope.doGroupLoopType(doWhile));
    }

    @Test
    void codeReviewIssuesAndTexts() {
        DmhProgramModel model = build(1, "PROG1", "COB", COBOL);

        // The issues are sorted by their text, so the order in which the model reports them does
        // not matter.
        List<String> texts = model.getCodeReviewIssues().stream().map(Object::toString).sorted().collect(Collectors.toList());
        assertEquals(List.of("Found avoid ACCEPT in PROG1.cbl at line 3", "Found avoid STOP in PROG1.cbl at line 9"), texts);
        assertEquals(1, model.getSpecificCodeReviewIssues(DmhCodeReviewIssue.ID_COBOL_AVOID_ACCEPT).size());
        // the last key of the bundle is read too
        assertEquals("unreachable code", DmhCodeReviewIssue.getCodeReviewIssueText(DmhCodeReviewIssue.ID_UNREACHABLE_CODE));
    }

    @Test
    void elseNextSentenceEndedByAPeriod() {
        // IF WS-AMT > 0 DISPLAY WS-AMT ELSE NEXT SENTENCE. - the period implies the END-IF
        DmhProgramModel model = build(1, "PROG1", "COB", new Object[][] {{1, 4631}, {2, 4633, 34, "101", 0, "MAIN-PARA"},
            {3, 4009, 2, "11", 0, "WS-AMT"}, {4, 4602, 2, "11", 0, "WS-AMT"}, {5, 4642}, {6, 4659}, {6, 4640}});

        assertEquals("[Found optional ELSE NEXT SENTENCE in PROG1.cbl at line 5]",
                model.getSpecificCodeReviewIssues(DmhCodeReviewIssue.ID_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE).toString());
    }

    /**
     * Takes the first statement of the given type in source order and follows its next index into
     * the array. It throws when the program has no statement of that type.
     */
    private static DmhStatement nextOf(DmhProgramModel model, int stmtTypeId) {
        return model.getStatements()[model.retrieveStatements(stmtTypeId, false).get(0).getNextStmtIndex()];
    }

    @Test
    void exitStatementsContinueAtTheEndOfTheirOwnScope() {
        // inline PERFORM in PERFORM: EXIT PERFORM goes on after the inner END-PERFORM, EXIT PERFORM CYCLE to it
        DmhProgramModel model = build(1, "PROG1", "COB", new Object[][] {{1, 4631}, {2, 4633, 34, "101", 0, "MAIN-PARA"},
            {3, 4014, 2, "11", 50, "WS-AMT"}, {4, 4014, 2, "12", 50, "WS-NAME"}, {5, 4697}, {6, 4698}, {7, 4678},
            {8, 4602, 2, "11", 0, "WS-AMT"}, {9, 4678}, {9, 4640}});
        assertEquals(8, nextOf(model, 4697).getSourceLineNo());
        assertEquals(7, nextOf(model, 4698).getSourceLineNo());

        // EXIT PARAGRAPH in the last paragraph of a section goes to the label return that ends it
        model = build(1, "PROG1", "COB", new Object[][] {{1, 4631}, {2, 4632, 34, "101", 0, "S1"}, {3, 4633, 34, "102", 0, "P1"},
            {4, 4009, 2, "11", 0, "WS-AMT"}, {5, 4695}, {6, 4676}, {7, 4602, 2, "11", 0, "WS-AMT"}, {7, 4640},
            {8, 4632, 34, "103", 0, "S2"}, {9, 4633, 34, "104", 0, "P2"}, {10, 4602, 2, "11", 0, "WS-AMT"}, {10, 4640}});
        DmhStatement exitParagraphTarget = nextOf(model, 4695);
        assertTrue(exitParagraphTarget instanceof DmhStatementLabelReturn);
        assertEquals(8, model.getStatements()[exitParagraphTarget.getStmtIndex() + 1].getSourceLineNo());
    }

    @Test
    void lengthsOfInsertionCharactersAndRedefinedItems() {
        DmhProgramModel model = new DmhProgramModel(1, "PROG1", "COB", null, null);
        LinkedHashMap<String, DmhSourceDeclarationDataElement> declarations = new LinkedHashMap<>();
        declarations.put("21", new DmhSourceDeclarationDataElement("21", 'W', 1, "A", cobolPicture("X(10)", DeclarationHintFromCobolAST.USAGE_DISPLAY), "21", null));
        declarations.put("22", new DmhSourceDeclarationDataElement("22", 'W', 1, "B", new DeclarationHintFromCobolAST("X(5)",
                DeclarationHintFromCobolAST.SIGN_NONE, DeclarationHintFromCobolAST.USAGE_DISPLAY, 0, "21", null, null), "22", null));
        declarations.put("23", new DmhSourceDeclarationDataElement("23", 'W', 1, "C", cobolPicture("X(3)BX(3)", DeclarationHintFromCobolAST.USAGE_DISPLAY), "23", null));
        declarations.put("24", new DmhSourceDeclarationDataElement("24", 'W', 1, "D", cobolPicture("G(2)BG(2)", DeclarationHintFromCobolAST.USAGE_DISPLAY1), "24", null));
        DeclarationHintFromCobolAST index = cobolPicture(null, DeclarationHintFromCobolAST.USAGE_INDEX);
        index.setAttributes(DeclarationHintFromCobolAST.ATTRIBUTE_INDEX);
        declarations.put("25", new DmhSourceDeclarationDataElement("25", 'W', 1, "E", index, "25", null));
        declarations.put("26", new DmhSourceDeclarationDataElement("26", 'W', 1, "F", cobolPicture("X(2)", DeclarationHintFromCobolAST.USAGE_DISPLAY), "26", null));
        declarations.put("27", new DmhSourceDeclarationDataElement("27", 'W', 1, "G", cobolPicture("X(3)", DeclarationHintFromCobolAST.USAGE_DISPLAY), "27", null));
        model.setSourceDeclarations(declarations, false);

        // B REDEFINES the elementary A: C starts after A's 10 bytes
        assertEquals(10, model.getDataElement(new AssetKey(2, "23")).getPhysicalOffset());
        // B is one byte in DISPLAY, two in DISPLAY-1
        assertEquals(7, model.getDataElement(new AssetKey(2, "23")).getPhysicalLength());
        // D starts at 10 + 7 = 17. G(2)BG(2) in DISPLAY-1 has four G characters of two bytes and
        // one B of two, so 4 * 2 + 2 = 10.
        assertEquals(17, model.getDataElement(new AssetKey(2, "24")).getPhysicalOffset());
        assertEquals(10, model.getDataElement(new AssetKey(2, "24")).getPhysicalLength());
        // E USAGE INDEX is a numeric item of 4 bytes after D, not a file description
        DmhDataElement indexItem = model.getDataElement(new AssetKey(2, "25"));
        // E starts at 17 + 10 = 27, and F follows it at 27 + 4 = 31.
        assertEquals("NUMB 27 4", indexItem.getDataTypeCd() + " " + indexItem.getPhysicalOffset() + " " + indexItem.getPhysicalLength());
        // E is tied to F after it, not a file whose records F and G share one place: F starts at 31 and G after it at 33
        assertEquals(33, model.getDataElement(new AssetKey(2, "27")).getPhysicalOffset());
    }

    @Test
    void ruleCounts() {
        DmhProgramModel model = build(1, "PROG1", "COB", COBOL);

        assertEquals(2, model.getTotalRules().size());         // IF and ELSE
        assertEquals(1, model.getAlternativeRules().size());
        assertEquals(1, model.getConjunctiveRules().size());
        assertEquals(0, model.getSimpleRules().size());
        assertEquals(0, model.getComplexRules().size());
        assertEquals(0, model.getNestedRules().size());
        // The IF refers to two symbols, WS-AMT (11) and the literal 1 (201).
        assertEquals(2, model.getSymbolsUsedInRulesCount());
    }

    @Test
    void structureQueries() {
        DmhProgramModel model = build(1, "PROG1", "COB", COBOL);

        List<DmhStatement> displays = model.retrieveStatements(4602, false);
        assertEquals(List.of(7, 15), displays.stream().map(DmhStatement::getSourceLineNo).collect(Collectors.toList()));

        DmhStatementLabel subPara = model.getLabels().get(1);
        assertEquals("SUB-PARA", subPara.getName());
        List<DmhStatement> invokers = model.getStatementsThatInvoke(subPara);
        assertEquals(1, invokers.size());
        assertEquals(4014, invokers.get(0).getStmtTypeId());
        assertTrue(model.getStatementsThatInvoke(model.getLabels().get(2)).isEmpty());

        DmhProgramModel pli = build(2, "PLIPGM", "PLI", PLI);
        assertEquals(5003, pli.getStatementsThatInvoke(pli.getLabels().get(1)).get(0).getStmtTypeId());
    }

    @Test
    void measuresFromTheModelsCounts() {
        DmhProgramModel model = build(1, "PROG1", "COB", COBOL);

        // splitting nodes: the entry, the IF, its AND phrase, STOP RUN
        assertEquals(4, model.getSplittingNodes());
        // The measure is the 4 splitting nodes plus 1, which gives 5.
        assertEquals(5, new DmhCyclomaticComplexity(model.getSplittingNodes()).getCyclomaticComplexity());
        assertEquals(2, new DmhEssentialComplexity(model.getEntryPointStatements().size(),
                model.getNonReducibleStmts(), model.getTerminationStmts()).getEssentialComplexity());

        assertEquals(3, model.getDistinctOperands());
        assertEquals(7, model.getTotalOperands());
        DmhHalsteadComplexityMeasures halstead = new DmhHalsteadComplexityMeasures(model.getDistinctOperators(),
                model.getDistinctOperands(), model.getTotalOperators(), model.getTotalOperands());
        // Halstead length is total operators plus total operands, and vocabulary is distinct
        // operators plus distinct operands.
        assertEquals(model.getTotalOperators() + 7, halstead.getProgramLength());
        assertEquals(model.getDistinctOperators() + 3, halstead.getProgramVocabulary());
    }
}
