/*
 * Models one parsed source statement as a node in a program's statement array: an asset key
 * (program, source line, verb column), links to neighbouring statements by array index, a
 * reachability state, and marks for the ranges it was visited in. Flow analysis works over the
 * shared DmhStatement array: getFlowStmt asks calculateToStmtIndex for the real successor. That
 * method hops over statements DmhStmtType.isPliOnStatement accepts and over whole ELSE branches,
 * using the findFlowPast helpers, which call each other for chained ELSE IF. setInfo and the index
 * setters must run before flow or owning-label queries, because those walks index the array by
 * stmtIndex and treat 0 as "no link". Several methods here only return fixed defaults or do
 * nothing.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DmhStatement {

    private static final String copyright = "Licensed Material - Property of Example Vendor\n"
            + "5724-V27\n"
            + "Copyright Example Vendor Corp. 2000, 2019\n"
            + "The source code for this program is not published or otherwise\n"
            + "divested of its trade secrets, irrespective of what has been\n"
            + "deposited with the U.S. Copyright Office.";

    /**
     * Values held in reachable; init starts every statement at STMT_IS_UNREACHABLE, and
     * setReachableAndActiveRange raises it to STMT_IS_REACHABLE.
     */
    public static final int STMT_IS_UNREACHABLE = 0;
    public static final int STMT_IS_UNREACHABLE_BUT_NECESSARY = 1;
    public static final int STMT_IS_REACHABLE = 2;

    /**
     * Shared by all statements; built on the first getComparator call and reused afterwards.
     */
    private static Comparator<DmhStatement> comparator = null;

    /**
     * Identity of the statement: getProgramId reads id1, getSourceLineNo id2 and getVerbColumnNo
     * id3, and hashCode is taken from this key.
     */
    private AssetKey assetKey;
    protected boolean isConditional;
    protected boolean virtualStmt;

    private DmhSourceFile sourceFile;

    /**
     * Ranges in which a reachability walk has already reached this statement; it stays null until
     * the first setVisited call, and freeVisited sets it back to null.
     */
    private HashSet<DmhRelatedStatementsByRange> visited;

    private int fileLineNo;
    /**
     * Links by position in the statements array; getFlowStmt reads a nextStmtIndex of 0 as "no
     * successor", and findFlowPastElseStmt stops walking on 0.
     */
    protected int nextStmtIndex;
    protected int prevStmtIndex;
    private int reachable;
    protected int stmtIndex;
    private int stmtTypeId;
    private Integer graphNodeId;
    protected List<DmhSourceReference> references;
    /**
     * Allocated only when the first issue id is added, so getCodeReviewIssues returns null for a
     * statement with no issues.
     */
    private Set<Integer> codeReviewIssues;

    protected String name;

    public DmhStatement(AssetKey assetKey) {
        init(assetKey);
    }

    /**
     * Builds the key with 17 as its first part and the program, line and column as the three ids
     * that the getters read back.
     */
    public DmhStatement(int programId, int sourceLineNo, int verbColumnNo) {
        AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
        init(assetKey);
    }

    /**
     * Gives every field a defined start; name starts as "" rather than null, so getName,
     * toShortString and toString work before setInfo supplies a name.
     */
    private void init(AssetKey iAssetKey) {
        codeReviewIssues = null;
        fileLineNo = 0;
        graphNodeId = null;
        isConditional = false;
        assetKey = iAssetKey;
        name = "";
        nextStmtIndex = 0;
        prevStmtIndex = 0;
        reachable = STMT_IS_UNREACHABLE;
        references = null;
        sourceFile = null;
        stmtIndex = 0;
        stmtTypeId = 0;
        virtualStmt = false;
        visited = null;
        return;
    }

    public static Comparator<DmhStatement> getComparator() {
        if (comparator == null) {
            comparator = new Comparator<DmhStatement>() {
                public int compare(DmhStatement o1, DmhStatement o2) {
                    DmhStatement stmt1 = o1;
                    DmhStatement stmt2 = o2;
                    AssetKey assetKey1 = stmt1.getAssetKey();
                    AssetKey assetKey2 = stmt2.getAssetKey();
                    int compUnitId1 = assetKey1.getId1();
                    int compUnitId2 = assetKey2.getId1();
                    if (compUnitId1 != compUnitId2)
                        return (compUnitId1 - compUnitId2);
                    int sourceLineNo1 = stmt1.getSourceLineNo();
                    int sourceLineNo2 = stmt2.getSourceLineNo();
                    if (sourceLineNo1 != sourceLineNo2)
                        return (sourceLineNo1 - sourceLineNo2);
                    return (stmt1.getVerbColumnNo() - stmt2.getVerbColumnNo());
                }
            };
        }
        return comparator;
    }

    /**
     * Returns false when the id is already recorded, because the backing HashSet ignores
     * duplicates.
     */
    public boolean addCodeReviewIssue(int id) {
        if (codeReviewIssues == null)
            codeReviewIssues = new HashSet<Integer>();
        return codeReviewIssues.add(id);
    }

    /**
     * Keeps the given list itself and replaces any earlier one; passing null makes
     * toStringReferences print nothing and getSqlGoToPhrase return null.
     */
    public void addReferences(List<DmhSourceReference> references) {
        this.references = references;
    }

    /**
     * Returns the index where control really lands after a statement whose plain successor is
     * nextStmtIndex. Any other type comes back unchanged. Types 4642 and 5059 are else statements,
     * and control jumps past the else branch.
     */
    public static int calculateToStmtIndex(int nextStmtIndex, DmhStatement[] statements) {
        int workNextStmtIndex = nextStmtIndex;
        DmhStatement nextStmt = statements[workNextStmtIndex];
        int nextStmtTypeId = nextStmt.getStmtTypeId();
        boolean nextStmtIsPliOnStatement = DmhStmtType.isPliOnStatement(nextStmtTypeId);
        // Skips a run of ON statements. Example: an ON at 10 followed at 11 by a type 5002 block
        // ending at terminator 15 moves to 16. If 16 is not another ON, 16 is returned.
        if (nextStmtIsPliOnStatement) {
            while (nextStmtIsPliOnStatement) {
                // Relies on each statement's stmtIndex equalling its array position, because the
                // next slot is found by adding 1 to it.
                DmhStatement stmtAfterPliOn = statements[nextStmt.getStmtIndex() + 1];
                if (stmtAfterPliOn.getStmtTypeId() == 5002) {
                    DmhStatementPliBlock blockStmt = (DmhStatementPliBlock) stmtAfterPliOn;
                    int scopeTerminatorIndex = blockStmt.getScopeTerminatorStmtIndex();
                    nextStmt = statements[scopeTerminatorIndex + 1];
                } else
                    nextStmt = statements[stmtAfterPliOn.getStmtIndex() + 1];
                nextStmtTypeId = nextStmt.getStmtTypeId();
                nextStmtIsPliOnStatement = DmhStmtType.isPliOnStatement(nextStmtTypeId);
            }
            return nextStmt.getStmtIndex();
        }
        if ((nextStmtTypeId != 4642) && (nextStmtTypeId != 5059)) {
            return workNextStmtIndex;
        }
        DmhStatementElse elseStmt = (DmhStatementElse) nextStmt;
        int ifStmtIndex = elseStmt.getIfStmtIndex();
        // An else with no recorded IF index (0) cannot use an IF's scope, so flow is found by
        // walking past the else instead.
        if (ifStmtIndex == 0) {
            return findFlowPastElseStmt(statements, elseStmt);
        }
        DmhStatementIf ifStmt = (DmhStatementIf) statements[ifStmtIndex];
        // When the owning IF is scoped, flow goes to that IF's scope terminator, not past it.
        if (ifStmt.isScopedStatement())
            return ifStmt.getScopeTerminatorStmtIndex();
        return findFlowPastElseStmt(statements, elseStmt);
    }

    /**
     * Finds the index just past the body of an else, where the body is the else's next statement.
     * Example: an else at 20 whose body at 21 is a plain statement gives 22. A scoped body (5002,
     * 5010 or 5035) with terminator 30 gives 31.
     */
    public static int findFlowPastPliElseStmt(DmhStatement[] statements, DmhStatementElse elseStmt) {
        int toStmtIndex;
        int workStmtIndex = elseStmt.getNextStmtIndex();
        DmhStatement workStmt = statements[workStmtIndex];
        int workStmtTypeId = workStmt.getStmtTypeId();
        switch (workStmtTypeId) {
        case 5002:
        case 5010:
        case 5035: {
            DmhStatementScope scopeStmt = (DmhStatementScope) workStmt;
            toStmtIndex = scopeStmt.getScopeTerminatorStmtIndex() + 1;
        }
            break;
        case 5020:
            // An else followed by an IF starts an ELSE IF chain, which is resolved through the
            // IF's own then and else parts.
            toStmtIndex = findFlowPastPliElseIfStmtSequence(statements, (DmhStatementIf) workStmt);
            break;
        case 5003:
            // A body of type 5003 is skipped together with the statement after it, two slots in
            // all.
            toStmtIndex = workStmtIndex + 2;
            break;
        default:
            toStmtIndex = workStmtIndex + 1;
            break;
        }
        return toStmtIndex;
    }

    /**
     * Calls findFlowPastPliElseStmt recursively for each further else, so a chain IF ... ELSE IF
     * ... ELSE ends just past its last branch.
     */
    private static int findFlowPastPliElseIfStmtSequence(DmhStatement[] statements, DmhStatementIf ifStmt) {
        int elseStmtIndex = ifStmt.getMatchingElseStmtIndex();
        if (elseStmtIndex != 0) {
            DmhStatementElse elseStmt = (DmhStatementElse) statements[elseStmtIndex];
            return findFlowPastPliElseStmt(statements, elseStmt);
        }
        int toStmtIndex;

        // With no else, only the IF's then-body is skipped: past its scope terminator when the
        // body is scoped, otherwise one past the body statement.
        int workStmtIndex = ifStmt.getNextStmtIndex();
        DmhStatement workStmt = statements[workStmtIndex];
        int workStmtTypeId = workStmt.getStmtTypeId();
        switch (workStmtTypeId) {
        case 5002:
        case 5010:
        case 5035: {
            DmhStatementScope scopeStmt = (DmhStatementScope) workStmt;
            toStmtIndex = scopeStmt.getScopeTerminatorStmtIndex() + 1;
        }
            break;
        default:
            toStmtIndex = workStmtIndex + 1;
            break;
        }
        return toStmtIndex;
    }

    /**
     * Returns the index where control resumes after an else branch; for the non-5059 walk it
     * returns 0 if the chain of next links runs out before any stopping statement.
     */
    protected static int findFlowPastElseStmt(DmhStatement[] statements, DmhStatementElse elseStmt) {
        int workStmtIndex = elseStmt.getNextStmtIndex();
        DmhStatement workStmt = statements[workStmtIndex];
        int toStmtIndex = 0;
        // Type 5059 takes the chained path below; every other else type takes the link-following
        // walk.
        boolean pliType = elseStmt.getStmtTypeId() == 5059;
        if (pliType) {
            DmhStatement toStmt = elseStmt;
            // Repeats while the landing point is another 5059 else, so consecutive else branches
            // are all passed. A landing on 5043 then goes through
            // DmhStatementPliBlock.skipOverInternalProcedures.
            while (toStmt.getStmtTypeId() == 5059) {
                toStmtIndex = findFlowPastPliElseStmt(statements, (DmhStatementElse) toStmt);
                toStmt = statements[toStmtIndex];
            }
            if (toStmt.getStmtTypeId() == 5043) {
                toStmtIndex = DmhStatementPliBlock.skipOverInternalProcedures(toStmt, statements);
                toStmt = statements[toStmtIndex];
            }
            return toStmtIndex;
        }
        // we do not care about what the IF test was, nor do
        // we care about the actions within the NOT operation
        // of the IF. We just want to find the next scope
        // terminator. If, at the current level, there were
        // RETURN or GOTO statements, those would terminate
        // the scope as well.
        while (workStmtIndex != 0) {
            // Each pass either stops, jumps a whole scope, or follows one next link.
            workStmt = statements[workStmtIndex];
            if (workStmt instanceof DmhStatementLabelReturn) {
                toStmtIndex = workStmtIndex;
                break;
            }
            // A scoped statement with a known terminator is passed as a unit, and the walk resumes
            // at the terminator's next link; a terminator index of 0 falls through to the type
            // checks.
            if (workStmt.isScopedStatement()) {
                int scopeTerminatorIndex = ((DmhStatementScope) workStmt).getScopeTerminatorStmtIndex();
                if (scopeTerminatorIndex != 0) {
                    workStmt = statements[scopeTerminatorIndex];
                    workStmtIndex = workStmt.getNextStmtIndex();
                    continue;
                }
            }
            int workStmtTypeId = workStmt.getStmtTypeId();
            switch (workStmtTypeId) {
            case 4644:
            case 4643:
            case 4676:
            case 4675:
            case 5055:
            case 5057:
                // These types end the walk at the statement itself, which becomes the target.
                toStmtIndex = workStmtIndex;
                workStmtIndex = 0;
                continue;
            case 4640:
                // Type 4640 ends the walk but makes the statement after it the target.
                toStmtIndex = workStmt.getNextStmtIndex();
                workStmtIndex = 0;
                continue;
            default:
                workStmtIndex = workStmt.getNextStmtIndex();
                continue;
            }
        }
        return toStmtIndex;
    }

    /**
     * Afterwards getVisited reports false for every range until setVisited records one again.
     */
    public void freeVisited() {
        visited = null;
    }

    public Set<Integer> getCodeReviewIssues() {
        return codeReviewIssues;
    }

    /**
     * Needs setInfo to have supplied a source file first; sourceFile is null after init and this
     * call would throw NullPointerException.
     */
    public int getContainerId() {
        return sourceFile.getContainerId();
    }

    public int getReachable() {
        return reachable;
    }

    public Integer getGraphNodeId() {
        return graphNodeId;
    }

    public Integer getFileId() {
        return sourceFile.getFileId();
    }

    public int getFileLineNo() {
        return fileLineNo;
    }

    /**
     * Returns null when there is no successor; otherwise returns a one-element list holding a flow
     * from this statement's index to the target calculateToStmtIndex resolves.
     */
    public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements, boolean statementFlow) {
        if (nextStmtIndex == 0)
            return null;
        int toStmtIndex = calculateToStmtIndex(nextStmtIndex, statements);
        DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0,
                stmtIndex, toStmtIndex);
        List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
        relatedStmtsList.add(relatedStmts);
        return relatedStmtsList;
    }

    public boolean getIsConditional() {
        return isConditional;
    }

    public AssetKey getAssetKey() {
        return assetKey;
    }

    public String getLabelForNode() {
        return getName();
    }

    public String getName() {
        return name;
    }

    public int getNextStmtIndex() {
        return nextStmtIndex;
    }

    /**
     * Scans backward from the slot before this statement down to index 0 and returns the nearest
     * DmhStatementLabel, or null when none precedes it.
     */
    public DmhStatementLabel getOwningLabel(DmhStatement[] iStatements) {
        DmhStatementLabel labelStmt = null;
        for (int i = this.stmtIndex - 1; i >= 0; i--) {
            DmhStatement stmt = iStatements[i];
            if (stmt instanceof DmhStatementLabel) {
                labelStmt = (DmhStatementLabel) stmt;
                break;
            }
        }
        return labelStmt;
    }

    public int getPrevStmtIndex() {
        return prevStmtIndex;
    }

    public int getProgramId() {
        return assetKey.getId1();
    }

    public List<DmhSourceReference> getReferences() {
        return references;
    }

    public DmhSourceFile getSourceFile() {
        return sourceFile;
    }

    public int getSourceLineNo() {
        return assetKey.getId2();
    }

    /**
     * Returns the first reference whose phrase type is PHRASE_SQL_GOTO; both a null reference list
     * and a list without such a phrase give null.
     */
    public static DmhSourceReference getSqlGoToPhrase(DmhStatement statement) {
        List<DmhSourceReference> references = statement.getReferences();
        if (references != null) {
            for (DmhSourceReference reference : references) {
                if (reference.getPhraseTypeId() == DmhPhraseType.PHRASE_SQL_GOTO)
                    return reference;
            }
        }
        // return value interpretation: null if "GOTO" was not found
        return null;
    }

    public static boolean hasSqlGoToPhrase(DmhStatement statement) {
        DmhSourceReference reference = getSqlGoToPhrase(statement);
        if (reference != null)
            return true;
        return false;
    }

    public int getStmtIndex() {
        return stmtIndex;
    }

    public int getStmtTypeId() {
        return stmtTypeId;
    }

    public int getTidySequenceEndStmtIndex() {
        return 0;
    }

    public int getVerbColumnNo() {
        return assetKey.getId3();
    }

    /**
     * False both when the statement was never visited and after freeVisited.
     */
    public boolean getVisited(DmhRelatedStatementsByRange activeRange) {
        if (visited == null)
            return false;
        return visited.contains(activeRange);
    }

    public int hashCode() {
        return assetKey.hashCode();
    }

    public boolean isScopedStatement() {
        return false;
    }

    public boolean isVirtual() {
        return virtualStmt;
    }

    public boolean scanForTidySequence(DmhProgramModel programModel, DmhRelatedStatementsByRange activeRange) {
        return false;
    }

    public void setReachable(int iSetting) {
        reachable = iSetting;
    }

    /**
     * Marks the statement reachable and records the active range, plus the perform range when it
     * is not null.
     */
    public void setReachableAndActiveRange(DmhStatement[] iStatements, DmhRelatedStatementsByRange iActiveRange,
            DmhRelatedStatementsByRange iActivePerformRange) {
        reachable = STMT_IS_REACHABLE;
        setVisited(iActiveRange, iActivePerformRange);
    }

    public void setGraphNodeId(Integer setting) {
        graphNodeId = setting;
    }

    /**
     * A line number of 0, a type id of 0 or a null name leaves the earlier value in place, but
     * stmtIndex and sourceFile are always overwritten.
     */
    public void setInfo(int iStmtIndex, DmhSourceFile iSourceFile, int iFileLineNo, int iStmtTypeId, String iName) {
        stmtIndex = iStmtIndex;
        sourceFile = iSourceFile;
        if (iFileLineNo != 0)
            fileLineNo = iFileLineNo;
        if (iStmtTypeId != 0)
            stmtTypeId = iStmtTypeId;
        if (iName != null)
            name = iName;
    }

    public void setIsConditional(boolean iSetting) {
        isConditional = iSetting;
    }

    public void setNextStmtIndex(int iSetting) {
        nextStmtIndex = iSetting;
    }

    public void setPrevStmtIndex(int iSetting) {
        prevStmtIndex = iSetting;
    }

    public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels) {
        return;
    }

    public void setVirtualStmt(boolean iSetting) {
        virtualStmt = iSetting;
    }

    /**
     * Creates the set on first use; a null perform range is skipped, so only the active range is
     * recorded then.
     */
    public void setVisited(DmhRelatedStatementsByRange iActiveRange,
            DmhRelatedStatementsByRange iActivePerformRange) {
        if (visited == null)
            visited = new HashSet<DmhRelatedStatementsByRange>();
        visited.add(iActiveRange);
        if (iActivePerformRange != null)
            visited.add(iActivePerformRange);
    }

    public String toShortString() {
        return name.trim();
    }

    /**
     * Builds one fixed-layout debug line: positions, a 20-space gap, the type id, the virtual and
     * conditional flags with the name, then any references.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        toStringLineNo(buffer);
        buffer.append("                    ");
        buffer.append(" type ");
        buffer.append(DmhString.longToString(getStmtTypeId(), 4));
        toStringVirtCondName(buffer);
        toStringReferences(buffer);
        return buffer.toString();
    }

    /**
     * Writes " src(sourceLine,fileLine:column) stmt(index:prev:next)", with each number passed
     * through DmhString.longToString at the width shown.
     */
    protected void toStringLineNo(StringBuffer iBuffer) {
        iBuffer.append(" src(");
        iBuffer.append(DmhString.longToString(getSourceLineNo(), 5));
        iBuffer.append(",");
        iBuffer.append(DmhString.longToString(getFileLineNo(), 5));
        iBuffer.append(":");
        iBuffer.append(DmhString.longToString(getVerbColumnNo(), 2));
        iBuffer.append(")");
        iBuffer.append(" stmt(");
        iBuffer.append(DmhString.longToString(stmtIndex, 5));
        iBuffer.append(":");
        iBuffer.append(DmhString.longToString(prevStmtIndex, 5));
        iBuffer.append(":");
        iBuffer.append(DmhString.longToString(nextStmtIndex, 5));
        iBuffer.append(")");
    }

    /**
     * Appends nothing when references is null; otherwise writes the reference texts separated by
     * single spaces inside brackets, so an empty list gives " []".
     */
    public void toStringReferences(StringBuffer iBuffer) {
        if (references == null)
            return;
        iBuffer.append(" [");
        boolean firstTime = true;
        for (DmhSourceReference reference : references) {
            if (firstTime)
                firstTime = false;
            else
                iBuffer.append(" ");
            iBuffer.append(reference.getText());
        }
        iBuffer.append("]");
    }

    /**
     * Each flag takes six characters whether set or not, so names line up across lines.
     */
    protected void toStringVirtCondName(StringBuffer iBuffer) {
        if (virtualStmt)
            iBuffer.append(" virt ");
        else
            iBuffer.append("      ");
        if (isConditional)
            iBuffer.append(" cond ");
        else
            iBuffer.append("      ");
        iBuffer.append(getName());
    }
}
