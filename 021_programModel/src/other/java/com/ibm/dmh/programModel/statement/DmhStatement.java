package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.utils.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Statement
 */
public class DmhStatement {
	private static final String copyright =
	    "Licensed Material - Property of Example Corp\n" +
	    "5724-V27\n" +
	    "Copyright Example Corp. 2000, 2016\n" +
	    "The source code for this program is not published or otherwise\n" +
	    "divested of its trade secrets, irrespective of what has been\n" +
	    "deposited with the U.S. Copyright Office.";

	/** Reachability setting. */
	public static final int STMT_IS_UNREACHABLE = 0;
	public static final int STMT_IS_UNREACHABLE_BUT_NECESSARY = 1;
	public static final int STMT_IS_REACHABLE = 2;

	/**
	 * Keeps the program id, source line and verb column, read back through getId1, getId2 and
	 * getId3; hashCode uses only this key.
	 */
	private AssetKey assetKey;             // program id, source line, verb col
	protected ArrayList<DmhSourceReference> references;
	protected boolean isConditional;
	protected boolean virtualStmt;
	private DmhSourceFile sourceFile;
	/**
	 * Created lazily by setVisited and cleared by freeVisited, so null means no visits were
	 * recorded.
	 */
	private HashSet<DmhRelatedStatementsByRange> visited;
	private int fileLineNo;
	protected int nextStmtIndex;
	protected int prevStmtIndex;
	private int reachable;
	protected int stmtIndex;
	private int stmtTypeId;
	private Integer graphNodeId;
	/** Code Reviews */
	private Set<Integer> codeReviewIssues;

	protected String name;

	
	/**
	 * Constructor
	 * 
	 * @param iAssetKey AssetKey
	 */
	public DmhStatement(AssetKey iAssetKey) {
		init(iAssetKey);
	}

	/**
	 * Constructor
	 * 
	 * @param iProgramId
	 * @param iSourceLineNo
	 * @param iVerbColumnNo
	 */
	public DmhStatement(int iProgramId, int iSourceLineNo, int iVerbColumnNo) {
		AssetKey assetKey = new AssetKey(iProgramId, iSourceLineNo, iVerbColumnNo);
		init(assetKey);
	}

	/**
	 * Initialize the statement.
	 * 
	 * @param iAssetKey AssetKey
	 */
	private void init(AssetKey iAssetKey) {
		// object fields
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
	}

	/**
	 * Add a code review issue key to the set
	 *
	 * @param id Integer
	 *
	 * @return boolean set changed?
	 */
	public boolean addCodeReviewIssue(int id) {
		if (codeReviewIssues == null) {
			codeReviewIssues = new HashSet<>();
		}
		return codeReviewIssues.add(id);
	}

	/**
	 * Add ordered references associated with this statement
	 * 
	 * @param iReferences ArrayList of DmhSourceReference items
	 */
	public void addReferences(ArrayList<DmhSourceReference> iReferences) {
		this.references = iReferences;
	}

	/**
	 *  Get the statement where PL/I flow returns to past an ELSE statement.
	 *  
	 *  @param statements array of statements
	 *  @param elseStmt DmhStatementElse
	 *  @return int statement index of the next statement executed
	 *  		0 if no statement (i.e. exit program)
	 */
	static public int findFlowPastPliElseStmt(DmhStatement[] statements, DmhStatementElse elseStmt) {
		// The statement after the ELSE is looked up directly by index, so the ELSE must have a
		// valid non-zero next index.
		int toStmtIndex;
		int workStmtIndex = elseStmt.getNextStmtIndex();
		DmhStatement workStmt = statements[workStmtIndex];
		int workStmtTypeId = workStmt.getStmtTypeId();
		switch (workStmtTypeId) {
		// scoped statements: continue after the scope terminator
		case 5002:
		case 5010:
		case 5035: {
			DmhStatementScope scopeStmt = (DmhStatementScope) workStmt;
			toStmtIndex = scopeStmt.getScopeTerminatorStmtIndex() + 1;
			break;
		}
		case 5003:
			// Skips the statement after the ELSE and one more statement, so flow resumes two
			// positions after it.
			toStmtIndex = workStmtIndex + 1 + 1;
			break;
		case 5020:
			// An IF after the ELSE forms an ELSE IF chain, so the end of the whole chain is found
			// by mutual recursion with the ELSE IF search.
			toStmtIndex = findFlowPastPliElseIfStmtSequence(statements, (DmhStatementIf) workStmt);
			break;
		default:
			toStmtIndex = workStmtIndex + 1;
			break;
		}
		return toStmtIndex;
	}

	/**
	 * Get the statement where PL/I flow returns to past an ELSE IF statement sequence.
	 * 
	 * Look for the first statement after an ELSE IF statement sequence.
	 *
	 * @param statements array of statements
	 * @param ifStmt DmhStatementIf
	 * @return int statement index of the next statement executed
	 *         0 is no statement (i.e. exit program)
	 */
	static private int findFlowPastPliElseIfStmtSequence(DmhStatement[] statements, DmhStatementIf ifStmt) {
		int toStmtIndex;
		int elseStmtIndex = ifStmt.getMatchingElseStmtIndex();
		// When the IF has a matching ELSE, the end of the sequence is whatever follows that ELSE,
		// which may recurse further down the chain.
		if (elseStmtIndex != 0) {
			DmhStatementElse elseStmt = (DmhStatementElse) statements[elseStmtIndex];
			toStmtIndex = findFlowPastPliElseStmt(statements, elseStmt);
			return toStmtIndex;
		}

		int workStmtIndex = ifStmt.getNextStmtIndex();
		DmhStatement workStmt = statements[workStmtIndex];
		int workStmtTypeId = workStmt.getStmtTypeId();
		switch (workStmtTypeId) {
		// scoped statements: continue after the scope terminator
		case 5002:
		case 5010:
		case 5035: {
			DmhStatementScope scopeStmt = (DmhStatementScope) workStmt;
			toStmtIndex = scopeStmt.getScopeTerminatorStmtIndex() + 1;
			break;
		}
		default:
			toStmtIndex = workStmtIndex + 1;
			break;
		}
		return toStmtIndex;
	}

	/**
	 * Get the statement where other than PL/I flow returns to past an ELSE statement.
	 * 
	 * Look for the first statement after an ELSE statement
	 *
	 * @param statements array of statements
	 * @param elseStmt DmhStatementElse
	 * @return int statement index of the next statement executed
	 *         0 is no statement (i.e. exit program)
	 */
	protected int findFlowPastElseStmt(DmhStatement[] statements, DmhStatementElse elseStmt) {
		int toStmtIndex = 0;

		/*
		 * If the else statement begins an else if chain, follow the chain to its end.
		 */
		int workStmtIndex = elseStmt.getNextStmtIndex();
		DmhStatement workStmt = statements[workStmtIndex];
		// For type 5059 the end is found by following ELSE after ELSE until reaching a statement
		// of another type; the result can't be 0, because statements[0] is read again in the loop.
		if (elseStmt.getStmtTypeId() == 5059) {
			DmhStatement toStmt;
			toStmt = elseStmt;
			while (toStmt.getStmtTypeId() == 5059) {
				toStmtIndex = findFlowPastPliElseStmt(statements, (DmhStatementElse) toStmt);
				toStmt = statements[toStmtIndex];
			}
			// When the chain ends on a 5043 statement, internal procedures are skipped so that
			// flow resumes after them.
			if (toStmt.getStmtTypeId() == 5043) {
				toStmtIndex = DmhStatementPliBlock.skipOverInternalProcedures(toStmt, statements);
				toStmt = statements[toStmtIndex];
			}
			return toStmtIndex;
		}

		/*
		 * Scan for an end to the if processing
		 */
		while (workStmtIndex != 0) {
			workStmt = statements[workStmtIndex];

			// Is the flow returning?
			if (workStmt instanceof DmhStatementLabelReturn) {
				toStmtIndex = workStmtIndex;
				break;
			}

			// Skip over a scoped statement that has a scope terminator.
			int scopeTerminatorStmtIndex;

			// The assignment inside the condition runs only for scoped statements; a terminator
			// index of 0 means there is no terminator, and the statement is then treated as an
			// ordinary one.
			if (workStmt.isScopedStatement()
					&& (scopeTerminatorStmtIndex = ((DmhStatementScope) workStmt).getScopeTerminatorStmtIndex()) != 0) {
				// Continuing from the terminator's next link skips the whole scoped body.
				workStmt = statements[scopeTerminatorStmtIndex];
			} else {
				// Does the statement end the scan?
				int workStmtTypeId = workStmt.getStmtTypeId();
				// Type 4640 resumes at the statement after it; the other stop types listed below
				// resume at the stop statement itself.
				if (workStmtTypeId == 4640) {
					toStmtIndex = workStmt.getNextStmtIndex();
					break;
				} else if (workStmtTypeId == 4644 ||
						   workStmtTypeId == 4643 ||
						   workStmtTypeId == 4676 ||
						   workStmtTypeId == 4675 ||
						   workStmtTypeId == 5055 ||
						   workStmtTypeId == 5057) {
					toStmtIndex = workStmtIndex;
					break;
				}
			}

			// Next instruction
			workStmtIndex = workStmt.getNextStmtIndex();
		}
		return toStmtIndex;
	}

	/**
	 * Free the visited area
	 */
	public void freeVisited() {
		visited = null;
	}

	/**
	 * Get the code review issues associated with this statement.
	 *
	 * @return Set of code review issue informational keys
	 */
	public Set<Integer> getCodeReviewIssues() {
		return codeReviewIssues;
	}

	/**
	 * Get the identifier of the module that contains the statement.
	 *
	 * @return int  container identifier
	 */
	public int getContainerId() {
		// Throws NullPointerException until setInfo has supplied a source file.
		return sourceFile.getContainerId();
	}

	/**
	 * Get reachable indicator setting.
	 *
	 * @return int STMT_IS_UNREACHABLE, STMT_IS_UNREACHABLE_BUT_NECESSARY, STMT_IS_REACHABLE
	 */
	public int getReachable() {
		return reachable;
	}

	/**
	 * Get an integer identifier for the graph node associated with the statement.
	 *
	 * @return Integer graph node identifier
	 */
	public Integer getGraphNodeId() {
		return graphNodeId;
	}

	/**
	 * Get the unique numeric identifier for the file.
	 * 
	 * @return Integer unique file identifier
	 */
	public Integer getFileId() {
		// Throws NullPointerException until setInfo has supplied a source file.
		return sourceFile.getFileId();
	}

	/**
	 * Get the line number within the physical file.
	 *  
	 * @return Integer the physical line number associated with the statement
	 *         0 if statement is not associated with a source file.
	 */
	public int getFileLineNo() {
		return fileLineNo;
	}

	/**
	 * Get the next statement flow alteration (if any) for this statement.
	 * 
	 * Next statement is not perform aware.
	 *
	 * @param statements DmhStatement[] of all statements
	 * @param statementFlow boolean following statement flow?
	 * @return List of DmhRelatedStatementsByFlow alterations to the statement
	 * 		   null is no alterations
	 */
	public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement[] statements, boolean statementFlow) {
		DmhRelatedStatementsByFlow relatedStmts;
		// A next index of 0 means flow leaves the program, so there is no alteration to report.
		if (nextStmtIndex == 0) {
			return null;
		}
		int workNextStmtIndex = nextStmtIndex;
		DmhStatement nextStmt = statements[workNextStmtIndex];
		int nextStmtTypeId = nextStmt.getStmtTypeId();


		// Is this a PL/I ON statement beginning a PL/I block of statements?
		if (DmhStmtType.isPliOnStatement(nextStmtTypeId)) {
			int toStmtIndex;

			// Scan forward to the first statement after the on-unit.
			DmhStatement stmtAfterPliOn = statements[nextStmt.getStmtIndex() + 1];
			if (stmtAfterPliOn.getStmtTypeId() == 5002) {
				DmhStatementPliBlock blockStmt = (DmhStatementPliBlock) stmtAfterPliOn;
				int scopeTerminatorIndex = blockStmt.getScopeTerminatorStmtIndex();
				toStmtIndex = scopeTerminatorIndex + 1;
				// The first constructor argument is 0 for every flow made here; the second is this
				// statement's index and the third is where flow goes.
				relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, toStmtIndex);
			} else {
				toStmtIndex = stmtAfterPliOn.getStmtIndex() + 1;
				relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, toStmtIndex);
			}
		} else {
			// Is the next statement an ELSE?
			if (nextStmtTypeId != 4642 &&
				nextStmtTypeId != 5059) {
				relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, workNextStmtIndex);
			} else {
				DmhStatementElse elseStmt = (DmhStatementElse) nextStmt;

				// Get the location of the if for this statement
				int ifStmtIndex = elseStmt.getIfStmtIndex();
				// An ifStmtIndex of 0 means no IF is linked to the ELSE, so the end of the ELSE is
				// found by scanning forward.
				if (ifStmtIndex == 0) {
					int toStmtIndex = findFlowPastElseStmt(statements, elseStmt);
					relatedStmts = new DmhRelatedStatementsByFlow(0, getStmtIndex(), toStmtIndex);
				} else {
					// Is there block of executable statements following the if?
					DmhStatementIf ifStmt = (DmhStatementIf) statements[ifStmtIndex];
					if (ifStmt.isScopedStatement()) {
						int scopeTerminatorIndex = ifStmt.getScopeTerminatorStmtIndex();
						// For a scoped IF, flow goes to the scope terminator itself, not to the
						// statement after it.
						relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, scopeTerminatorIndex);
					} else {
						int toStmtIndex = findFlowPastElseStmt(statements, elseStmt);
						relatedStmts = new DmhRelatedStatementsByFlow(0, getStmtIndex(), toStmtIndex);
					}
				}
			}
		}
		List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();
		relatedStmtsList.add(relatedStmts);
		return relatedStmtsList;
	}

	/**
	 * Check if statement is flagged as a conditional statement.
	 *
	 * @return boolean Is statement a conditional statement?
	 */
	public boolean getIsConditional() {
		return isConditional;
	}

	/**
	 * Get the asset key.
	 *
	 * @return AssetKey
	 */
	public AssetKey getAssetKey() {
		return assetKey;
	}

	/**
	 * Get the label to use on a graph for this node
	 *
	 * @return String label for a graph
	 */
	public String getLabelForNode() {
		return getName();
	}

	/**
	 * Get name of statement
	 *
	 * @return String statement name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Get index of next statement.
	 *
	 * @return int index
	 */
	public int getNextStmtIndex() {
		return nextStmtIndex;
	}

	/**
	 * Find the nearest label statement preceding this statement.
	 *
	 * @param iStatements statement array
	 *
	 * @return label statement if any (or null)
	 */
	public DmhStatementLabel getOwningLabel(DmhStatement[] iStatements) {
		DmhStatementLabel labelStmt = null;

		// Searches backward from the statement just before this one down to index 0; the result is
		// null when no label comes before it.
		int startOfSearchIndex = getStmtIndex() - 1;
		for (int i = startOfSearchIndex; i >= 0; i--) {
			DmhStatement stmt = iStatements[i];
			if (stmt instanceof DmhStatementLabel) {
				labelStmt = (DmhStatementLabel) stmt;
				break;
			}
		}
		return labelStmt;
	}

	/**
	 * Get index of previous statement
	 *
	 * @return int index
	 */
	public int getPrevStmtIndex() {
		return prevStmtIndex;
	}

	/**
	 * Get identifier of the program associated with the statement.
	 * 
	 * @return int  program identifier
	 */
	public int getProgramId() {
		return assetKey.getId1();
	}

	/**
	 * Get the reference text associated with this statement
	 * 
	 * @return List of DmhSourceReference objects
	 */
	public List<DmhSourceReference> getReferences() {
		return this.references;
	}

	/**
	 * Get the DmhSourceFile object associated with the statement.
	 * 
	 * @return the DmhSourceFile to which the statement is associated
	 */
	public DmhSourceFile getSourceFile() {
		return sourceFile;
	}

	/**
	 * Get the authoritative source line number.
	 * 
	 * @return int source line number.
	 */
	public int getSourceLineNo() {
		return assetKey.getId2();
	}

	/**
	 * Get the index of the statement within an ordered list of statements
	 * for the program
	 * 
	 * @return int statement index or 0 if not associated yet
	 */
	public int getStmtIndex() {
		return stmtIndex;
	}

	/**
	 * Get the type of the statement.
	 * 
	 * @return int statement type.
	 */
	public int getStmtTypeId() {
		return stmtTypeId;
	}

	/**
	 * Get the statement index of the end of this specific type of sequence.
	 * @return int index or 0 if no terminator statement index is found.
	 */
	public int getTidySequenceEndStmtIndex() {
		// The base type has no tidy sequence, so it always returns 0; subtypes may override this.
		return 0;
	}

	/**
	 * Get the authoritative source column number of the first verb in the statement
	 * 
	 * @return int statement verb column number
	 */
	public int getVerbColumnNo() {
		return assetKey.getId3();
	}

	/**
	 * Have we visited this statement previously where activeRange is active?
	 * 
	 * @param activeRange active range
	 * @return boolean visited?
	 */
	public boolean getVisited(DmhRelatedStatementsByRange activeRange) {

		if (visited == null) {
			return false;
		}
		return visited.contains(activeRange);
	}

	/**
	 *  Generate hash code
	 *  
	 *  @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hash code comes from the asset key alone, yet equals is not overridden here, so equality
		// stays based on object identity.
		return assetKey.hashCode();
	}

	/**
	 * Is the statement a "special" statement that has local in-scope statements?
	 * 
	 * Defaults to false.
	 * 
	 * @return boolean is scoped statement?
	 */
	public boolean isScopedStatement() {
		return false;
	}

	/**
	 *  Is the statement a virtual/filler statement.
	 *
	 *  @return boolean is virtual statement?
	 */
	public boolean isVirtual() {
		return virtualStmt;
	}

	/**
	 * When this statement starts a block, see if there is a tidy sequence of statements
	 * that are processed as a single logical action.
	 *
	 * This should be overridden by object(s) that need this processing.
	 *
	 * @param programModel DmhProgramModel
	 * @param activeRange active range
	 * @return boolean tidy sequence found?
	 */
	@SuppressWarnings("static-method")
	public boolean scanForTidySequence(DmhProgramModel programModel, DmhRelatedStatementsByRange activeRange) {
		return false;
	}

	/**
	 * Set statement reachability.
	 *
	 * @param iSetting int reachability setting
	 */
	public void setReachable(int iSetting) {
		reachable = iSetting;
	}

	/**
	 * Set a statement as reachable and set its active range status.
	 *
	 * @param iStatements array of statements
	 * @param iActiveRange active range
	 * @param iActivePerformRange
	 */
	public void setReachableAndActiveRange(DmhStatement[] iStatements,
										   DmhRelatedStatementsByRange iActiveRange,
										   DmhRelatedStatementsByRange iActivePerformRange) {
		reachable = STMT_IS_REACHABLE;
		setVisited(iActiveRange, iActivePerformRange);
	}

	/**
	 * Set graph node identifier
	 *
	 * @param setting graph node identifier
	 */
	public void setGraphNodeId(Integer setting) {
		graphNodeId = setting;
	}

	/**
	 * Set basic attributes of a statement from a statement under construction.
	 *
	 * This insures that the basic attributes are set-up the same way for
	 * all statements.
	 *
	 * @param iStmtIndex
	 * @param iSourceFile
	 * @param iFileLineNo
	 * @param iStmtTypeId
	 * @param iName
	 */
	public void setInfo(int iStmtIndex, DmhSourceFile iSourceFile, int iFileLineNo, int iStmtTypeId, String iName) {
		stmtIndex = iStmtIndex;
		sourceFile = iSourceFile;
		// A zero file line, a zero type or a null name leaves the current value in place, so later
		// calls can fill in only some fields; the index and source file are always replaced, even
		// with 0 or null.
		if (iFileLineNo != 0) {
			fileLineNo = iFileLineNo;
		}
		if (iStmtTypeId != 0) {
			stmtTypeId = iStmtTypeId;
		}
		if (iName != null) {
			name = iName;
		}
	}

	/**
	 * Set statement as a conditional statement.
	 * 
	 * @param iSetting boolean is statement a conditional statement?
	 */
	public void setIsConditional(boolean iSetting) {
		this.isConditional = iSetting;
	}

	/**
	 * Set next statement index.
	 *
	 * @param iSetting
	 */
	public void setNextStmtIndex(int iSetting) {
		nextStmtIndex = iSetting;
	}

	/**
	 * Set previous statement index.
	 *
	 * @param iSetting
	 */
	public void setPrevStmtIndex(int iSetting) {
		prevStmtIndex = iSetting;
	}

	/**
	 * Set statement flow for the first time through the model.
	 * 
	 * Each object should override as required.
	 * 
	 * @param iStatements array of statements
	 * @param iLabels list of labels from label statements
	 */
	@SuppressWarnings("static-method")
	public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels) {
		// do nothing - basic implementation
	}

	/**
	 *  Set whether the statement is virtual
	 */
	public void setVirtualStmt(boolean iSetting) {
		virtualStmt = iSetting;
	}

	/**
	 * Set statement as visited when iActiveRange is active
	 * 
	 * @param iActiveRange active range if any
	 * @param iActivePerformRange active physical perform range if any
	 */
	public void setVisited(DmhRelatedStatementsByRange iActiveRange,
			               DmhRelatedStatementsByRange iActivePerformRange) {
		if (visited == null) {
			visited = new HashSet<DmhRelatedStatementsByRange>();
		}
		// A null active range is added as is, because HashSet accepts null; only the perform range
		// is checked for null.
		visited.add(iActiveRange);
		if (iActivePerformRange != null) {
			visited.add(iActivePerformRange);
		}
		return;
	}

	/**
	 * Trimmed verb only
	 * 
	 * @return String condensed string
	 */
	public String toShortString() {
		return name.trim();
	}

	/**
	 * Convert to a readable string.
	 * 
	 * @return String to print
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		toStringLineNo(buffer);
		// Fixed-width padding and zero-width columns keep the dump lines aligned across
		// statements.
		buffer.append("                    ");
		buffer.append(" type ").append(DmhString.longToString(getStmtTypeId(), 4));
		toStringVirtCondName(buffer);
		toStringReferences(buffer);
		return buffer.toString();
	}

	protected void toStringLineNo(StringBuffer iBuffer) {
		iBuffer.append(" src(").append(DmhString.longToString(getSourceLineNo(), 5)).append(",")
		       .append(DmhString.longToString(getFileLineNo(), 5)).append(":").append(DmhString.longToString(getVerbColumnNo(), 2))
		       .append(")");
		iBuffer.append(" stmt(").append(DmhString.longToString(stmtIndex, 5)).append(":").append(DmhString.longToString(prevStmtIndex, 5))
		       .append(":").append(DmhString.longToString(nextStmtIndex, 5)).append(")");
	}

	public void toStringReferences(StringBuffer iBuffer) {
		if (references == null) {
			return;
		}
		iBuffer.append(" [");
		boolean firstTime = true;
		for (DmhSourceReference reference : references) {
			if (firstTime) {
				firstTime = false;
			} else {
				iBuffer.append(" ");
			}
			iBuffer.append(reference.getText());
		}
		iBuffer.append("]");
	}

	protected void toStringVirtCondName(StringBuffer iBuffer) {
		if (virtualStmt) {
			iBuffer.append(" virt ");
		} else {
			iBuffer.append("      ");
		}
		if (isConditional) {
			iBuffer.append(" cond ");
		} else {
			iBuffer.append("      ");
		}
		iBuffer.append(getName());
	}
}
