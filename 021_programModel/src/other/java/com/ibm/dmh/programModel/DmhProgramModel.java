/*
 * Builds an indexed, doubly linked model of one COBOL or PL/I program's statements from parsed
 * source statements, then answers queries about it: dead source lines, rule statements, inner
 * procedures, ranges, code review issues and Halstead-style counts. setSourceStatements drives the
 * load. Each source statement gets a type id and becomes a DmhStatement subclass, which is
 * appended to a 1-based array and linked to the statement before it. Two stacks track open scopes
 * and IF/ON statements, so virtual statements (implied scope terminators, label and perform
 * returns, virtual sections, paragraphs and entries) are inserted where the source leaves them
 * implicit. Static flows are set only after the whole array exists, and most queries scan that
 * array from index 1 to the first empty slot, several caching their result.
 */
package com.ibm.dmh.programModel;

import com.ibm.dmh.programModel.codeReview.DmhCodeReviewIssue;
import com.ibm.dmh.programModel.statement.DmhPhraseType;
import com.ibm.dmh.programModel.statement.DmhRelatedStatementsByRange;
import com.ibm.dmh.programModel.statement.DmhStatement;
import com.ibm.dmh.programModel.statement.DmhStatementCall;
import com.ibm.dmh.programModel.statement.DmhStatementElse;
import com.ibm.dmh.programModel.statement.DmhStatementEntry;
import com.ibm.dmh.programModel.statement.DmhStatementEvaluate;
import com.ibm.dmh.programModel.statement.DmhStatementExceptionPhrase;
import com.ibm.dmh.programModel.statement.DmhStatementGoTo;
import com.ibm.dmh.programModel.statement.DmhStatementIf;
import com.ibm.dmh.programModel.statement.DmhStatementLabel;
import com.ibm.dmh.programModel.statement.DmhStatementLabelReturn;
import com.ibm.dmh.programModel.statement.DmhStatementNextSentence;
import com.ibm.dmh.programModel.statement.DmhStatementOn;
import com.ibm.dmh.programModel.statement.DmhStatementPerform;
import com.ibm.dmh.programModel.statement.DmhStatementPerformReturn;
import com.ibm.dmh.programModel.statement.DmhStatementPeriod;
import com.ibm.dmh.programModel.statement.DmhStatementPliBlock;
import com.ibm.dmh.programModel.statement.DmhStatementPliCall;
import com.ibm.dmh.programModel.statement.DmhStatementPliEnd;
import com.ibm.dmh.programModel.statement.DmhStatementRange;
import com.ibm.dmh.programModel.statement.DmhStatementScope;
import com.ibm.dmh.programModel.statement.DmhStatementScopeTerminator;
import com.ibm.dmh.programModel.statement.DmhStatementSearch;
import com.ibm.dmh.programModel.statement.DmhStatementSortProcedure;
import com.ibm.dmh.programModel.statement.DmhStatementTermination;
import com.ibm.dmh.programModel.statement.DmhStatementXmlParse;
import com.ibm.dmh.programModel.statement.DmhStmtType;
import com.ibm.dmh.programModel.utils.AssetKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains information about a program and its statements.
 * 
 */
public class DmhProgramModel
{
	//@formatter:off
	private final static String copyright =
			"Licensed Material - Property of Example Corp\n" +
			"5724-V27\n" +
			"Copyright Example Corp. 2011, 2016\n" +
			"The source code for this program is not published or otherwise\n" +
			"divested of its trade secrets, irrespective of what has been\n" +
			"deposited with the U.S. Copyright Office.";
	//@formatter:on

	private static String i18n_GENERATED_STMT_IMPLIED_SCOPE_TERMINATOR = null;
	private static String i18n_GENERATED_STMT_LABEL_RETURN = null;
	private static String i18n_GENERATED_STMT_PERFORM_RETURN = null;
	private static String i18n_GENERATED_STMT_VIRTUAL_PARAGRAPH = null;
	private static String i18n_GENERATED_STMT_VIRTUAL_SECTION = null;

	public static final String LANGUAGE_CD_COB = "COB";
	public static final String LANGUAGE_CD_PLI = "PLI";

	/**
	 * Result codes for loading one COBOL statement. Only
	 * STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS stops setSourceStatements; every other non-zero
	 * code just drops the offending statement and loading goes on.
	 */
	private static int STMT_LOAD_ISSUE_NONE = 0;
	private static int STMT_LOAD_ISSUE_INVALID_EXCEPTION_PHRASE = 1;
	private static int STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS = 2;
	private static int STMT_LOAD_ISSUE_STATEMENT_BEFORE_ENTRY_POINT = 3;
	private static int STMT_LOAD_ISSUE_UNMATCHED_EXCEPTION_PHRASE = 4;
	private static int STMT_LOAD_ISSUE_UNMATCHED_SCOPE_TERMINATOR = 5;

	/**
	 * Loads the texts for generated statements once, when the class is loaded. A missing bundle or
	 * key only prints the stack trace, so that key and every key fetched after it stay null, and
	 * virtual statements then get null descriptions or label names.
	 */
	static
	{
		try
		{
			ResourceBundle rb = ResourceBundle.getBundle("com.ibm.dmh.programModel.i18n.programModel");
			i18n_GENERATED_STMT_IMPLIED_SCOPE_TERMINATOR = rb.getString("Implied_scopeTerminator");
			i18n_GENERATED_STMT_LABEL_RETURN = rb.getString("Label_return");
			i18n_GENERATED_STMT_PERFORM_RETURN = rb.getString("Perform_return");
			i18n_GENERATED_STMT_VIRTUAL_PARAGRAPH = rb.getString("Virtual_PARAGRAPH");
			i18n_GENERATED_STMT_VIRTUAL_SECTION = rb.getString("Virtual_SECTION");
		}
		catch (MissingResourceException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Cache for getUnreachableStatements; null means not computed yet (or not set through
	 * setUnreachableStatements).
	 */
	private ArrayList<DmhStatement> unreachableStatements;
	/**
	 * Entry statements in load order. Once it is non-empty, a further type-4631 statement makes
	 * the COBOL load stop.
	 */
	private List<DmhStatementRange> entryPoints;
	/**
	 * Labels captured from source during loading; the virtual sections and paragraphs inserted by
	 * insertVirtualSection and insertVirtualParagraph are not added. Created lazily, so it can be
	 * null until the first label or the first getLabels call.
	 */
	private ArrayList<DmhStatementLabel> labels;

	/**
	 * Set by a type-4659 statement so that the end of the sentence still produces a period
	 * statement even when no scope is open; cleared at each period and each label.
	 */
	private boolean activeNextSentence;
	private boolean hasSqlCallStatement;

	/**
	 * 1-based: addToStatementsList increments statementsLimValue before storing, so slot 0 is
	 * never filled and index 0 means "no statement". Slots after statementsLimValue stay null, and
	 * the scanning loops stop at the first null.
	 */
	private DmhStatement statements[];
	/**
	 * Label created most recently during the load; insertLabelReturn attaches the generated label
	 * return to it.
	 */
	private DmhStatementLabel label;

	private HashMap<Integer, DmhSourceFile> sourceFiles;
	/**
	 * Cache: file id to the sorted dead line numbers of that file, built once by
	 * getUnreachableSourceFileLines.
	 */
	private HashMap<Integer, TreeSet<Integer>> unreachableSourceFileLines;

	/**
	 * Second part of the AssetKey of every generated return statement; perform returns,
	 * sort-procedure returns and PL/I call returns all draw from this one counter, so their keys
	 * are 1, 2, 3 and so on.
	 */
	private int countPerformReturn;

	/**
	 * File line of the statement last passed to codeReviewMultipleVerbsPerLine.
	 */
	private int currentFileLineNo;

	/**
	 * Index of the statement the next one is linked after. Every append or insertion that joins
	 * the main flow moves it forward; 0 means nothing has been linked yet.
	 */
	private int prevStmtIndex;
	private int programId;

	/**
	 * statementsLimValue is the last filled slot (0 when empty); statementsMaxValue is the current
	 * array length used to decide when to grow.
	 */
	private int statementsLimValue;
	private int statementsMaxValue;
	/**
	 * Reason the last COBOL statement was rejected; set by addOneStatement_COBOL just before it
	 * returns null.
	 */
	private int stmtLoadIssue;
	/**
	 * Position in the source statement list of the statement being loaded. It starts at -1 and is
	 * incremented before any check, so it matches the list position even for statements that are
	 * skipped; priorScopesAreTerminated looks ahead from it.
	 */
	private int stmtsIndex;

	/**
	 * Ranges created by matchRange; created lazily, so null until the first range or getRanges
	 * call.
	 */
	private List<DmhRelatedStatementsByRange> ranges;
	/**
	 * Type-7030 and type-7032 statements are kept only in their lists and never enter the
	 * statement array; type-7043 statements are both appended to the array and listed in
	 * sqlFetchStmts.
	 */
	private List<DmhStatement> sqlDeclareCursorStmts;
	private List<DmhStatement> sqlDeclareTableStmts;
	private List<DmhStatement> sqlFetchStmts;
	private Logger logger;

	/**
	 * Stored by setSourceDeclarations and only handed back; nothing in this class reads it.
	 */
	private Map<String, DmhSourceDeclaration> declarations;
	/**
	 * Built on first getCodeReviewIssues call from the statements, unless setCodeReviewIssues
	 * supplied a set first.
	 */
	private Set<DmhCodeReviewIssue> codeReviewIssues;
	private String languageCd;
	private String programName;

	// work variables used on a per program basis
	private int countImpliedScopeTerminator;
	/**
	 * Per-kind counters that form the second part of the AssetKey of generated statements, so each
	 * kind numbers its statements 1, 2, 3 within this program.
	 */
	private int countLabelReturn;
	private int countVirtualParagraph;
	private int countVirtualSection;
	/**
	 * Number of open conditional constructs in the current COBOL sentence. While it is non-zero
	 * each newly appended statement is flagged conditional. Periods, paragraph labels and section
	 * labels reset it to 0.
	 */
	private int ifCount;
	/**
	 * PL/I nesting depth during loading; a type-5027 statement that brings it to 1 gets a virtual
	 * entry inserted before it.
	 */
	private int blockDepth;
	private int countEntry;

	// work variables used on a per statement list basis
	private int halsteadTotalOperands;
	/**
	 * Totals grow on every operator or operand seen, while halsteadOperators and halsteadOperands
	 * give the distinct counts; initProgramMetricVariables resets all of them at the start of each
	 * load.
	 */
	private int halsteadTotalOperators;
	/**
	 * Flow metrics incremented by the statement builders and by addReferences; read through the
	 * public getters after loading.
	 */
	private int nonReducibleStmts;
	private int splittingNodes;
	private int terminationStmts;
	/**
	 * TreeMap, so the FINER log in getDistinctOperators lists operator ids in ascending order.
	 */
	private Map<Integer, Integer> halsteadOperators; // key is stmtTypeId, value is count

	/**
	 * Distinct operand keys of the form "assetTypeId_referenceId"; a TreeSet keeps duplicates out
	 * and logs them sorted.
	 */
	private Set<String> halsteadOperands;

	/**
	 * Uses COBOL as the language and no logger.
	 */
	public DmhProgramModel(int programId, String programName)
	{
		this(programId, programName, LANGUAGE_CD_COB, null);
	}

	/**
	 * CTOR
	 * 
	 * @param programId
	 *            (integer)
	 * @param programName
	 *            (String)
	 * @param logger
	 *            (Logger)
	 */
	public DmhProgramModel(int programId, String programName, Logger logger)
	{
		this(programId, programName, LANGUAGE_CD_COB, logger);
	}

	/**
	 * A PL/I model needs LANGUAGE_CD_PLI here; a code other than COB or PLI makes
	 * setSourceStatements allocate the array but load no statements.
	 */
	public DmhProgramModel(int programId, String programName, String languageCd)
	{
		this(programId, programName, languageCd, null);
	}

	/**
	 * CTOR
	 * 
	 * @param programId
	 *            (integer)
	 * @param programName
	 *            (String)
	 * @param languageCd
	 *            (String)
	 * @param logger
	 *            (Logger)
	 */
	public DmhProgramModel(int programId, String programName, String languageCd, Logger logger)
	{
		// Per program model
		this.languageCd = languageCd;
		this.logger = logger;
		this.programId = programId;
		this.programName = programName;

		// Starts with no statements and nothing open; the SQL lists start empty rather than null
		// so their getters never return null.
		activeNextSentence = false;
		blockDepth = 0;
		codeReviewIssues = null;
		countEntry = 0;
		countImpliedScopeTerminator = 0;
		countLabelReturn = 0;
		countPerformReturn = 0;
		countVirtualParagraph = 0;
		countVirtualSection = 0;
		currentFileLineNo = 0;
		declarations = null;
		entryPoints = new ArrayList<DmhStatementRange>();
		hasSqlCallStatement = false;
		ifCount = 0;
		label = null;
		labels = null;
		prevStmtIndex = 0;
		ranges = null;
		sourceFiles = null;
		sqlDeclareCursorStmts = new ArrayList<DmhStatement>(0);
		sqlDeclareTableStmts = new ArrayList<DmhStatement>(0);
		sqlFetchStmts = new ArrayList<DmhStatement>(0);
		statements = null;
		statementsLimValue = 0;
		statementsMaxValue = 0;
		stmtLoadIssue = STMT_LOAD_ISSUE_NONE;
		// -1 so that the first source statement of the first load gets source index 0.
		stmtsIndex = -1;
		unreachableSourceFileLines = null;
		unreachableStatements = null;

		// Gives the metric fields their empty maps and zero counts before any load.
		initProgramMetricVariables();
	}

	/**
	 * Adds an operand only when the statement type lies outside 7000–9999 and the reference's
	 * asset type is 2 or 12; other asset types are ignored. Each accepted reference adds one to
	 * the total, while its "assetTypeId_id" key goes into the distinct set. Example: asset type 2
	 * references with ids 17, 17 and 40 give a total of 3 but only 2 distinct keys, "2_17" and
	 * "2_40".
	 */
	private void collectHalsteadOperands(int iStmtTypeId, int iAssetTypeId, DmhSourceReference iReference)
	{
		/*
		 * CICS, DLI and SQL statements are not counted as operands
		 */
		if ((iStmtTypeId >= 8000 && iStmtTypeId <= 8999) || (iStmtTypeId >= 9000 && iStmtTypeId <= 9999)
				|| (iStmtTypeId >= 7000 && iStmtTypeId <= 7999))
		{
			// deliberate NOP
		}
		else if (iAssetTypeId == 2)
		{
			if (logger != null)
			{
				logger.log(Level.FINE, "Halstead Operand - Data Element is " + iReference.getText());
			}
			halsteadTotalOperands++;
			halsteadOperands.add(Integer.toString(iAssetTypeId) + "_" + iReference.getId());
		}
		else if (iAssetTypeId == 12)
		{
			if (logger != null)
			{
				logger.log(Level.FINE, "Halstead Operand - Literal is " + iReference.getText());
			}
			halsteadTotalOperands++;
			halsteadOperands.add(Integer.toString(iAssetTypeId) + "_" + iReference.getId());
		}
	}

	/**
	 * Adds one to the total and one to this type's tally. Example: operators 4009, 4009 and 4640
	 * give a total of 3 and the map {4009=2, 4640=1}, so getDistinctOperators returns 2.
	 */
	private void collectHalsteadOperators(int iStmtTypeId)
	{
		/*
		 * Counts the operator and how often each statement type was seen.
		 */
		if (logger != null)
		{
			logger.log(Level.FINE, "Halstead Operator is " + iStmtTypeId + " "
					+ DmhStmtType.convertStmtTypeIdToStmt(iStmtTypeId));
		}

		halsteadTotalOperators++;
		// The map is keyed by boxed type id; an absent key starts at 1.
		Integer key = new Integer(iStmtTypeId);
		int value;
		if (halsteadOperators.containsKey(key))
		{
			value = halsteadOperators.get(key).intValue();
			value++;
		}
		else
		{
			value = 1;
		}
		halsteadOperators.put(key, new Integer(value));
	}

	public Map<String, DmhSourceDeclaration> getDeclarations()
	{
		return declarations;
	}

	/**
	 * Returns the first file whose type code is "MAIN" in HashMap iteration order, or null when
	 * none is. setSourceFiles must have been called first, because a null map is not checked here.
	 */
	public DmhSourceFile getMainSourceFile()
	{
		DmhSourceFile sourceFile = null;
		Set<Integer> keys = sourceFiles.keySet();
		for (Integer key : keys)
		{
			DmhSourceFile tempSourceFile = sourceFiles.get(key);
			String fileTypeCd = tempSourceFile.getFileTypeCd();
			if (fileTypeCd.equals("MAIN"))
			{
				sourceFile = tempSourceFile;
				break;
			}
		}

		return sourceFile;
	}

	public boolean hasSqlCallStatement()
	{
		return hasSqlCallStatement;
	}

	/**
	 * Called by the constructor and again at the start of every load, so the metrics describe only
	 * the most recent statement list.
	 */
	private void initProgramMetricVariables()
	{
		halsteadOperands = new TreeSet<String>();
		halsteadOperators = new TreeMap<Integer, Integer>();
		halsteadTotalOperands = 0;
		halsteadTotalOperators = 0;
		nonReducibleStmts = 0;
		splittingNodes = 0;
		terminationStmts = 0;
	}

	/**
	 * Replaces the cache, so getCodeReviewIssues returns this set without scanning the statements.
	 */
	public void setCodeReviewIssues(Set<DmhCodeReviewIssue> setting)
	{
		codeReviewIssues = setting;
	}

	public void setSourceDeclarations(Map<String, DmhSourceDeclaration> setting)
	{
		declarations = setting;
	}

	public void setSourceFiles(HashMap<Integer, DmhSourceFile> setting)
	{
		sourceFiles = setting;
	}

	/**
	 * Loads the statements and sets their flows; returns false only when a COBOL load stops at a
	 * second main entry point. The array starts at twice the number of source statements, which
	 * leaves room for generated statements before it has to grow. statementsLimValue,
	 * prevStmtIndex, stmtsIndex, entryPoints and the generated-statement counters are not reset
	 * here, so this relies on the values set by the constructor.
	 */
	public boolean setSourceStatements(ArrayList<DmhSourceStatement> sourceStatements)
	{
		// ifOnStmtStack holds IF and ON statements still waiting for an ELSE or their end;
		// scopeStmtStack holds statements whose scope can still be closed, explicitly or
		// implicitly.
		Stack<DmhStatement> ifOnStmtStack = new Stack<DmhStatement>(); // stack
		Stack<DmhStatementScope> scopeStmtStack = new Stack<DmhStatementScope>(); // stack

		activeNextSentence = false;
		currentFileLineNo = 0;
		label = null;

		this.statementsMaxValue = sourceStatements.size() * 2;
		statements = new DmhStatement[statementsMaxValue];

		initProgramMetricVariables();

		if (languageCd.equals(LANGUAGE_CD_COB))
		{
			// rc holds only the last statement's code; any other issue code dropped just that
			// statement and the loop carried on.
			int rc = STMT_LOAD_ISSUE_NONE;
			for (DmhSourceStatement sourceStatement : sourceStatements)
			{
				rc = addStatement_COBOL(sourceStatement, sourceStatements, ifOnStmtStack, scopeStmtStack);

				if (rc == STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS)
				{
					break;
				}
			}
			// The final period and label return close any sentence and paragraph still open; the
			// flows can only be set afterwards, because setStmtFlow reads the finished array and
			// label list.
			properlyTerminateStatementList(sourceStatements, ifOnStmtStack, scopeStmtStack);
			setStaticStatementFlows_COBOL();
			return (rc != STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS);
		}
		else if (languageCd.equals(LANGUAGE_CD_PLI))
		{
			// PL/I has no sentence or scope handling; statements are added one by one and
			// blockDepth restarts for this load.
			blockDepth = 0;
			for (DmhSourceStatement sourceStatement : sourceStatements)
			{
				addStatement_PLI(sourceStatement, scopeStmtStack);
			}
			setStaticStatementFlows_PLI();
		}

		return true; // no known errors, okay to save
	}

	/**
	 * Builds the sentence-ending statement without appending it, or returns null when none is
	 * needed. It returns null at once when the previous statement is already a period or is type
	 * 4631 or 4632. Otherwise it first closes pending scopes, inserts implied terminators and
	 * clears the IF/ON stack. After that it still returns null when no scope was open and no
	 * type-4659 statement is pending, unless the last statement is a scope terminator. The caller
	 * must append the result before adding anything else.
	 */
	private DmhStatement addPeriodStatement(ArrayList<DmhSourceStatement> iSourceStatements, Stack<DmhStatement> iIfOnStmtStack,
			Stack<DmhStatementScope> iScopeStmtStack, DmhSourceFile iSourceFile, int iSourceLineNo, int iFileLineNo, int iVerbColumnNo)
	{
		DmhStatement prevStmt = statements[prevStmtIndex];

		if (prevStmt instanceof DmhStatementPeriod)
		{
			return null;
		}
		else if (prevStmt instanceof DmhStatementPerformReturn)
		{
			// assume sentence terminated by return paragraph
		}
		else
		{
			int prevStmtTypeId = prevStmt.getStmtTypeId();
			if (prevStmtTypeId == 4631 || prevStmtTypeId == 4632)
			{
				return null;
			}
		}

		// The topmost simple scope is popped first; then implied terminators are inserted for open
		// scopes of types 4558 and 4017 at the top of the stack, which can move prevStmtIndex onto
		// a virtual terminator.
		adjustScopedStmtStack(iScopeStmtStack, 0);
		codeReviewImpliedScopeTerminators(iScopeStmtStack, iIfOnStmtStack, 4640, iSourceStatements, stmtsIndex);
		this.ifCount = 0;
		iIfOnStmtStack.clear();

		// This test reads the stack after the implied terminators were inserted, so a sentence
		// that only had those scopes open still gets its period because the last statement is now
		// a scope terminator.
		if (iScopeStmtStack.empty() && !activeNextSentence)
		{
			// must be sitting just after an end-of-scope terminator
			if (!(statements[prevStmtIndex] instanceof DmhStatementScopeTerminator))
			{
				return null;
			}
		}
		else
		{
			// The period counts as an operator only on this path, not when it follows a scope
			// terminator with nothing open.
			collectHalsteadOperators(4640); // Add one more to the
											// HalsteadOperator list
		}

		// Must run before activeNextSentence is cleared and while prevStmtIndex still points at
		// the statement that ends the sentence.
		codeReviewOptionalElseNextSentence(prevStmtIndex);
		// Scopes still open (for example an IF) are dropped without getting terminators.
		iScopeStmtStack.clear();
		activeNextSentence = false;

		AssetKey assetKey = new AssetKey(programId, iSourceLineNo, iVerbColumnNo);
		DmhStatement stmt = new DmhStatementPeriod(assetKey);
		stmt.setVirtualStmt(false);
		// The index from getStatementsLimValuePlusOne is the slot the caller's append will use, so
		// nothing else may be appended in between.
		stmt.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, 4640, "begin sentence");

		return stmt;
	}

	/**
	 * Attaches the references, then counts operands and splitting nodes. Phrases 9901, 9902 and 12
	 * each add a splitting node, while phrases 47, 50 and 53 together add at most one per
	 * statement. Example: phrases 9901, 9901, 47 and 50 give 3 splitting nodes. A null list leaves
	 * the statement and the counts untouched.
	 */
	private void addReferences(DmhStatement stmt, ArrayList<DmhSourceReference> references)
	{
		if (references == null) // allow for programs with no data declarations
		{
			return;
		}

		stmt.addReferences(references);
		boolean splittingNodeForPerformCounted = false;
		for (DmhSourceReference reference : references)
		{
			int assetTypeId = reference.getAssetTypeId();

			collectHalsteadOperands(stmt.getStmtTypeId(), assetTypeId, reference);

			int phraseTypeId = reference.getPhraseTypeId();
			if (phraseTypeId == 9901
					|| phraseTypeId == 9902
					|| phraseTypeId == 12)
			{
				incrementSplittingNodes(0, phraseTypeId);
			}
			else if (phraseTypeId == 47
					|| phraseTypeId == 50
					|| phraseTypeId == 53)
			{
				if (!splittingNodeForPerformCounted)
				{
					incrementSplittingNodes(0, phraseTypeId);
					splittingNodeForPerformCounted = true;
				}
			}
		}
	}

	/**
	 * Turns one COBOL source statement into one or more model statements and returns a
	 * STMT_LOAD_ISSUE code. Every statement that is appended goes through the common tail: linking
	 * after prevStmtIndex, the per-statement code reviews, closing the scope for terminators,
	 * updating ifCount, and moving prevStmtIndex. The early returns skip all of that, so
	 * statements returned that way are never linked or reviewed.
	 */
	private int addStatement_COBOL(DmhSourceStatement sourceStatement, ArrayList<DmhSourceStatement> sourceStatements,
			Stack<DmhStatement> ifOnStmtStack, Stack<DmhStatementScope> scopeStmtStack)
	{
		DmhStatement stmt;
		String description = sourceStatement.getDescription();
		DmhSourceFile sourceFile = sourceStatement.getSourceFile();
		int fileLineNo = sourceStatement.getFileLineNo();
		int sourceLineNo = sourceStatement.getSourceLineNo();
		int stmtTypeId = DmhStmtType.convertStmtToStmtTypeId(languageCd, description);
		int verbColumnNo = sourceStatement.getVerbColumnNo();
		ArrayList<DmhSourceReference> references = sourceStatement.getReferences();

		// Incremented first so it stays aligned with the source list for every statement,
		// including the ones rejected below.
		this.stmtsIndex = stmtsIndex + 1;

		// Types 7030 and 7032 are recorded only in their SQL lists; they are neither appended nor
		// linked, and they count no operator.
		if (stmtTypeId == 7030)
		{
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			stmt = new DmhStatement(assetKey);
			stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(stmt, references);

			sqlDeclareCursorStmts.add(stmt);
			return STMT_LOAD_ISSUE_NONE;
		}
		else if (stmtTypeId == 7032)
		{
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			stmt = new DmhStatement(assetKey);
			stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(stmt, references);

			sqlDeclareTableStmts.add(stmt);
			return STMT_LOAD_ISSUE_NONE;
		}
		else if (stmtTypeId == 4631)
		{
			// The operator is counted and the entry is built even when it is then rejected. The
			// first one is recorded as an entry point and appended with a previous index of 0,
			// because prevStmtIndex is still 0.
			collectHalsteadOperators(stmtTypeId);
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			DmhStatementEntry entryStmt = new DmhStatementEntry(assetKey);
			stmt = entryStmt;
			stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(stmt, references);
			if (!entryPoints.isEmpty())
			{
				return STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS;
			}
			captureEntryPoint(entryStmt);
		}

		else if (entryPoints.isEmpty())
		{
			// statements ahead of the first entry point are not loaded
			return STMT_LOAD_ISSUE_STATEMENT_BEFORE_ENTRY_POINT;
		}

		else if (stmtTypeId == 4640)
		{
			// A null result means no period was needed; any scopes it closed stay closed.
			stmt = addPeriodStatement(sourceStatements, ifOnStmtStack, scopeStmtStack, sourceFile, sourceLineNo, fileLineNo,
					verbColumnNo);
			if (stmt == null)
			{
				return STMT_LOAD_ISSUE_NONE;
			}
		}
		else if (stmtTypeId == 4633)
		{
			// A paragraph label ends the sentence: implied terminators are inserted for pending
			// scopes of types 4558 and 4017, then both stacks and ifCount are cleared.
			collectHalsteadOperators(stmtTypeId);// Need to add the halstead
													// operator stats
			codeReviewImpliedScopeTerminators(scopeStmtStack, ifOnStmtStack, 4633, sourceStatements, stmtsIndex);
			this.ifCount = 0;
			ifOnStmtStack.clear();
			scopeStmtStack.clear();
			activeNextSentence = false;

			// When the label directly follows the type-4631 entry, a virtual section is inserted
			// between them before the label return and the label itself.
			DmhStatement prevStmt = statements[prevStmtIndex];
			if (!(prevStmt instanceof DmhStatementPerformReturn))
			{
				int prevStmtTypeId = prevStmt.getStmtTypeId();
				if (prevStmtTypeId == 4631)
				{
					insertVirtualSection(prevStmt);
				}
			}
			// Closes the previous paragraph with a label return, and prevStmtIndex is moved to the
			// last appended statement so the new label links after it.
			insertLabelReturn();
			prevStmtIndex = statementsLimValue;

			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			label = new DmhStatementLabel(assetKey);
			label.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			// The label's id and name come from its first reference, so a label with no
			// references, or with a non-numeric id, throws here.
			DmhSourceReference sourceReference = references.get(0);
			label.setLabelId(Integer.parseInt(sourceReference.getId()));
			label.setLabelName(sourceReference.getText());
			captureLabel(label);

			stmt = label;
		}
		else if (stmtTypeId == 4632)
		{
			// Section label. The first insertLabelReturn closes the previous paragraph.
			// checkForRequiredParagraph then inserts a virtual paragraph when the previous
			// statement is itself a section. The second insertLabelReturn closes that virtual
			// paragraph and otherwise returns at once, because the previous statement is already a
			// label return or is type 4631 or 4632. Example: section A followed directly by
			// section B gives A, virtual paragraph, label return, B.
			collectHalsteadOperators(stmtTypeId);// Need to add the halstead
			// operator stats
			ifCount = 0;
			ifOnStmtStack.clear();
			scopeStmtStack.clear();
			activeNextSentence = false;
			insertLabelReturn();
			prevStmtIndex = statementsLimValue;

			checkForRequiredParagraph(stmtTypeId);
			insertLabelReturn();

			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			label = new DmhStatementLabel(assetKey);
			label.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			DmhSourceReference sourceReference = references.get(0);
			label.setLabelId(Integer.parseInt(sourceReference.getId()));
			label.setLabelName(sourceReference.getText());
			captureLabel(label);

			stmt = label;
		}
		else if (stmtTypeId >= 8000 && stmtTypeId <= 8999)
		{ // Process CICS statement, so do not collect halstead operators
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			// Statements in type ranges 8000–8999, 9000–9999 and 7000–7999 get their scope and
			// virtual-paragraph handling inside their builders and count no operator.
			stmt = addCICSstatement(scopeStmtStack, assetKey, stmtTypeId);
			stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(stmt, references);
		}
		else if (stmtTypeId >= 9000 && stmtTypeId <= 9999)
		{ // Process DLI statement, so do not collect halstead operators
			stmt = addDLIstatement(scopeStmtStack, stmtTypeId, sourceLineNo, verbColumnNo, sourceFile, fileLineNo, description);
			addReferences(stmt, references);
		}
		else if (stmtTypeId >= 7000 && stmtTypeId <= 7999)
		{ // Process SQL statement, so do not collect halstead operators
			stmt = addSQLstatement(scopeStmtStack, stmtTypeId, sourceLineNo, verbColumnNo, sourceFile, fileLineNo, description);
			addReferences(stmt, references);
		}
		else if (stmtTypeId == 4002)
		{
			collectHalsteadOperators(stmtTypeId);// Need to add the halstead
			// operator stats
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			DmhStatementCall call = new DmhStatementCall(assetKey);
			call.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(call, references);
			call.setNonReturning();
			scopeStmtStack.push(call);
			stmt = call;
		}
		else if (stmtTypeId == 4603)
		{
			collectHalsteadOperators(stmtTypeId);// Need to add the halstead
			// operator stats
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			DmhStatementGoTo gotoStmt = new DmhStatementGoTo(assetKey);
			gotoStmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(gotoStmt, references);
			gotoStmt.setGoToTargets();
			stmt = gotoStmt;
		}
		else if (stmtTypeId == 4014)
		{
			// Halstead operators are counted below, once the kind of PERFORM
			// is known
			checkForRequiredParagraph(stmtTypeId);
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			DmhStatementPerform perform = new DmhStatementPerform(assetKey);
			perform.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(perform, references);
			// selectReferencedLabels returning false means no labels were selected: the PERFORM is
			// in-line and opens a scope. Otherwise its form is counted under a separate operator
			// id (4901, 4902 or 4014), so each form counts as its own distinct operator.
			if (!perform.selectReferencedLabels())
			{ // In Line Perform
				collectHalsteadOperators(4900);// Need to add the halstead operator stats
				scopeStmtStack.push(perform);
			}
			else
			{
				if (perform.hasTimesPhrase())
				{
					collectHalsteadOperators(4901);// Need to add the halstead operator
													// stats
				}
				else if (perform.hasUntilPhrase())
				{
					collectHalsteadOperators(4902);// Need to add the halstead
													// operator stats
				}
				else
				{
					collectHalsteadOperators(4014);// Need to add the halstead operator stats
				}
			}
			stmt = perform;
		}
		else
		{
			// To capture Halstead operators
			collectHalsteadOperators(stmtTypeId);

			// Type 4691 opens a scope, closed by a type-4692 terminator or by the next statement
			// that does not match it.
			if (stmtTypeId == 4691)
			{
				adjustScopedStmtStack(scopeStmtStack, 0);
				checkForRequiredParagraph(stmtTypeId);
				AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
				DmhStatementXmlParse xmlParse = new DmhStatementXmlParse(assetKey);
				xmlParse.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
				addReferences(xmlParse, references);
				xmlParse.selectReferencedLabels();
				scopeStmtStack.push(xmlParse);
				stmt = xmlParse;
			}
			else
			{
				// Cleared so that a code left by an earlier rejected statement cannot be returned
				// for this one.
				this.stmtLoadIssue = STMT_LOAD_ISSUE_NONE;

				AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
				stmt = addOneStatement_COBOL(sourceStatements, ifOnStmtStack, scopeStmtStack, stmtTypeId, assetKey, sourceFile);
				// The statement is dropped without being appended, but its operator was already
				// counted above.
				if (stmt == null)
				{
					return stmtLoadIssue; // load halted due to data inconsistency
				}
				stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);

				addReferences(stmt, references);
			}
		}

		// The append must come before linking, because linkPrevAndNextStmts takes the new index
		// from statementsLimValue. The reviews read statements[prevStmtIndex] as the statement
		// before this one, so prevStmtIndex moves only at the end. Closing the scope runs before
		// adjustConditionals, so a terminator that ends the last open IF sees ifCount back at 0.
		// Example: IF (ifCount 0 to 1), an inner statement (flagged), then the type-4676
		// terminator (1 to 0) is not flagged.
		addToStatementsList(stmt);
		linkPrevAndNextStmts(prevStmtIndex, stmt);
		codeReviewMultipleVerbsPerLine(fileLineNo, stmtTypeId);
		codeReviewAvoidAccept(stmtTypeId, stmt, references);
		codeReviewImproperUseOfExit(stmtTypeId, stmt);
		adjustForEndOfScopeStmt(stmtTypeId, scopeStmtStack, ifOnStmtStack, stmt);
		adjustConditionals_COBOL(stmtTypeId, stmt, scopeStmtStack, ifOnStmtStack, references);
		prevStmtIndex = statementsLimValue;

		return STMT_LOAD_ISSUE_NONE; // statement successfully added to list
	}

	/**
	 * PL/I loading has no entry point checks, sentence handling or conditional tracking. Most
	 * types are built by addOneStatement_PLI, and a type-5003 call gets a generated return
	 * directly after it. A label needs a first reference with a numeric id, and an unknown type id
	 * throws from addOneStatement_PLI, which aborts setSourceStatements.
	 */
	private void addStatement_PLI(DmhSourceStatement sourceStatement, Stack<DmhStatementScope> scopeStmtStack)
	{
		DmhStatement stmt;
		String description = sourceStatement.getDescription();
		DmhSourceFile sourceFile = sourceStatement.getSourceFile();
		int fileLineNo = sourceStatement.getFileLineNo();
		int sourceLineNo = sourceStatement.getSourceLineNo();
		int stmtTypeId = DmhStmtType.convertStmtToStmtTypeId(languageCd, description);
		int verbColumnNo = sourceStatement.getVerbColumnNo();
		ArrayList<DmhSourceReference> references = sourceStatement.getReferences();

		this.stmtsIndex = stmtsIndex + 1;

		if (stmtTypeId == 5003)
		{
			collectHalsteadOperators(stmtTypeId);// Need to add the halstead
			// operator stats
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			DmhStatementPliCall pliCall = new DmhStatementPliCall(assetKey);
			pliCall.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(pliCall, references);
			pliCall.selectReferencedLabels();
			stmt = pliCall;
		}
		else if (stmtTypeId == 5019)
		{
			collectHalsteadOperators(stmtTypeId);// Need to add the halstead
			// operator stats
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			DmhStatementGoTo gotoStmt = new DmhStatementGoTo(assetKey);
			gotoStmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			addReferences(gotoStmt, references);
			gotoStmt.setGoToTargets();
			stmt = gotoStmt;
		}
		else if (stmtTypeId == 5043)
		{
			collectHalsteadOperators(stmtTypeId);// Need to add the halstead
			// operator stats
			prevStmtIndex = statementsLimValue;
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			this.label = new DmhStatementLabel(assetKey);
			label.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			DmhSourceReference sourceReference = references.get(0);
			label.setLabelId(Integer.parseInt(sourceReference.getId()));
			label.setLabelName(sourceReference.getText());
			captureLabel(label);
			stmt = label;
		}
		else
		{
			// The three numbered type ranges get no operator count, matching the COBOL path.
			if (stmtTypeId >= 8000 && stmtTypeId <= 8999)
			{ // CICS statement
				AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
				stmt = addCICSstatement(scopeStmtStack, assetKey, stmtTypeId);
				stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			}
			else if (stmtTypeId >= 9000 && stmtTypeId <= 9999)
			{ // DLI statement
				stmt = addDLIstatement(scopeStmtStack, stmtTypeId, sourceLineNo, verbColumnNo, sourceFile, fileLineNo, description);
			}
			else if (stmtTypeId >= 7000 && stmtTypeId <= 7999)
			{ // SQL statement
				stmt = addSQLstatement(scopeStmtStack, stmtTypeId, sourceLineNo, verbColumnNo, sourceFile, fileLineNo, description);
			}
			else
			{
				collectHalsteadOperators(stmtTypeId);// Need to add the halstead
				// operator stats
				AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
				stmt = addOneStatement_PLI(stmtTypeId, assetKey, sourceFile);
				stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
			}

			addReferences(stmt, references);
		}

		addToStatementsList(stmt);
		linkPrevAndNextStmts(prevStmtIndex, stmt);
		codeReviewMultipleVerbsPerLine(fileLineNo, stmtTypeId);

		// The return is created after the call is linked, so it lands between the call and the
		// next statement; prevStmtIndex then moves to the return.
		if (stmtTypeId == 5003)
		{
			createCallReturnStmt(stmt);
		}
		prevStmtIndex = statementsLimValue;
	}

	/**
	 * Flags the statement as conditional when ifCount is non-zero, then adjusts ifCount or builds
	 * dependent statements according to the type. The flag is set before this statement's own
	 * increment, so an IF is conditional only when it is nested in an open construct.
	 */
	private void adjustConditionals_COBOL(int stmtTypeId, DmhStatement stmt, Stack<DmhStatementScope> scopeStmtStack,
			Stack<DmhStatement> ifOnStmtStack, ArrayList<DmhSourceReference> references)
	{

		if (ifCount != 0)
		{
			stmt.setIsConditional(true);
		}

		switch (stmtTypeId)
		{
		// IF and ON each open one more conditional level.
		case 4009:
		case 4627:
			ifCount++;
			break;
		// An in-line PERFORM opens a level. An out-of-line one gets a perform return appended
		// directly after it, carrying the same conditional flag.
		case 4014:
		{
			DmhStatementPerform performStmt = (DmhStatementPerform) stmt;
			if (performStmt.isScopedStatement())
			{
				ifCount++;
			}
			else
			{
				createPerformReturnStmt(stmt);
			}
		}
			break;
		// These types can name input and output procedures, which become generated statements
		// placed right after this one.
		case 4605:
		case 4609:
		{
			buildSortProcedureStatements(stmt, references);
		}
			break;
		// The ELSE is paired with the IF or ON on top of the IF/ON stack, which is popped, and it
		// takes that statement's conditional flag instead of the one from ifCount. An empty stack
		// makes peek throw EmptyStackException.
		case 4642:
		{
			DmhStatementElse elseStmt = (DmhStatementElse) stmt;
			DmhStatement conditionalStmt = ifOnStmtStack.peek();
			if (conditionalStmt instanceof DmhStatementIf)
			{
				DmhStatementIf ifStmt = (DmhStatementIf) ifOnStmtStack.pop();
				ifStmt.setMatchingElseStmtIndex(stmt.getStmtIndex());
				elseStmt.setIfStmtIndex(ifStmt.getStmtIndex());
				elseStmt.setIsConditional(ifStmt.getIsConditional());
			}
			else
			{
				DmhStatementOn onStmt = (DmhStatementOn) ifOnStmtStack.pop();
				onStmt.setMatchingElseStmtIndex(stmt.getStmtIndex());
				elseStmt.setIfStmtIndex(onStmt.getStmtIndex());
				elseStmt.setIsConditional(onStmt.getIsConditional());
			}
		}
			break;
		// Type 4643 opens a level only when it directly follows a type-4558 or type-4017
		// statement.
		case 4643:
		{
			DmhStatement prevStmt = statements[prevStmtIndex];
			int prevStmtTypeId = prevStmt.getStmtTypeId();
			if (prevStmtTypeId == 4558 || prevStmtTypeId == 4017)
			{
				ifCount++;
			}
		}
			break;
		// An exception phrase opens a level only when the scope on top recorded
		// EXCEPTION_PHRASE_SINGLE.
		case 4646:
		case 4647:
		case 4648:
		case 4649:
		case 4650:
		case 4651:
		case 4652:
		case 4653:
		case 4654:
		case 4655:
		case 4656:
		case 4657:
		case 4658:
		{
			DmhStatementScope scopeStmt = scopeStmtStack.peek();
			if (scopeStmt.getExceptionPhrase() == DmhStatementScope.EXCEPTION_PHRASE_SINGLE)
			{
				ifCount++;
			}
		}
			break;
		default:
			break;
		}
	}

	/**
	 * stmt must already be the last appended statement, because statementsLimValue is used as its
	 * index. With a previous index of 0, only the back link (0) is set. The parameter shadows the
	 * field of the same name.
	 */
	private void linkPrevAndNextStmts(int prevStmtIndex, DmhStatement stmt)
	{
		if (prevStmtIndex != 0)
		{
			DmhStatement prevStmt = statements[prevStmtIndex];
			prevStmt.setNextStmtIndex(statementsLimValue);
		}
		stmt.setPrevStmtIndex(prevStmtIndex);
	}

	/**
	 * Each branch first pops a pending simple scope and inserts any virtual section or paragraph
	 * that is needed, then builds the statement; the caller sets its info. Types 8085 and 8160
	 * become calls pushed on the scope stack, types 8107 and 8160 add termination counts, and the
	 * listed types add non-reducible and splitting counts.
	 */
	private DmhStatement addCICSstatement(Stack<DmhStatementScope> scopeStmtStack, AssetKey assetKey, int stmtTypeId)
	{
		DmhStatement stmt;
		switch (stmtTypeId)
		{
		case 8001:
			++nonReducibleStmts;
			++terminationStmts;
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatement(assetKey);
			break;
		case 8055:
		case 8056:
		case 8057:
			++nonReducibleStmts;
			incrementSplittingNodes(stmtTypeId, 0);
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatement(assetKey);
			break;
		case 8085:
		{
			++nonReducibleStmts;
			incrementSplittingNodes(stmtTypeId, 0);
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementCall call = new DmhStatementCall(assetKey);
			call.setNonReturning();
			scopeStmtStack.push(call);
			stmt = call;
		}
			break;
		case 8107:
			++nonReducibleStmts;
			incrementSplittingNodes(stmtTypeId, 0);
			++terminationStmts;
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatementTermination(assetKey);
			break;
		case 8160:
		{
			++nonReducibleStmts;
			incrementSplittingNodes(stmtTypeId, 0);
			++terminationStmts;
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementCall call = new DmhStatementCall(assetKey);
			call.setNonReturning();
			scopeStmtStack.push(call);
			stmt = call;
		}
			break;
		default:
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatement(assetKey);
			break;
		}
		return stmt;
	}

	/**
	 * Builds the statement for the COBOL types not handled in addStatement_COBOL and updates the
	 * stacks; the caller sets its index, file and line afterwards. It returns null with
	 * stmtLoadIssue set when an exception phrase or a scope terminator has no valid scope to
	 * attach to. Most branches first pop a pending simple scope and insert a required virtual
	 * section or paragraph.
	 */
	private DmhStatement addOneStatement_COBOL(ArrayList<DmhSourceStatement> sourceStatements,
			Stack<DmhStatement> ifOnStmtStack, Stack<DmhStatementScope> scopeStmtStack, int stmtTypeId,
			AssetKey assetKey, DmhSourceFile sourceFile)
	{
		DmhStatement stmt;
		switch (stmtTypeId)
		{
		// Simple scope statements stay on the stack until their own terminator or the next
		// statement that does not match them, as decided by adjustScopedStmtStack.
		case 4001:
		case 4005:
		case 4006:
		case 4007:
		case 4012:
		case 4015:
		case 4016:
		case 4019:
		case 4020:
		case 4021:
		case 4023:
		case 4500:
		case 4607:
		case 4693:
		{
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementScope scopeStmt1 = new DmhStatementScope(assetKey);
			scopeStmtStack.push(scopeStmt1);
			stmt = scopeStmt1;
		}
			break;
		// A type-4008 entry neither touches the scope stack nor is counted as a splitting node
		// here; captureEntryPoint adds that count.
		case 4008:
		{
			// capture entry point
			++nonReducibleStmts;
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementEntry entryStmt = new DmhStatementEntry(assetKey);
			captureEntryPoint(entryStmt);
			stmt = entryStmt;
		}
			break;
		// The IF goes on both stacks: the IF/ON stack pairs it with an ELSE, and the scope stack
		// lets a terminator or an implied terminator close it.
		case 4009:
		{
			// Halstead variables
			incrementSplittingNodes(stmtTypeId, 0);

			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementIf ifStmt = new DmhStatementIf(assetKey);
			ifOnStmtStack.push(ifStmt);
			// this is a scoped statement if it has a matching ELSE clause
			scopeStmtStack.push(ifStmt);
			stmt = ifStmt;
		}
			break;
		// Types 4017 and 4558 are pushed without first popping a pending simple scope;
		// adjustScopedStmtStack never pops them, so they stay open until a terminator or an
		// implied terminator closes them.
		case 4017:
		{
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementSearch search = new DmhStatementSearch(assetKey);
			scopeStmtStack.push(search);
			stmt = search;
		}
			break;
		case 4558:
		{
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementEvaluate evaluate = new DmhStatementEvaluate(assetKey);
			scopeStmtStack.push(evaluate);
			stmt = evaluate;
		}
			break;
		// Types 4610 and 4612 open scopes and carry code review issue 753; type 4611 carries the
		// same issue but opens no scope.
		case 4610:
		case 4612:
		{
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementScope scopeStmt2 = new DmhStatementScope(assetKey);
			scopeStmtStack.push(scopeStmt2);
			scopeStmt2.addCodeReviewIssue(753);
			stmt = scopeStmt2;
		}
			break;
		case 4611:
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatement(assetKey);
			stmt.addCodeReviewIssue(753);
			break;
		// ON goes only on the IF/ON stack, so only an ELSE or a sentence end removes it.
		case 4627:
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatementOn(assetKey);
			ifOnStmtStack.push(stmt);
			break;
		case 4634:
			++nonReducibleStmts;
			incrementSplittingNodes(stmtTypeId, 0);
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatement(assetKey);
			stmt.addCodeReviewIssue(752);
			break;
		case 4635:
		case 4636:
			++nonReducibleStmts;
			incrementSplittingNodes(stmtTypeId, 0);
			++terminationStmts;
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatementTermination(assetKey);
			break;
		case 4637:
			++nonReducibleStmts;
			incrementSplittingNodes(stmtTypeId, 0);
			++terminationStmts;
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatementTermination(assetKey);
			stmt.addCodeReviewIssue(754);
			break;
		// adjustScopedStmtStack gets the ELSE's own type, but no scope type matches it as a
		// terminator, so a pending simple scope is popped just as for type 0. Implied terminators
		// then close scopes down to the IF that owns this ELSE.
		case 4642:
			adjustScopedStmtStack(scopeStmtStack, stmtTypeId);
			codeReviewImpliedScopeTerminators(scopeStmtStack, ifOnStmtStack, 4642, sourceStatements, stmtsIndex);
			stmt = new DmhStatementElse(assetKey);
			break;
		// Types 4643 and 4644 also close the pending scopes above the statement they belong to,
		// through implied terminators.
		case 4643:
		case 4644:
			incrementSplittingNodes(stmtTypeId, 0);
			adjustScopedStmtStack(scopeStmtStack, 0);
			codeReviewImpliedScopeTerminators(scopeStmtStack, ifOnStmtStack, stmtTypeId, sourceStatements,
					stmtsIndex);
			stmt = new DmhStatementExceptionPhrase(assetKey);
			break;
		// The splitting node is counted before validation, so it stays counted when the phrase is
		// rejected. setExceptionPhrase stores the index this phrase will get (statementsLimValue +
		// 1), and a non-none value also stops adjustScopedStmtStack from popping that scope later.
		case 4646:
		case 4647:
		case 4648:
		case 4649:
		case 4650:
		case 4651:
		case 4652:
		case 4653:
		case 4654:
		case 4655:
		case 4656:
		case 4657:
		case 4658:
		{
			incrementSplittingNodes(stmtTypeId, 0);
			DmhStatementExceptionPhrase exceptionPhraseStmt = new DmhStatementExceptionPhrase(assetKey);
			if (scopeStmtStack.empty())
			{
				this.stmtLoadIssue = STMT_LOAD_ISSUE_UNMATCHED_EXCEPTION_PHRASE;
				return null; // load halted due to data inconsistency
			}
			DmhStatementScope scopeStmt = scopeStmtStack.peek();
			if (!validateExceptionPhrase(scopeStmt.getStmtTypeId(), stmtTypeId))
			{
				this.stmtLoadIssue = STMT_LOAD_ISSUE_INVALID_EXCEPTION_PHRASE;
				return null; // load halted due to data inconsistency
			}
			scopeStmt.setExceptionPhrase(this.statementsLimValue + 1);
			exceptionPhraseStmt.setMatchingStmtIndex(scopeStmt.getStmtIndex());
			stmt = exceptionPhraseStmt;
		}
			break;
		// Marks the sentence so that its period is still produced; see addPeriodStatement.
		case 4659:
			activeNextSentence = true;
			stmt = new DmhStatementNextSentence(assetKey);
			break;
		case 4661:
			incrementSplittingNodes(stmtTypeId, 0);
			stmt = new DmhStatement(assetKey);
			break;
		// Called with its own type so that a matching simple scope is kept for this terminator.
		// checkScopeStmtStack must then accept the top scope. A type-4676 terminator also closes
		// pending type-4558 and type-4017 scopes above the IF first, so that buildEndOfScopeStmt
		// pops the IF.
		case 4670:
		case 4671:
		case 4672:
		case 4673:
		case 4674:
		case 4675:
		case 4676:
		case 4677:
		case 4678:
		case 4679:
		case 4680:
		case 4681:
		case 4682:
		case 4683:
		case 4684:
		case 4685:
		case 4686:
		case 4687:
		case 4692:
		case 4694:
			adjustScopedStmtStack(scopeStmtStack, stmtTypeId);
			if (!checkScopeStmtStack(scopeStmtStack, stmtTypeId))
			{
				this.stmtLoadIssue = STMT_LOAD_ISSUE_UNMATCHED_SCOPE_TERMINATOR;
				return null; // load halted due to data inconsistency
			}
			if (stmtTypeId == 4676)
			{
				codeReviewImpliedScopeTerminators(scopeStmtStack, ifOnStmtStack, 4676,
						sourceStatements, stmtsIndex);
			}
			stmt = new DmhStatementScopeTerminator(assetKey);
			break;
		// Type 4690 opens a scope closed by type 4692 or by the next statement that does not match
		// it.
		case 4690:
		{
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			DmhStatementScope xmlGenerate = new DmhStatementScope(assetKey);
			scopeStmtStack.push(xmlGenerate);
			stmt = xmlGenerate;
		}
			break;
		default:
			adjustScopedStmtStack(scopeStmtStack, 0);
			checkForRequiredParagraph(stmtTypeId);
			stmt = new DmhStatement(assetKey);

			break;
		}

		return stmt;
	}

	/**
	 * Every type in this range takes the same path, and unlike the other builders it sets the
	 * statement's info itself.
	 */
	private DmhStatement addDLIstatement(Stack<DmhStatementScope> iScopeStmtStack, int iStmtTypeId, int iSourceLineNo,
			int iVerbColumnNo, DmhSourceFile iSourceFile, int iFileLineNo, String iDescription)
	{
		switch (iStmtTypeId)
		{
		default:
		{
			adjustScopedStmtStack(iScopeStmtStack, 0);
			checkForRequiredParagraph(iStmtTypeId);
			AssetKey assetKey = new AssetKey(programId, iSourceLineNo, iVerbColumnNo);
			DmhStatement stmt = new DmhStatement(assetKey);
			stmt.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, iStmtTypeId, iDescription);
			return stmt;
		}
		}
	}

	/**
	 * Builds the PL/I statement for a type id without using any stack; only blockDepth, the metric
	 * counters and the entry list change. Any type id not listed throws a RuntimeException.
	 */
	private DmhStatement addOneStatement_PLI(int stmtTypeId, AssetKey assetKey, DmhSourceFile sourceFile)
	{
		DmhStatement stmt;
		switch (stmtTypeId)
		{
		case 5001:
		case 5004:
		case 5005:
		case 5006:
		case 5007:
		case 5008:
		case 5009:
		case 5014:
		case 5015:
		case 5016:
		case 5017:
		case 5018:
		case 5021:
		case 5022:
		case 5023:
		case 5025:
		case 5026:
		case 5028:
		case 5029:
		case 5030:
		case 5031:
		case 5032:
		case 5033:
		case 5034:
		case 5036:
		case 5038:
		case 5039:
		case 5040:
		case 5041:
		case 5042:
		case 5043:
		case 5044:
		case 5045:
		case 5046:
		case 5050:
		case 5051:
		case 5052:
		case 5053:
		case 5054:
		case 5056:
		case 5058:
		case 5171:
		case 5172:
		case 5173:
		case 5174:
		case 5175:
		case 5176:
		case 5177:
		case 5179:
		case 5180:
		case 5181:
		case 5182:
		case 5183:
		case 5184:
		case 5185:
		case 5186:
		case 5187:
		case 5188:
		case 5189:
		case 5190:
		case 5191:
		case 5192:
		case 5193:
		case 5194:
			stmt = new DmhStatement(assetKey);
			break;
		// Block-opening types raise blockDepth and block-ending type 5011 lowers it.
		case 5002:
		case 5010:
			blockDepth++;
			stmt = new DmhStatementPliBlock(assetKey);
			break;
		case 5011:
			blockDepth--;
			stmt = new DmhStatementPliEnd(assetKey);
			break;
		case 5012:
		{
			nonReducibleStmts++;
			DmhStatementEntry entryStmt = new DmhStatementEntry(assetKey);
			captureEntryPoint(entryStmt);
			stmt = entryStmt;
		}
			break;
		// Termination types add to the non-reducible, splitting and termination counts.
		case 5013:
		case 5037:
		case 5178:
			nonReducibleStmts++;
			incrementSplittingNodes(stmtTypeId, 0);
			terminationStmts++;
			stmt = new DmhStatementTermination(assetKey);
			break;
		case 5020:
			incrementSplittingNodes(stmtTypeId, 0);
			stmt = new DmhStatementIf(assetKey);
			break;
		case 5024:
		case 5071:
		case 5072:
		case 5073:
		case 5074:
		case 5075:
		case 5076:
		case 5077:
		case 5078:
		case 5079:
		case 5080:
		case 5081:
		case 5082:
		case 5083:
		case 5084:
		case 5085:
		case 5086:
		case 5087:
		case 5088:
		case 5089:
		case 5090:
		case 5091:
		case 5092:
		case 5093:
		case 5094:
			incrementSplittingNodes(stmtTypeId, 0);
			stmt = new DmhStatementOn(assetKey);
			break;
		// The type-5027 statement that reaches depth 1 gets a virtual entry appended and linked
		// before it, so it follows that entry in the flow.
		case 5027:
			blockDepth++;
			// The outermost procedure gets a virtual ENTRY statement ahead of it.
			if (blockDepth == 1)
			{
				DmhStatementEntry entryStmt = insertEntryStmt(sourceFile);
				captureEntryPoint(entryStmt);

			}
			stmt = new DmhStatementPliBlock(assetKey);
			break;
		// Type 5035 also raises the depth, so a matching type-5011 end brings it back down.
		case 5035:
			blockDepth++;
			stmt = new DmhStatementSearch(assetKey);
			break;
		case 5055:
		case 5057:
			incrementSplittingNodes(stmtTypeId, 0);
			stmt = new DmhStatementExceptionPhrase(assetKey);
			break;
		case 5059:
			stmt = new DmhStatementElse(assetKey);
			break;
		default:
			throw new RuntimeException("Unknown PLI stmtTypeId(" + stmtTypeId + ")");
		}
		return stmt;
	}

	/**
	 * Type 7011 is recorded in hasSqlCallStatement and is not preceded by popping a pending scope.
	 * Type 7043 is both appended by the caller and listed in sqlFetchStmts; every other type is a
	 * plain statement.
	 */
	private DmhStatement addSQLstatement(Stack<DmhStatementScope> iScopeStmtStack, int iStmtTypeId, int iSourceLineNo, int iVerbColumnNo,
			DmhSourceFile iSourceFile, int iFileLineNo, String iDescription)
	{
		DmhStatement stmt;
		switch (iStmtTypeId)
		{
		case 7011:
			hasSqlCallStatement = true;
			checkForRequiredParagraph(iStmtTypeId);
			AssetKey assetKey = new AssetKey(programId, iSourceLineNo, iVerbColumnNo);
			DmhStatement call = new DmhStatementCall(assetKey);
			call.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, iStmtTypeId, iDescription);
			stmt = call;
			break;
		case 7043:
		{
			adjustScopedStmtStack(iScopeStmtStack, 0);
			checkForRequiredParagraph(iStmtTypeId);
			AssetKey assetKey2 = new AssetKey(programId, iSourceLineNo, iVerbColumnNo);
			stmt = new DmhStatement(assetKey2);
			stmt.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, iStmtTypeId, iDescription);
			sqlFetchStmts.add(stmt);
		}
			break;
		default:
		{
			adjustScopedStmtStack(iScopeStmtStack, 0);
			checkForRequiredParagraph(iStmtTypeId);
			AssetKey assetKey2 = new AssetKey(programId, iSourceLineNo, iVerbColumnNo);
			stmt = new DmhStatement(assetKey2);
			stmt.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, iStmtTypeId, iDescription);
		}
			break;
		}
		return stmt;
	}

	/**
	 * Runs for explicit terminators after they were appended, so the stmtIndex copied into the
	 * scope is final; checkScopeStmtStack already made sure the stack is not empty.
	 */
	private void adjustForEndOfScopeStmt(int stmtTypeId, Stack<DmhStatementScope> scopeStmtStack, Stack<DmhStatement> ifOnStmtStack, DmhStatement stmt)
	{
		switch (stmtTypeId)
		{
		case 4670:
		case 4671:
		case 4672:
		case 4673:
		case 4674:
		case 4675:
		case 4676:
		case 4677:
		case 4678:
		case 4679:
		case 4680:
		case 4681:
		case 4682:
		case 4683:
		case 4684:
		case 4685:
		case 4686:
		case 4687:
		case 4692:
		case 4694:
			buildEndOfScopeStmt(scopeStmtStack, ifOnStmtStack, (DmhStatementScopeTerminator) stmt);
			break;
		default:
			break;
		}
	}

	/**
	 * Pops the top scope when it is a simple one that the current statement closes implicitly.
	 * Scopes of types 4558, 4009, 4014 and 4017, and scopes with a recorded exception phrase,
	 * stay. With a terminator type, a scope it matches stays too. Example: top 4001 with no phrase
	 * and an ordinary statement (0) is popped, while a type-4670 terminator leaves it for
	 * buildEndOfScopeStmt.
	 */
	private void adjustScopedStmtStack(Stack<DmhStatementScope> scopeStmtStack, int scopeTerminatorStmtTypeId)
	{
		if (scopeStmtStack.empty())
		{
			return;
		}

		DmhStatementScope prevScopedStmt = scopeStmtStack.peek();
		int prevScopeStmtTypeId = prevScopedStmt.getStmtTypeId();
		if (prevScopeStmtTypeId == 4558 || prevScopeStmtTypeId == 4009
				|| prevScopeStmtTypeId == 4014 || prevScopeStmtTypeId == 4017)
		{
			return;
		}

		if (prevScopedStmt.getExceptionPhrase() != DmhStatementScope.EXCEPTION_PHRASE_NONE)
		{
			return;
		}

		if (scopeTerminatorStmtTypeId == 0
				|| !validateExplicitScopeTerminator(prevScopeStmtTypeId, scopeTerminatorStmtTypeId))
		{
			scopeStmtStack.pop();
		}
	}

	/**
	 * Adds entry point to the list of entry points for this program.
	 * 
	 * @param entry
	 *            (DmhStatementEntry)
	 */
	private void captureEntryPoint(DmhStatementEntry entry)
	{
		// Every entry point, real or virtual, counts as a splitting node.
		incrementSplittingNodes(entry.getStmtTypeId(), 0);
		entryPoints.add(entry);
	}

	/**
	 * Keeps source labels in creation order for setStmtFlow and getLabels.
	 */
	private void captureLabel(DmhStatementLabel iStmt)
	{
		if (labels == null)
		{
			labels = new ArrayList<DmhStatementLabel>();
		}
		labels.add(iStmt);
	}

	private void captureRange(DmhRelatedStatementsByRange iStmt)
	{
		if (ranges == null)
		{
			ranges = new ArrayList<DmhRelatedStatementsByRange>();
		}
		ranges.add(iStmt);
	}

	/**
	 * Reads statements[prevStmtIndex] before prevStmtIndex moves, so it compares against the
	 * statement directly before this one in the flow.
	 */
	private void codeReviewImproperUseOfExit(int stmtTypeId, DmhStatement stmt)
	{
		if (stmtTypeId != 4661)
		{
			return;
		}

		// If EXIT is not immediately after a paragraph label, then code review it.
		DmhStatement prevStmt = statements[prevStmtIndex];
		if (prevStmt.getStmtTypeId() != 4633)
		{
			stmt.addCodeReviewIssue(756);
		}
	}

	/**
	 * Adds issue 751 to type-4000 statements unless one of their phrase-22 references reads DATE,
	 * DAY, DAY-OF-WEEK or TIME (any case). A statement with no references always gets the issue.
	 */
	private void codeReviewAvoidAccept(int stmtTypeId, DmhStatement stmt, ArrayList<DmhSourceReference> references)
	{
		// Do not use unless they are receiving DATE, DAY, DAY-OF-WEEK or TIME
		if (stmtTypeId != 4000)
		{
			return;
		}

		if (references == null)
		{
			stmt.addCodeReviewIssue(751);
			return;
		}

		boolean foundDateOrTime = false;
		for (DmhSourceReference reference : references)
		{
			int phraseTypeId = reference.getPhraseTypeId();
			if (phraseTypeId != 22)
			{
				continue;
			}

			String text = reference.getText();
			if (text.equalsIgnoreCase("DATE")
					|| text.equalsIgnoreCase("DAY")
					|| text.equalsIgnoreCase("DAY-OF-WEEK")
					|| text.equalsIgnoreCase("TIME"))
			{
				foundDateOrTime = true;
				break;
			}

		}
		if (!foundDateOrTime)
		{
			stmt.addCodeReviewIssue(751);
		}
	}

	private void codeReviewMultipleVerbsPerLine(int fileLineNo, int stmtTypeId)
	{
		if (fileLineNo != currentFileLineNo)
		{
			currentFileLineNo = fileLineNo;
			return;
		}

		if (prevStmtIndex == 0 || stmtTypeId == 4640)
		{
			return;
		}

		DmhStatement prevStmt = statements[prevStmtIndex];
		prevStmt.addCodeReviewIssue(769);
	}

	/**
	 * Insert a virtual ENTRY statement ahead of the outermost PL/I procedure.
	 * 
	 * @param sourceFile
	 *            (DmhSourceFile)
	 * 
	 * @return DmhStatementEntry
	 */
	private DmhStatementEntry insertEntryStmt(DmhSourceFile sourceFile)
	{
		// Appended and linked at once, and prevStmtIndex is moved to it, so the procedure block
		// the caller appends next follows it. It uses file line -1 and its own counter for the
		// AssetKey.
		countEntry++;
		AssetKey assetKey = new AssetKey(programId, countEntry);
		DmhStatementEntry entry = new DmhStatementEntry(assetKey);
		entry.setInfo(getStatementsLimValuePlusOne(), sourceFile, -1, 5012, "ENTRY");
		entry.setVirtualStmt(true);
		addToStatementsList(entry);
		linkPrevAndNextStmts(prevStmtIndex, entry);
		prevStmtIndex = statementsLimValue;
		return entry;
	}

	/**
	 * stmt must be the last appended statement, because the return's back link is
	 * statementsLimValue - 1. Only stmt's forward link is set, and the caller moves prevStmtIndex
	 * to the return. The return uses file line -1 and type id 0.
	 */
	private DmhStatementPerformReturn createCallReturnStmt(DmhStatement stmt)
	{
		countPerformReturn++;
		AssetKey assetKey = new AssetKey(programId, countPerformReturn);
		DmhStatementPerformReturn performReturn = new DmhStatementPerformReturn(assetKey);
		performReturn.setInfo(getStatementsLimValuePlusOne(), stmt.getSourceFile(), -1, 0,
				i18n_GENERATED_STMT_PERFORM_RETURN);
		addToStatementsList(performReturn);
		performReturn.setPrevStmtIndex(statementsLimValue - 1);
		stmt.setNextStmtIndex(statementsLimValue);
		return performReturn;
	}

	private DmhStatementPerformReturn createPerformReturnStmt(DmhStatement stmt)
	{
		// Same as a call return, but the return copies the conditional flag of the statement it
		// follows.
		DmhStatementPerformReturn performReturn = createCallReturnStmt(stmt);
		performReturn.setIsConditional(stmt.getIsConditional());
		return performReturn;
	}

	/**
	 * Grows before storing when the next slot would fall outside the array. Example: with length
	 * 20 and statementsLimValue 19, getStatementsLimValuePlusOne has already doubled the array to
	 * 40, so slot 20 is valid here.
	 */
	private void addToStatementsList(DmhStatement iStmt)
	{
		if (statementsLimValue >= statementsMaxValue)
		{
			increaseStatementArraySize();
		}
		statementsLimValue++;
		statements[statementsLimValue] = iStmt;
	}

	/**
	 * Decides whether a terminator may close the top scope. Types 4558, 4009, 4014 and 4017 are
	 * accepted for any terminator; other scopes go through the table in
	 * validateExplicitScopeTerminator, and an empty stack fails.
	 */
	private boolean checkScopeStmtStack(Stack<DmhStatementScope> scopeStmtStack, int stmtTypeId)
	{
		if (scopeStmtStack.empty())
		{
			return false;
		}

		DmhStatementScope prevScopeStmt = scopeStmtStack.peek();
		int prevScopeStmtTypeId = prevScopeStmt.getStmtTypeId();
		if (prevScopeStmtTypeId == 4558 || prevScopeStmtTypeId == 4009
				|| prevScopeStmtTypeId == 4014 || prevScopeStmtTypeId == 4017)
		{
			// assume valid scope terminator
			return true;
		}
		return validateExplicitScopeTerminator(prevScopeStmtTypeId, stmtTypeId);
	}

	/**
	 * Validate the scope statement type with it's explicit scope terminator
	 * statement. Return boolean (true if they match).
	 * 
	 * @param iScopeStmtTypeId
	 *            (int)
	 * 
	 * @param iScopeTerminatorStmtTypeId
	 *            (int)
	 * 
	 * @return boolean (true or false)
	 */
	public static boolean validateExplicitScopeTerminator(int iScopeStmtTypeId, int iScopeTerminatorStmtTypeId)
	{
		// Each terminator type matches one or two scope types. Terminator types 4675, 4676, 4678
		// and 4682 are not in the table and return false; their scopes are accepted by
		// checkScopeStmtStack without this table.
		boolean rc = false;
		switch (iScopeTerminatorStmtTypeId)
		{
		case 4670:
			if (iScopeStmtTypeId == 4001 || iScopeStmtTypeId == 4610)
			{
				rc = true;
			}
			break;
		case 4671:
			if (iScopeStmtTypeId == 4002)
			{
				rc = true;
			}
			break;
		case 4672:
			if (iScopeStmtTypeId == 4005)
			{
				rc = true;
			}
			break;
		case 4673:
			if (iScopeStmtTypeId == 4006)
			{
				rc = true;
			}
			break;
		case 4674:
			if (iScopeStmtTypeId == 4007)
			{
				rc = true;
			}
			break;
		case 4677:
			if (iScopeStmtTypeId == 4012)
			{
				rc = true;
			}
			break;
		case 4679:
			if (iScopeStmtTypeId == 4015)
			{
				rc = true;
			}
			break;
		case 4680:
			if (iScopeStmtTypeId == 4607)
			{
				rc = true;
			}
			break;
		case 4681:
			if (iScopeStmtTypeId == 4016)
			{
				rc = true;
			}
			break;
		case 4683:
			if (iScopeStmtTypeId == 4019)
			{
				rc = true;
			}
			break;
		case 4684:
			if (iScopeStmtTypeId == 4020)
			{
				rc = true;
			}
			break;
		case 4685:
			if (iScopeStmtTypeId == 4021 || iScopeStmtTypeId == 4612)
			{
				rc = true;
			}
			break;
		case 4686:
			if (iScopeStmtTypeId == 4023)
			{
				rc = true;
			}
			break;
		case 4687:
			if (iScopeStmtTypeId == 4500)
			{
				rc = true;
			}
			break;
		case 4692:
			if (iScopeStmtTypeId == 4690 || iScopeStmtTypeId == 4691)
			{
				rc = true;
			}
			break;
		case 4694:
			if (iScopeStmtTypeId == 4693)
			{
				rc = true;
			}
			break;
		default:
			break;
		}

		return rc;
	}

	private void collectStatementReferenceLines(DmhStatement unreachableStatement, Integer currentFileId,
			TreeSet<Integer> deadLinesList)
	{
		List<DmhSourceReference> references = unreachableStatement.getReferences();
		int startLine = unreachableStatement.getFileLineNo();
		int endLine = startLine;
		if (references != null)
		{
			for (DmhSourceReference reference : references)
			{
				int fileId = reference.getFileId();
				if (fileId != 0 && fileId == currentFileId.intValue())
				{
					int fileLineNo = reference.getFileLineNo();
					if (fileLineNo == 0)
					{
						continue;
					}
					endLine = fileLineNo;
				}
			}
		}

		for (int line = startLine; line <= endLine; line++)
		{
			deadLinesList.add(new Integer(line));
		}
	}

	/**
	 * Pops the top scope and links it with the terminator, whose stmtIndex must already be
	 * assigned. An IF without an ELSE is also still on the IF/ON stack and is popped there too.
	 * ifCount drops by one for terminators of types 4675, 4676, 4678 and 4682, and for any scope
	 * with a recorded exception phrase.
	 */
	private void buildEndOfScopeStmt(Stack<DmhStatementScope> scopeStmtStack, Stack<DmhStatement> ifOnStmtStack,
			DmhStatementScopeTerminator scopeTerminatorStmt)
	{
		DmhStatementScope scopeStmt = scopeStmtStack.pop();
		// an IF without ELSE is still on the IF/ON stack
		if (scopeStmt instanceof DmhStatementIf)
		{
			if (((DmhStatementIf) scopeStmt).getMatchingElseStmtIndex() == 0)
			{
				ifOnStmtStack.pop();
			}
		}
		scopeStmt.setScopeTerminatorStmtIndex(scopeTerminatorStmt.getStmtIndex());
		scopeTerminatorStmt.setScopeIndex(scopeStmt.getStmtIndex());
		int scopeTerminatorStmtTypeId = scopeTerminatorStmt.getStmtTypeId();
		if (scopeTerminatorStmtTypeId == 4675 || scopeTerminatorStmtTypeId == 4676
				|| scopeTerminatorStmtTypeId == 4678 || scopeTerminatorStmtTypeId == 4682)
		{
			ifCount--;
		}
		else if (scopeStmt.getExceptionPhrase() != DmhStatementScope.EXCEPTION_PHRASE_NONE)
		{
			ifCount--;
		}
	}

	/**
	 * The first phrase-59 reference names the input procedure and a second one its thru label;
	 * phrase 62 does the same for the output procedure. Each procedure becomes a type-4014
	 * statement followed by its perform return. Example: a statement at 10 with both procedures
	 * gives input at 11, return at 12, output at 13 and return at 14, with prevStmtIndex ending at
	 * 14.
	 */
	private void buildSortProcedureStatements(DmhStatement iStmt, ArrayList<DmhSourceReference> iReferences)
	{
		if (iReferences == null)
		{
			return; // no procedures without references
		}

		DmhSourceReference sortInputProcedureLabel = null;
		DmhSourceReference sortInputProcedureThruLabel = null;
		DmhSourceReference sortOutputProcedureLabel = null;
		DmhSourceReference sortOutputProcedureThruLabel = null;
		for (DmhSourceReference reference : iReferences)
		{
			int typeId = reference.getPhraseTypeId();
			if (typeId == 59)
			{
				if (sortInputProcedureLabel == null)
				{
					sortInputProcedureLabel = reference;
				}
				else
				{
					if (sortInputProcedureThruLabel == null)
					{
						sortInputProcedureThruLabel = reference;
					}
				}
			}
			else if (typeId == 62)
			{
				if (sortOutputProcedureLabel == null)
				{
					sortOutputProcedureLabel = reference;
				}
				else
				{
					if (sortOutputProcedureThruLabel == null)
					{
						sortOutputProcedureThruLabel = reference;
					}
				}
			}
		}

		int fileLineNo = iStmt.getFileLineNo();
		int sourceLineNo = iStmt.getSourceLineNo();
		int verbColumnNo = iStmt.getVerbColumnNo();

		// If INPUT PROCEDURE was specified then set the statement index of the
		// provided label(s) in this sort phrase.
		if (sortInputProcedureLabel != null)
		{
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			DmhStatement stmt1 = new DmhStatementSortProcedure(assetKey);
			stmt1.setInfo(getStatementsLimValuePlusOne(), iStmt.getSourceFile(), fileLineNo, 4014,
					"INPUT PROCEDURE");
			((DmhStatementSortProcedure) stmt1).setLabelId(Integer.parseInt(sortInputProcedureLabel.getId()));
			if (sortInputProcedureThruLabel != null)
			{
				((DmhStatementSortProcedure) stmt1)
				.setThruLabelId(Integer.parseInt(sortInputProcedureThruLabel.getId()));
			}
			addToStatementsList(stmt1);
			// The procedure statement is linked after iStmt, which is the sorting statement for
			// the input procedure and the input procedure's return for the output procedure.
			prevStmtIndex = iStmt.getStmtIndex();
			DmhStatement prevStmt = statements[prevStmtIndex];
			prevStmt.setNextStmtIndex(statementsLimValue);
			stmt1.setPrevStmtIndex(prevStmtIndex);
			stmt1.setIsConditional(prevStmt.getIsConditional());
			DmhStatementPerformReturn stmt2 = createPerformReturnStmt(stmt1);
			prevStmtIndex = statementsLimValue;
			// The output procedure is chained after the input procedure's return, not after the
			// original statement.
			iStmt = stmt2;
		}

		// If OUTPUT PROCEDURE was specified then set the statement index of the
		// provided label(s) in this sort phrase.
		if (sortOutputProcedureLabel != null)
		{
			AssetKey assetKey = new AssetKey(programId, sourceLineNo, verbColumnNo);
			DmhStatement stmt1 = new DmhStatementSortProcedure(assetKey);
			stmt1.setInfo(getStatementsLimValuePlusOne(), iStmt.getSourceFile(), fileLineNo, 4014,
					"OUTPUT PROCEDURE");
			((DmhStatementSortProcedure) stmt1).setLabelId(Integer.parseInt(sortOutputProcedureLabel.getId()));
			if (sortOutputProcedureThruLabel != null)
			{
				((DmhStatementSortProcedure) stmt1)
				.setThruLabelId(Integer.parseInt(sortOutputProcedureThruLabel.getId()));
			}
			addToStatementsList(stmt1);
			prevStmtIndex = iStmt.getStmtIndex();
			DmhStatement prevStmt = statements[prevStmtIndex];
			prevStmt.setNextStmtIndex(statementsLimValue);
			stmt1.setPrevStmtIndex(prevStmtIndex);
			stmt1.setIsConditional(prevStmt.getIsConditional());
			createPerformReturnStmt(stmt1);
			prevStmtIndex = statementsLimValue;
		}
	}

	/**
	 * Index 0 and indexes outside the array give null; slots after the last statement are null as
	 * well.
	 */
	public DmhStatement getStatementAt(int index)
	{
		if (index > 0 && index < statements.length)
		{
			return statements[index];
		}
		else
		{
			return null;
		}
	}

	/**
	 * Matches by text: a GO TO (4603), PERFORM (4014) or PL/I call (5003) is included when the
	 * text of its first reference equals the text of the label's first reference. A label with no
	 * references gives an empty list.
	 */
	public List<DmhStatement> getStatementsThatInvoke(DmhStatementLabel iLabel)
	{
		List<DmhStatement> invokingStmts = new ArrayList<DmhStatement>();

		List<DmhSourceReference> references = iLabel.getReferences();
		if (references == null) // relevant for inactive labels
		{
			return invokingStmts;
		}

		DmhSourceReference reference = iLabel.getReferences().get(0);
		String labelName = reference.getText();

		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement statement = statements[i];
			if (statement == null)
			{
				break;
			}

			int stmtTypeId = statement.getStmtTypeId();
			if (stmtTypeId == 4603)
			{
				DmhStatementGoTo gotoStmt = (DmhStatementGoTo) statement;
				List<DmhSourceReference> gotoReferences = gotoStmt.getReferences();
				if (gotoReferences == null)
				{
					continue; // for inactive labels
				}
				String gotoLabel = gotoReferences.get(0).getText();
				if (gotoLabel.equals(labelName))
				{
					invokingStmts.add(statement);
				}
			}
			else if (stmtTypeId == 4014)
			{
				DmhStatementPerform performStmt = (DmhStatementPerform) statement;
				List<DmhSourceReference> performReferences = performStmt.getReferences();
				if (performReferences == null)
				{
					continue; // for inactive labels
				}
				String performLabel = performReferences.get(0).getText();
				if (performLabel.equals(labelName))
				{
					invokingStmts.add(statement);
				}
			}
			else if (stmtTypeId == 5003)
			{
				DmhStatementPliCall pliCallStmt = (DmhStatementPliCall) statement;
				List<DmhSourceReference> performReferences = pliCallStmt.getReferences();
				if (performReferences == null)
				{
					continue; // for inactive labels
				}
				String performLabel = performReferences.get(0).getText();
				if (performLabel.equals(labelName))
				{
					invokingStmts.add(statement);
				}
			}
		}
		return invokingStmts;
	}

	/**
	 * Built once: unreachable statements are grouped by file id, and each contributes the line
	 * span collected by collectStatementReferenceLines. The current set is reused while
	 * consecutive statements share a file.
	 */
	private void getUnreachableSourceFileLines()
	{
		if (unreachableSourceFileLines != null)
		{
			return;
		}

		getUnreachableStatements();
		unreachableSourceFileLines = new HashMap<Integer, TreeSet<Integer>>();
		Integer currentFileId = null;
		TreeSet<Integer> deadLinesList = null;
		for (DmhStatement unreachableStatement : this.unreachableStatements)
		{
			Integer fileId = unreachableStatement.getFileId();

			if (currentFileId == null || !currentFileId.equals(fileId))
			{
				if (unreachableSourceFileLines.containsKey(fileId))
				{
					deadLinesList = unreachableSourceFileLines.get(fileId);
				}
				else
				{
					deadLinesList = new TreeSet<Integer>();
					unreachableSourceFileLines.put(fileId, deadLinesList);
				}
				currentFileId = fileId;
			}
			collectStatementReferenceLines(unreachableStatement, currentFileId, deadLinesList);
		}
	}

	/**
	 * Cached after the first call. Reachability values 1 and 2 count as reached; virtual
	 * statements and periods are never reported, so only source statements that are not reached
	 * appear.
	 */
	public ArrayList<DmhStatement> getUnreachableStatements()
	{
		if (unreachableStatements == null)
		{
			unreachableStatements = new ArrayList<DmhStatement>();

			for (int i = 1; i < statements.length; i++)
			{
				DmhStatement statement = statements[i];
				if (statement == null)
				{
					break;
				}

				if (statement.getReachable() != 2
						&& statement.getReachable() != 1
						&& !statement.isVirtual()
						&& statement.getStmtTypeId() != 4640)
				{
					unreachableStatements.add(statement);
				}
			}
		}
		return unreachableStatements;
	}

	/**
	 * Replaces only this cache; line data already built by getUnreachableSourceFileLines is kept
	 * as it was.
	 */
	public void setUnreachableStatements(ArrayList<DmhStatement> setting)
	{
		unreachableStatements = setting;
	}

	/**
	 * Inserts virtual scope terminators for the open scopes that the given statement type closes
	 * implicitly, from the top of the stack down, and stops at the first scope it must not close.
	 * For paragraph labels, periods and type 4676 only types 4558 and 4017 are closed. An ELSE
	 * closes non-IF scopes, and it closes an IF that already has an ELSE only when a later
	 * explicit terminator comes before the sentence end.
	 */
	private void codeReviewImpliedScopeTerminators(Stack<DmhStatementScope> iScopeStmtStack,
			Stack<DmhStatement> iIfOnStmtStack, int iStmtTypeId, ArrayList<DmhSourceStatement> iSourceStatements,
			int iStmtsIndex)
	{
		while (!iScopeStmtStack.empty())
		{
			DmhStatementScope prevScopeStmt = iScopeStmtStack.peek();
			int prevScopeStmtTypeId = prevScopeStmt.getStmtTypeId();
			int impliedScopeTerminator = 0;

			if (iStmtTypeId == 4633 || iStmtTypeId == 4640 || iStmtTypeId == 4676)
			{
				if (prevScopeStmtTypeId == 4558)
				{
					impliedScopeTerminator = 4675;
				}
				else if (prevScopeStmtTypeId == 4017)
				{
					impliedScopeTerminator = 4682;
				}
			}
			else if (iStmtTypeId == 4642)
			{
				if (prevScopeStmtTypeId == 4009)
				{
					if (((DmhStatementIf) prevScopeStmt).getMatchingElseStmtIndex() != 0)
					{
						if (priorScopesAreTerminated(iSourceStatements, iStmtsIndex))
						{
							impliedScopeTerminator = 4676;
						}
						else
						{
							break; // give up at looking for terminators at this
							// point
						}
					}
					else
					{
						// An IF with no ELSE yet is the one this ELSE belongs to, so nothing below
						// it is closed.
						break; // ELSE belongs to this IF
					}
				}
				else
				{
					impliedScopeTerminator = getMatchingScopeTerminator(prevScopeStmtTypeId);
				}
			}
			else if (iStmtTypeId == 4643)
			{
				if (prevScopeStmtTypeId != 4558 && prevScopeStmtTypeId != 4017)
				{
					impliedScopeTerminator = getMatchingScopeTerminator(prevScopeStmtTypeId);
				}
			}
			else if (iStmtTypeId == 4644)
			{
				if (prevScopeStmtTypeId != 4558)
				{
					impliedScopeTerminator = getMatchingScopeTerminator(prevScopeStmtTypeId);
				}
			}

			if (impliedScopeTerminator == 0)
			{
				break;
			}

			// Issue 755 goes on a scope closed implicitly while more scopes were open, except when
			// a period or paragraph label is the trigger.
			if (iScopeStmtStack.size() != 1)
			{
				if (iStmtTypeId != 4640 && iStmtTypeId != 4633)
				{
					prevScopeStmt.addCodeReviewIssue(755);
				}
			}
			countImpliedScopeTerminator++;
			AssetKey assetKey = new AssetKey(programId, countImpliedScopeTerminator);
			DmhStatementScopeTerminator scopeTerminatorStmt = new DmhStatementScopeTerminator(assetKey);
			scopeTerminatorStmt.setInfo(getStatementsLimValuePlusOne(), prevScopeStmt.getSourceFile(), 0,
					impliedScopeTerminator, i18n_GENERATED_STMT_IMPLIED_SCOPE_TERMINATOR);
			scopeTerminatorStmt.setVirtualStmt(true);
			buildEndOfScopeStmt(iScopeStmtStack, iIfOnStmtStack, scopeTerminatorStmt);
			addToStatementsList(scopeTerminatorStmt);
			if (this.prevStmtIndex != 0)
			{
				DmhStatement prevStmt = statements[this.prevStmtIndex];
				prevStmt.setNextStmtIndex(statementsLimValue);
			}
			scopeTerminatorStmt.setPrevStmtIndex(this.prevStmtIndex);
			if (this.ifCount != 0)
			{
				scopeTerminatorStmt.setIsConditional(true);
			}
			prevStmtIndex = statementsLimValue;
		}
	}

	/**
	 * Maps a scope type to the terminator type that closes it, or 0 when none, which ends the
	 * implied-terminator loop.
	 */
	private int getMatchingScopeTerminator(int iStmtTypeId)
	{
		int scopeTerminator;
		switch (iStmtTypeId)
		{
		case 4001:
			scopeTerminator = 4670;
			break;
		case 4002:
			scopeTerminator = 4671;
			break;
		case 4005:
			scopeTerminator = 4672;
			break;
		case 4006:
			scopeTerminator = 4673;
			break;
		case 4007:
			scopeTerminator = 4674;
			break;
		case 4009:
			scopeTerminator = 4676;
			break;
		case 4012:
			scopeTerminator = 4677;
			break;
		case 4014:
			scopeTerminator = 4678;
			break;
		case 4015:
			scopeTerminator = 4679;
			break;
		case 4016:
			scopeTerminator = 4681;
			break;
		case 4017:
			scopeTerminator = 4682;
			break;
		case 4019:
			scopeTerminator = 4683;
			break;
		case 4020:
			scopeTerminator = 4684;
			break;
		case 4021:
			scopeTerminator = 4685;
			break;
		case 4023:
			scopeTerminator = 4686;
			break;
		case 4500:
			scopeTerminator = 4687;
			break;
		case 4558:
			scopeTerminator = 4675;
			break;
		case 4607:
			scopeTerminator = 4680;
			break;
		case 4690:
		case 4691:
			scopeTerminator = 4692;
			break;
		case 4693:
			scopeTerminator = 4694;
			break;
		default:
			scopeTerminator = 0;
		}
		return scopeTerminator;
	}

	/**
	 * Makes sure a statement that is not a label sits under a paragraph. After a section label, a
	 * virtual paragraph is inserted. After the type-4631 entry, a virtual section and a virtual
	 * paragraph are inserted, unless the current statement is itself a section. Example: entry
	 * then MOVE gives entry, virtual section, virtual paragraph, MOVE.
	 */
	private void checkForRequiredParagraph(int iStmtTypeId)
	{
		if (prevStmtIndex == 0)
		{
			return;
		}

		DmhStatement prevStmt = statements[prevStmtIndex];
		if (prevStmt == null || prevStmt instanceof DmhStatementPerformReturn)
		{
			return;
		}

		int prevStmtTypeId = prevStmt.getStmtTypeId();
		if (prevStmtTypeId != 4631)
		{
			if (prevStmtTypeId == 4632)
			{
				insertVirtualParagraph(prevStmt); // place virtual paragraph under
				// this section
			}
		}
		else
		{
			if (iStmtTypeId == 4632)
			{
				return; // Section is captured as label
			}

			// create a virtual section and a virtual paragraph
			// using the information from the entry statement
			insertVirtualSection(prevStmt);
			insertVirtualParagraph(prevStmt);
		}
	}

	/**
	 * Looks at array neighbours, not flow links: a type-4659 statement whose array predecessor is
	 * an ELSE gives that ELSE issue 758.
	 */
	private void codeReviewOptionalElseNextSentence(int stmtIndex)
	{
		DmhStatement stmt = statements[stmtIndex];
		if (stmt == null || stmt.getStmtTypeId() != 4659)
		{
			return;
		}

		stmtIndex--;
		stmt = statements[stmtIndex];
		if (stmt != null && stmt.getStmtTypeId() == 4642)
		{
			stmt.addCodeReviewIssue(758);
		}
	}

	/**
	 * Each file's dead lines come in ascending order, since they are read from a TreeSet.
	 */
	public HashMap<Integer, Integer[]> getDeadLines()
	{
		HashMap<Integer, Integer[]> deadLines = new HashMap<Integer, Integer[]>();
		getUnreachableSourceFileLines();
		Set<Integer> fileIds = unreachableSourceFileLines.keySet();
		for (Integer fileId : fileIds)
		{
			TreeSet<Integer> filesDeadLines = unreachableSourceFileLines.get(fileId);
			deadLines.put(fileId, filesDeadLines.toArray(new Integer[filesDeadLines.size()]));
		}
		return deadLines;
	}

	/**
	 * Same data as getDeadLines, joined by commas in ascending order, for example "120,121,122".
	 */
	public HashMap<Integer, String> getDeadLinesLists()
	{
		HashMap<Integer, String> deadLinesLists = new HashMap<Integer, String>();
		getUnreachableSourceFileLines();
		Set<Integer> fileIds = unreachableSourceFileLines.keySet();
		for (Integer fileId : fileIds)
		{
			TreeSet<Integer> filesDeadLines = unreachableSourceFileLines.get(fileId);
			StringBuffer filesDeadLinesList = new StringBuffer("");
			boolean firstTime = true;
			for (Integer filesDeadLine : filesDeadLines)
			{
				if (!firstTime)
				{
					filesDeadLinesList.append(",");
				}
				else
				{
					firstTime = false;
				}
				filesDeadLinesList.append(filesDeadLine.toString());
			}
			deadLinesLists.put(fileId, filesDeadLinesList.toString());
		}
		return deadLinesLists;
	}

	/**
	 * Return List of all entry points identified in this program.
	 * 
	 * @return List<DmhStatementRange>
	 */
	public List<DmhStatementRange> getEntryPoints()
	{
		// Returns the internal list itself, not a copy.
		return entryPoints;
	}

	/**
	 * For the file ID specified return the name of the file.
	 * 
	 * @param iFileId
	 *            (Integer)
	 * 
	 * @return String
	 */
	public String getFileName(Integer iFileId)
	{
		// Returns "unknownFileName" when no file map was set or the id is not in it.
		if (sourceFiles == null)
		{
			return "unknownFileName"; // default value
		}
		DmhSourceFile file = sourceFiles.get(iFileId);
		if (file == null)
		{
			return "unknownFileName"; // default value
		}
		return file.getName();
	}

	/**
	 * In Java terminology an inner procedure call is considered a static method
	 * invocation. This method will return the list of inner procedure calls
	 * made in a program.
	 * 
	 * @return List<DmhStatement> (will be ZERO length list for 'no results')
	 */
	public List<DmhStatement> getInnerProcedureCalls()
	{
		// Type-5003 calls whose first reference has asset type 34, in statement order, from any
		// depth.
		List<DmhStatement> innerProcedureCalls = new LinkedList<DmhStatement>();
		DmhStatement statements[] = getStatements();
		if (statements == null)
		{
			return innerProcedureCalls;
		}

		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement statement = statements[i];
			if (statement == null)
			{
				break;
			}

			switch (statement.getStmtTypeId())
			{
			case 5003:
				if (isValidInnerProcedureCall(statement))
				{
					innerProcedureCalls.add(statement);
				}
				break;
			default:
				break;
			}
		}
		return innerProcedureCalls;
	}

	/**
	 * In Java terminology an inner procedure is considered a static method. A
	 * list of the program's static inner procedures is returned.
	 * 
	 * @return List<DmhStatement> (will be ZERO length list for 'no results')
	 */
	public List<DmhStatement> getInnerProcedures()
	{
		List<DmhStatement> innerProcedures = new LinkedList<DmhStatement>();
		DmhStatement statements[] = getStatements();
		if (statements == null)
		{
			return innerProcedures;
		}

		// Depth counted again from the finished array. A type-5027 procedure is listed only when
		// it opens at depth 2 or deeper, so the outermost procedure is left out. Example: an outer
		// procedure (depth 1) with one nested procedure (depth 2) gives a list of one.
		int blockDepth = 0; // 0 == not in a procedure,
		// 1 == in primary procedure,
		// 2 == in first level inner procedure
		// N + 1 == in Nth level inner procedure
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement statement = statements[i];
			if (statement == null)
			{
				break;
			}

			switch (statement.getStmtTypeId())
			{
			case 5002:
			case 5010:
			case 5035:
				blockDepth++;
				break;
			case 5011:
				blockDepth--;
				break;
			case 5027:
				if (++blockDepth > 1)
				{
					innerProcedures.add(statement);
				}
				break;
			default:
				break;
			}
		}
		return innerProcedures;
	}

	/**
	 * Get a list of labels identified in this program. Will be ZERO length list
	 * for 'no results'.
	 * 
	 * @return List<DmhStatementLabel>
	 */
	public ArrayList<DmhStatementLabel> getLabels()
	{
		// The empty list is stored, so later captureLabel calls add to this same list.
		if (labels == null)
		{
			labels = new ArrayList<DmhStatementLabel>(0);
		}
		return labels;
	}

	/**
	 * For the language this program is written in return the language code.
	 * 
	 * @return String
	 */
	public String getLanguageCd()
	{
		return languageCd;
	}

	/**
	 * Return the identifier of this program model.
	 * 
	 * @return int
	 */
	public int getProgramId()
	{
		return programId;
	}

	/**
	 * Return the name of this program.
	 * 
	 * @return String
	 */
	public String getProgramName()
	{
		return programName;
	}

	/**
	 * Return List of all ranges identified in this program. Will be ZERO length
	 * list for 'no results'.
	 * 
	 * @return List<DmhRelatedStatementsByRange>
	 */
	public List<DmhRelatedStatementsByRange> getRanges()
	{
		if (ranges == null)
		{
			ranges = new ArrayList<DmhRelatedStatementsByRange>(0);
		}
		return ranges;
	}

	/**
	 * For this program's code review issues obtain the file name, file line
	 * number, source line number and source column number per DmhCodeReview
	 * issue. Program model must be fully loaded and resolved before this method
	 * is called.
	 * 
	 * @return Set<DmhCodeReviewIssue> (will be ZERO length list for 'no
	 *         results')
	 */
	public Set<DmhCodeReviewIssue> getCodeReviewIssues()
	{
		// Built once: each issue id on each statement becomes a DmhCodeReviewIssue with that
		// statement's file name and positions. Issues equal under the comparator collapse in the
		// TreeSet, and a set given to setCodeReviewIssues is returned as it is.
		if (codeReviewIssues == null)
		{
			codeReviewIssues = new TreeSet<DmhCodeReviewIssue>(DmhCodeReviewIssue.getComparator());
			for (int i = 1; i < statements.length; i++)
			{
				DmhStatement statement = statements[i];
				if (statement == null)
				{
					break;
				}

				Set<Integer> statementCodeReviewIssues = statement.getCodeReviewIssues();
				if (statementCodeReviewIssues != null)
				{
					Integer fileId = statement.getFileId();
					String fileName = getFileName(fileId);

					int fileLineNo = statement.getFileLineNo();
					int sourceLineNo = statement.getSourceLineNo();
					int verbColumnNo = statement.getVerbColumnNo();

					for (Integer statementCodeReviewIssue : statementCodeReviewIssues)
					{
						DmhCodeReviewIssue codeReviewIssue = new DmhCodeReviewIssue(statementCodeReviewIssue.intValue(),
								fileName, fileLineNo, sourceLineNo, verbColumnNo);
						codeReviewIssues.add(codeReviewIssue);
					}
				}
			}
		}
		return codeReviewIssues;
	}

	/**
	 * Retrieve a subset of this program's code review issues obtained by
	 * getCodeReviewIssues(...) as specified by the attrTypeId parameter.
	 * 
	 * @param attrTypeId
	 *            (int)
	 * 
	 * @return Set<DmhCodeReviewIssue> (will be ZERO length list for 'no
	 *         results')
	 */
	public Set<DmhCodeReviewIssue> getSpecificCodeReviewIssues(int attrTypeId)
	{
		Set<DmhCodeReviewIssue> specificCodeReviewIssues = new TreeSet<DmhCodeReviewIssue>(DmhCodeReviewIssue.getComparator());
		for (DmhCodeReviewIssue codeReviewIssue : getCodeReviewIssues())
		{
			// Type 798 acts as a wildcard and returns every issue.
			if (attrTypeId != 798)
			{
				if (attrTypeId != codeReviewIssue.getAttrTypeId())
				{
					continue;
				}
			}
			specificCodeReviewIssues.add(codeReviewIssue);
		}
		return specificCodeReviewIssues;
	}

	/**
	 * Return List of SQL DECLARE CURSOR statements for this program model. Will
	 * be ZERO length list for 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getSqlDeclareCursorStmts()
	{
		return sqlDeclareCursorStmts;
	}

	public List<DmhStatement> getSqlDeclareTableStmts()
	{
		return sqlDeclareTableStmts;
	}

	public List<DmhStatement> getSqlFetchStmts()
	{
		return sqlFetchStmts;
	}

	public DmhStatement[] getStatements()
	{
		return statements;
	}

	/**
	 * Grows the array ahead of time when the next index would be the array length, so the index
	 * handed out is always a valid slot for the append that follows.
	 */
	private int getStatementsLimValuePlusOne()
	{
		int tempStatementsLimValue = statementsLimValue + 1;
		if (tempStatementsLimValue >= statementsMaxValue)
		{
			increaseStatementArraySize();
		}
		return tempStatementsLimValue;
	}

	public boolean hasInnerProcedures()
	{
		List<DmhStatement> innerProcedures = getInnerProcedures();
		return innerProcedures.size() == 0 ? false : true;
	}

	public boolean hasInterProcedureCalls()
	{
		List<DmhStatement> innerProcedureCalls = getInnerProcedureCalls();
		return innerProcedureCalls.size() == 0 ? false : true;
	}

	/**
	 * True once a type-5003 call at depth 2 or more, which lies inside a nested block or
	 * procedure, has a first reference of asset type 34; the scan stops at the first hit.
	 */
	public boolean hasIntraProcedureCalls()
	{
		DmhStatement statements[] = getStatements();
		if (statements == null)
		{
			return false;
		}

		boolean hasIntraProcedureCalls = false;
		int blockDepth = 0; // 0 == not in a procedure,
		// 1 == in primary procedure,
		// 2 == in first level inner procedure
		// N + 1 == in Nth level inner procedure
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement statement = statements[i];
			if (statement == null)
			{
				break;
			}

			switch (statement.getStmtTypeId())
			{
			case 5002:
			case 5010:
			case 5027:
			case 5035:
				blockDepth++;
				break;
			case 5003:
				if (blockDepth > 1)
				{
					if (isValidInnerProcedureCall(statement))
					{
						hasIntraProcedureCalls = true;
					}
				}
				break;
			case 5011:
				blockDepth--;
				break;
			default:
				break;
			}

			if (hasIntraProcedureCalls)
			{
				break;
			}
		}
		return hasIntraProcedureCalls;
	}

	/**
	 * Doubles the array and copies every slot, keeping indexes unchanged.
	 */
	private void increaseStatementArraySize()
	{
		this.statementsMaxValue = statements.length * 2;
		DmhStatement[] moreStatements = new DmhStatement[statementsMaxValue];
		System.arraycopy(statements, 0, moreStatements, 0, statements.length);
		statements = moreStatements;
	}

	/**
	 * Appends a label return after the previous statement to end the current paragraph. It does
	 * nothing when that statement is already a label return, or is type 4631 or 4632 (which have
	 * no body to close). A non-virtual label directly followed by its return is an empty paragraph
	 * and gets issue 757.
	 */
	private void insertLabelReturn()
	{
		DmhStatement prevStmt = statements[prevStmtIndex];
		if (prevStmt instanceof DmhStatementLabelReturn)
		{
			return; // statement already processed
		}

		if (!(prevStmt instanceof DmhStatementPerformReturn))
		{
			int prevStmtTypeId = prevStmt.getStmtTypeId();
			if (prevStmtTypeId == 4631 || prevStmtTypeId == 4632)
			{
				return; // statement has no implied label return
			}
			// Before closing, a paragraph whose only body is a type-4661 statement has its label
			// marked as an exit node.
			checkExitParagraph(prevStmtIndex);

		}
		codeReviewOptionalElseNextSentence(prevStmtIndex);
		countLabelReturn++;
		AssetKey assetKey = new AssetKey(programId, countLabelReturn);
		DmhStatementLabelReturn stmt = new DmhStatementLabelReturn(assetKey);
		stmt.setInfo(getStatementsLimValuePlusOne(), prevStmt.getSourceFile(), 0, 0, i18n_GENERATED_STMT_LABEL_RETURN);
		addToStatementsList(stmt);
		prevStmt.setNextStmtIndex(statementsLimValue);
		stmt.setPrevStmtIndex(prevStmtIndex);
		if (label == null)
		{
			return;
		}
		label.setLabelReturn(stmt);
		if (!label.isVirtual())
		{ // a label directly followed by its return is empty
			if (statementsLimValue - label.getStmtIndex() == 1)
			{
				label.addCodeReviewIssue(757);
			}
		}
	}

	/**
	 * Uses array order: a type-4661 statement whose array predecessor is a paragraph label (4633)
	 * makes that label an exit node.
	 */
	private void checkExitParagraph(int stmtIndex)
	{
		DmhStatement stmt = statements[stmtIndex];

		if (stmt.getStmtTypeId() != 4661)
		{
			return;
		}

		stmtIndex--;
		stmt = statements[stmtIndex];

		if (stmt != null && stmt.getStmtTypeId() == 4633)
		{
			((DmhStatementLabel) stmt).setIsExitNode();
			return;
		}
		return;
	}

	/**
	 * Appended after prevStmtIndex and made current, but not added to labels and not stored in the
	 * label field, so a later insertLabelReturn attaches its return to the previous real label.
	 * The virtual section below works the same way.
	 */
	private void insertVirtualParagraph(DmhStatement iPrevStmt)
	{
		countVirtualParagraph++;
		AssetKey assetKey = new AssetKey(programId, countVirtualParagraph);
		DmhStatementLabel label = new DmhStatementLabel(assetKey);
		label.setInfo(getStatementsLimValuePlusOne(), iPrevStmt.getSourceFile(), 0, 4633, "paragraph name");
		addToStatementsList(label);
		label.setLabelName(i18n_GENERATED_STMT_VIRTUAL_PARAGRAPH);
		label.setVirtualStmt(true);
		statements[prevStmtIndex].setNextStmtIndex(statementsLimValue);
		label.setPrevStmtIndex(prevStmtIndex);
		prevStmtIndex = statementsLimValue;
	}

	private void insertVirtualSection(DmhStatement iPrevStmt)
	{
		countVirtualSection++;
		AssetKey assetKey = new AssetKey(programId, countVirtualSection);
		DmhStatementLabel label = new DmhStatementLabel(assetKey);
		label.setInfo(getStatementsLimValuePlusOne(), iPrevStmt.getSourceFile(), 0, 4632, "section name");
		addToStatementsList(label);
		label.setLabelName(i18n_GENERATED_STMT_VIRTUAL_SECTION);
		label.setVirtualStmt(true);
		statements[prevStmtIndex].setNextStmtIndex(statementsLimValue);
		label.setPrevStmtIndex(prevStmtIndex);
		prevStmtIndex = statementsLimValue;
	}

	/*
	 * Return true if program model has the source asset listed as being changed
	 * in it.
	 * 
	 * @return boolean
	 */
	public boolean isAssetModified(int iAssetTypeId, String iId)
	{
		// Stops at the first statement with a modified reference of the given asset type and id.
		boolean modified = false;
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}

			List<DmhSourceReference> references = stmt.getReferences();
			if (references == null)
			{
				continue;
			}
			for (DmhSourceReference reference : references)
			{
				if (reference.getIsModified() && reference.getAssetTypeId() == iAssetTypeId
						&& reference.getId().equals(iId))
				{
					modified = true;
					break;
				}
			}
			if (modified)
			{
				return modified;
			}
		}
		return modified;
	}

	/**
	 * True only when the first reference has asset type 34; an empty or missing list gives false.
	 */
	private boolean isValidInnerProcedureCall(DmhStatement statement)
	{
		List<DmhSourceReference> references = statement.getReferences();
		if (references == null || references.size() == 0)
		{
			return false;
		}
		DmhSourceReference reference = references.get(0);

		if (reference.getAssetTypeId() == 34)
		{
			return true;
		}
		return false;
	}

	/**
	 * Matches the statement to a range it belongs to, or creates a range.
	 * Entry and label statements always get a new range. Returns null when no
	 * range matches and canAddNewRange is false.
	 * 
	 * @param iRangeStmt
	 *            (DmhStatementRange)
	 * 
	 * @param canAddNewRange
	 *            (boolean)
	 * 
	 * @return DmhRelatedStatementsByRange
	 */
	public DmhRelatedStatementsByRange matchRange(DmhStatementRange iRangeStmt, boolean canAddNewRange)
	{
		// entry points and labels always get a new range
		if (iRangeStmt instanceof DmhStatementEntry || iRangeStmt instanceof DmhStatementLabel)
		{
			if (!canAddNewRange)
			{
				return null;
			}
			DmhRelatedStatementsByRange range = new DmhRelatedStatementsByRange(iRangeStmt.getStmtIndex());
			captureRange(range);
			return range;
		}
		DmhRelatedStatementsByRange matchedRange = null;
		if (ranges != null)
		{
			// A PL/I call joins the range defined by an earlier PL/I call whose getLabel() values
			// compare equal with ==.
			if (iRangeStmt.getStmtTypeId() == 5003)
			{
				for (DmhRelatedStatementsByRange range : ranges)
				{
					int rangeIndex = range.getDefinesRangeIndex();
					DmhStatement stmt = statements[rangeIndex];
					if (!(stmt instanceof DmhStatementPliCall))
					{
						continue;
					}
					DmhStatementPliCall pliCallStmt = (DmhStatementPliCall) stmt;
					if (pliCallStmt.getLabel() == ((DmhStatementPliCall) iRangeStmt).getLabel())
					{
						matchedRange = range;
						break;
					}
				}
			}
			else
			{
				// Any other statement must be a DmhStatementScope, or this cast throws; a scoped
				// one matches only the range it defines itself.
				DmhStatementScope scopeStmt = (DmhStatementScope) iRangeStmt;
				if (scopeStmt.isScopedStatement())
				{
					// scoped statements match only the range they define themselves
					for (DmhRelatedStatementsByRange range : ranges)
					{
						int rangeIndex = range.getDefinesRangeIndex();
						DmhStatement stmt = statements[rangeIndex];
						if (!(stmt instanceof DmhStatementScope))
						{
							continue;
						}

						if (stmt.getStmtIndex() == iRangeStmt.getStmtIndex())
						{
							matchedRange = range;
							break;
						}
					}
				}
				else
				{
					// An unscoped statement must be a DmhStatementPerform, and it joins a range
					// whose defining PERFORM has the same label and thru label.
					for (DmhRelatedStatementsByRange range : ranges)
					{
						int rangeIndex = range.getDefinesRangeIndex();
						DmhStatement stmt = statements[rangeIndex];
						if (!(stmt instanceof DmhStatementPerform))
						{
							continue;
						}

						DmhStatementPerform performStmt = (DmhStatementPerform) stmt;
						if (performStmt.getLabel() == ((DmhStatementPerform) iRangeStmt).getLabel()
								&& performStmt.getThruLabel() == ((DmhStatementPerform) iRangeStmt).getThruLabel())
						{
							matchedRange = range;
							break;
						}
					}
				}
			}
		}
		// New ranges are recorded in ranges through captureRange, so later calls can match them.
		if (matchedRange == null)
		{
			if (!canAddNewRange)
			{
				return null;
			}
			DmhRelatedStatementsByRange range = new DmhRelatedStatementsByRange(iRangeStmt.getStmtIndex());
			captureRange(range);
			return range;
		}
		return matchedRange;
	}

	/**
	 * Looks ahead in the source list from the current statement up to the next paragraph label or
	 * period, and returns true if any explicit scope terminator appears before that point.
	 * Example: ELSE, MOVE, type-4676 terminator, period gives true; ELSE, MOVE, period gives
	 * false.
	 */
	private boolean priorScopesAreTerminated(ArrayList<DmhSourceStatement> iStmts, int iStmtsIndex)
	{
		boolean done = false;
		boolean rc = false;

		for (int stmtsIndex = iStmtsIndex + 1; stmtsIndex < iStmts.size(); stmtsIndex++)
		{
			DmhSourceStatement stmt = iStmts.get(stmtsIndex);
			int stmtTypeId = DmhStmtType.convertStmtToStmtTypeId(this.languageCd, stmt.getDescription());

			switch (stmtTypeId)
			{
			case 4633:
			case 4640:
				done = true;
				break;
			case 4670:
			case 4671:
			case 4672:
			case 4673:
			case 4674:
			case 4675:
			case 4676:
			case 4677:
			case 4678:
			case 4679:
			case 4680:
			case 4681:
			case 4682:
			case 4683:
			case 4684:
			case 4685:
			case 4686:
			case 4687:
			case 4692:
			case 4694:
				rc = true;
				break;
			default:
				break;
			}

			if (done)
			{
				break;
			}
		}

		return rc;
	}

	/**
	 * Validate the EXCEPTION PHRASE with the scope statement it is coded with.
	 * Return boolean (true if they match).
	 * 
	 * @param scopeStmtTypeId
	 *            (int)
	 * 
	 * @param exceptionPhraseStmtTypeId
	 *            (int)
	 * 
	 * @return boolean (true or false)
	 */
	public static boolean validateExceptionPhrase(int scopeStmtTypeId, int exceptionPhraseStmtTypeId)
	{
		// Table of the exception phrase types allowed for each scope type; unknown scope types
		// return false, which halts loading that statement.
		boolean validExceptionPhrase = false;
		switch (scopeStmtTypeId)
		{
		case 4001:
		case 4005:
		case 4007:
		case 4012:
		case 4021:
		case 4610:
		case 4612:
			if (exceptionPhraseStmtTypeId == 4646
					|| exceptionPhraseStmtTypeId == 4647)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4002:
			if (exceptionPhraseStmtTypeId == 4654
					|| exceptionPhraseStmtTypeId == 4652
					|| exceptionPhraseStmtTypeId == 4655)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4006:
		case 4016:
			if (exceptionPhraseStmtTypeId == 4648
					|| exceptionPhraseStmtTypeId == 4649)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4015:
			if (exceptionPhraseStmtTypeId == 4650
					|| exceptionPhraseStmtTypeId == 4648
					|| exceptionPhraseStmtTypeId == 4651
					|| exceptionPhraseStmtTypeId == 4649)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4017:
			if (exceptionPhraseStmtTypeId == 4650)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4019:
			if (exceptionPhraseStmtTypeId == 4648
					|| exceptionPhraseStmtTypeId == 4649)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4020:
		case 4023:
			if (exceptionPhraseStmtTypeId == 4652
					|| exceptionPhraseStmtTypeId == 4653)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4500:
			if (exceptionPhraseStmtTypeId == 4656
					|| exceptionPhraseStmtTypeId == 4648
					|| exceptionPhraseStmtTypeId == 4657
					|| exceptionPhraseStmtTypeId == 4649)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4607:
			if (exceptionPhraseStmtTypeId == 4650
					|| exceptionPhraseStmtTypeId == 4651)
			{
				validExceptionPhrase = true;
			}
			break;
		case 4690:
		case 4691:
		case 4693:
			if (exceptionPhraseStmtTypeId == 4654
					|| exceptionPhraseStmtTypeId == 4655)
			{
				validExceptionPhrase = true;
			}
			break;
		default:
			break;
		}
		return validExceptionPhrase;
	}

	/**
	 * Return list of all known ALTERNATIVE RULES--COBOL and PL/I ELSE
	 * statements. Will be ZERO length list for 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getAlternativeRules()
	{
		// Both COBOL (4642) and PL/I (5059) ELSE types, reachable or not.
		Set<Integer> stmtTypeIds = new HashSet<Integer>(2);
		stmtTypeIds.add(new Integer(4642));
		stmtTypeIds.add(new Integer(5059));
		return retrieveStatements(stmtTypeIds, false); // return
		// all
		// statements
	}

	/**
	 * Return list of all known CASE STATEMENTS--EVALUATE and SEARCH
	 * statements. Will be ZERO length list for 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getCaseStatements()
	{
		// Also includes PL/I type 5035 alongside the two COBOL types.
		Set<Integer> stmtTypeIds = new HashSet<Integer>(2);
		stmtTypeIds.add(new Integer(4558));
		stmtTypeIds.add(new Integer(4017));
		stmtTypeIds.add(new Integer(5035));
		return retrieveStatements(stmtTypeIds, false); // return
		// all
		// statements
	}

	/**
	 * Return List of all known COMPLEX RULES--IF statements with base
	 * expressions both with one or more ANDs with one or more ORs. Will be ZERO
	 * length list for 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getComplexRules()
	{
		// The four rule getters split IF statements by their counts of phrase 9901 and 9902
		// references: both present means complex, only 9901 conjunctive, only 9902 disjunctive,
		// neither simple. An IF with no reference list appears in none of them.
		List<DmhStatement> complexRules = new LinkedList<DmhStatement>();
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			// include both COBOL and PL/I IF statements
			if (stmt.getStmtTypeId() == 4009 || stmt.getStmtTypeId() == 5020)
			{
				List<DmhSourceReference> references = stmt.getReferences();
				if (references != null)
				{
					int countOfANDs = 0;
					int countOfORs = 0;
					for (DmhSourceReference reference : references)
					{
						int phraseTypeId = reference.getPhraseTypeId();
						if (phraseTypeId == 9901)
						{
							countOfANDs++;
						}
						else if (phraseTypeId == 9902)
						{
							countOfORs++;
						}
					}

					if (countOfANDs != 0 && countOfORs != 0)
					{
						complexRules.add(stmt);
					}
				}
			}
		}
		return complexRules;
	}

	/**
	 * Return List of all known CONJUNCTIVE RULES. Will be ZERO length list for 'no
	 * results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getConjunctiveRules()
	{
		List<DmhStatement> conjunctiveRules = new LinkedList<DmhStatement>();
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			// Include both COBOL and PL/I IF statements
			if (stmt.getStmtTypeId() == 4009 || stmt.getStmtTypeId() == 5020)
			{
				List<DmhSourceReference> references = stmt.getReferences();
				if (references != null)
				{
					int countOfANDs = 0;
					int countOfORs = 0;
					for (DmhSourceReference reference : references)
					{
						int phraseTypeId = reference.getPhraseTypeId();
						if (phraseTypeId == 9901)
						{
							countOfANDs++;
						}
						else if (phraseTypeId == 9902)
						{
							countOfORs++;
						}
					}

					if (countOfANDs != 0 && countOfORs == 0)
					{
						conjunctiveRules.add(stmt);
					}
				}
			}
		}
		return conjunctiveRules;
	}

	/**
	 * Return List of all known DISJUNCTIVE RULES. Will be ZERO length list for 
	 * 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getDisjunctiveRules()
	{
		List<DmhStatement> disjunctiveRules = new LinkedList<DmhStatement>();
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			// Include both COBOL and PL/I IF statements
			if (stmt.getStmtTypeId() == 4009 || stmt.getStmtTypeId() == 5020)
			{
				List<DmhSourceReference> references = stmt.getReferences();
				if (references != null)
				{
					int countOfANDs = 0;
					int countOfORs = 0;
					for (DmhSourceReference reference : references)
					{
						int phraseTypeId = reference.getPhraseTypeId();
						if (phraseTypeId == 9901)
						{
							countOfANDs++;
						}
						else if (phraseTypeId == 9902)
						{
							countOfORs++;
						}
					}

					if (countOfANDs == 0 && countOfORs != 0)
					{
						disjunctiveRules.add(stmt);
					}
				}
			}
		}
		return disjunctiveRules;
	}

	/**
	 * Return List of all known NESTED RULES--IF statements that are themselves
	 * conditional. Will be ZERO length list for 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getNestedRules()
	{
		// An IF is nested when it was flagged conditional during loading, meaning it was inside
		// another open conditional construct.
		List<DmhStatement> nestedRules = new LinkedList<DmhStatement>();
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			if ((stmt.getStmtTypeId() == 4009
					|| stmt.getStmtTypeId() == 5020) && stmt.getIsConditional())
			{
				nestedRules.add(stmt);
			}
		}
		return nestedRules;
	}

	/**
	 * Return List of all known SIMPLE RULES--IF statements without AND or OR
	 * verbs. Will be ZERO length list for 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getSimpleRules()
	{
		List<DmhStatement> simpleRules = new LinkedList<DmhStatement>();
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			// Include both COBOL and PL/I IF statements
			if (stmt.getStmtTypeId() == 4009 || stmt.getStmtTypeId() == 5020)
			{
				List<DmhSourceReference> references = stmt.getReferences();
				if (references != null)
				{
					int countOfANDs = 0;
					int countOfORs = 0;
					for (DmhSourceReference reference : references)
					{
						int phraseTypeId = reference.getPhraseTypeId();
						if (phraseTypeId == 9901)
						{
							countOfANDs++;
						}
						else if (phraseTypeId == 9902)
						{
							countOfORs++;
						}
					}

					if (countOfANDs == 0 && countOfORs == 0)
					{
						simpleRules.add(stmt);
					}
				}
			}
		}
		return simpleRules;
	}

	/**
	 * For all IF statements detected in this program obtain the distinct count
	 * of the symbols referenced by them.
	 * 
	 * @return int
	 */
	public int getSymbolsUsedInRulesCount()
	{
		// The key includes programId, which is the same for every statement, so the count equals
		// the number of distinct asset type and id pairs.
		HashSet<String> symbols = new HashSet<String>(); // Key is assetTypeId_programId_id
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			// Include both COBOL and PL/I IF statements
			if (stmt.getStmtTypeId() == 4009 || stmt.getStmtTypeId() == 5020)
			{
				List<DmhSourceReference> references = stmt.getReferences();
				if (references != null)
				{
					for (DmhSourceReference reference : references)
					{
						String symbolKey = Integer.toString(reference.getAssetTypeId()) + "_"
								+ Integer.toString(programId) + "_" + reference.getId();
						symbols.add(symbolKey);
					}
				}
			}
		}
		return symbols.size();
	}

	/**
	 * Return List of all known rules--IF, ELSE, EVALUATE and SEARCH statements
	 * for COBOL and PL/I.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> getTotalRules()
	{
		// Both COBOL and PL/I rule types, reachable or not.
		Set<Integer> stmtTypeIds = new HashSet<Integer>(4);
		stmtTypeIds.add(new Integer(4642));
		stmtTypeIds.add(new Integer(4558));
		stmtTypeIds.add(new Integer(4009));
		stmtTypeIds.add(new Integer(4017));
		stmtTypeIds.add(new Integer(5059));
		stmtTypeIds.add(new Integer(5020));
		stmtTypeIds.add(new Integer(5035));
		return retrieveStatements(stmtTypeIds, false); // return
		// all
		// statements
	}

	/*
	 * Ensures the statement list ends with a closed sentence and a label
	 * return.
	 */
	private void properlyTerminateStatementList(ArrayList<DmhSourceStatement> iSourceStatements,
			Stack<DmhStatement> ifOnStmtStack, Stack<DmhStatementScope> scopeStmtStack)
	{
		// Closes the last sentence with a period placed at the last statement's file and source
		// line, using file line and column 0, then ends the last paragraph with a label return.
		if (statementsLimValue == 0)
		{
			return; // no statements to close
		}

		// a period statement is added if needed so that pending scopes are
		// closed
		DmhStatement prevStmt = statements[prevStmtIndex];
		DmhStatement stmt = addPeriodStatement(iSourceStatements, ifOnStmtStack, scopeStmtStack,
				prevStmt.getSourceFile(), prevStmt.getSourceLineNo(), 0, 0);
		if (stmt != null)
		{
			addToStatementsList(stmt);
			statements[prevStmtIndex].setNextStmtIndex(statementsLimValue);
			stmt.setPrevStmtIndex(prevStmtIndex);
			prevStmtIndex = statementsLimValue; // position cursor on last
			// statement in list
		}
		insertLabelReturn();
		prevStmtIndex = statementsLimValue; // position cursor on last statement
		// in list
	}

	/**
	 * Return list of all statements in this program that match the
	 * iStmtTypeId. Will be ZERO length list for 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> retrieveStatements(int iStmtTypeId, boolean iReachableOnly)
	{
		// Wraps the single type in a set and delegates.
		Set<Integer> stmtTypeIds = new HashSet<Integer>(1);
		stmtTypeIds.add(new Integer(iStmtTypeId));
		return retrieveStatements(stmtTypeIds, iReachableOnly);
	}

	/**
	 * Return list of all statements in this program whose type is in
	 * iStmtTypeIds (only reachable ones if iReachableOnly is true). Will be
	 * ZERO length list for 'no results'.
	 * 
	 * @return List<DmhStatement>
	 */
	public List<DmhStatement> retrieveStatements(Set<Integer> iStmtTypeIds, boolean iReachableOnly)
	{
		List<DmhStatement> stmts = new LinkedList<DmhStatement>();
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}

			// With iReachableOnly, only a reachability value of 0 excludes a statement.
			if (!iReachableOnly || stmt.getReachable() != 0)
			{
				Integer stmtTypeId = new Integer(stmt.getStmtTypeId());
				if (iStmtTypeIds.contains(stmtTypeId))
				{
					stmts.add(stmt);
				}
			}
		}
		return stmts;
	}

	/*
	 * The number of distinct data elements and literals used as operands in
	 * this statement list.
	 * 
	 * @return int
	 */
	public int getDistinctOperands()
	{
		// Logs each distinct key at FINER before returning the count.
		if (logger != null)
		{
			for (String key : halsteadOperands)
			{
				logger.log(Level.FINER, "Key: " + key);
			}
		}

		return halsteadOperands.size();
	}

	/*
	 * The number of distinct operators in this statement list.
	 * 
	 * @return int
	 */
	public int getDistinctOperators()
	{
		if (logger != null)
		{
			Set<Integer> keys = halsteadOperators.keySet();
			for (Integer key : keys)
			{
				Integer value = halsteadOperators.get(key);
				logger.log(Level.FINER, "Key-Value: " + key + "-" + value);
			}
		}

		return halsteadOperators.size();
	}

	/*
	 * The number of splitting nodes in this statement list.
	 * 
	 * @return int
	 */
	public int getSplittingNodes()
	{
		return splittingNodes;
	}

	/**
	 * A statement type of 0 means the node came from a reference phrase, which changes only the
	 * log text.
	 */
	private void incrementSplittingNodes(int stmtTypeId, int phraseTypeId)
	{
		if (logger != null)
		{
			if (stmtTypeId == 0)
			{
				logger.log(Level.FINER, "phrase: " + DmhPhraseType.convertPhraseTypeIdToPhrase(phraseTypeId));
			}
			else
			{
				logger.log(Level.FINER, "  stmt: " + DmhStmtType.convertStmtTypeIdToStmt(stmtTypeId));
			}
		}
		splittingNodes++;
	}

	/*
	 * The total number of operands encountered in this statement list.
	 * 
	 * @return int
	 */
	public int getTotalOperands()
	{
		return halsteadTotalOperands;
	}

	/*
	 * The total count of operators encountered in this statement list.
	 * 
	 * @return int
	 */
	public int getTotalOperators()
	{
		return halsteadTotalOperators;
	}

	/*
	 * The number of statements in this statement list that cannot be
	 * reduced.
	 * 
	 * @return int
	 */
	public int getNonReducibleStmts()
	{
		return nonReducibleStmts;
	}

	/*
	 * The number of termination statements in this statement list.
	 * 
	 * @return int
	 */
	public int getTerminationStmts()
	{
		return terminationStmts;
	}

	/**
	 * Runs after loading finishes, because each statement's flow is computed from the complete
	 * array and label list.
	 */
	private void setStaticStatementFlows_COBOL()
	{
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			stmt.setStmtFlow(statements, labels);
		}
	}

	/**
	 * PL/I flows run in passes. First the block ends (5011), so the other statements can rely on
	 * them. Then everything except ends and IFs. Then the statement after each IF, exception
	 * phrase and ELSE is marked conditional. Then each ELSE is paired with its IF. Finally the
	 * IFs, from last to first.
	 */
	private void setStaticStatementFlows_PLI()
	{
		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			if (stmt.getStmtTypeId() == 5011)
			{
				stmt.setStmtFlow(statements, labels);
			}
		}

		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			int stmtTypeId = stmt.getStmtTypeId();
			if ((stmtTypeId != 5011) &&
					(stmtTypeId != 5020))
			{
				stmt.setStmtFlow(statements, labels);
			}
		}

		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}
			switch (stmt.getStmtTypeId())
			{
			case 5020:
			case 5055:
			case 5057:
			case 5059:
			{
				// When the next statement is a type-5010 block, every statement from it through
				// its scope terminator index is marked conditional. Otherwise only the next one
				// is, plus the generated return after a type-5003 call.
				int nextStmtIndex = stmt.getNextStmtIndex();
				DmhStatement nextStmt = statements[nextStmtIndex];
				int nextStmtTypeId = nextStmt.getStmtTypeId();
				if (nextStmtTypeId == 5010)
				{
					DmhStatementPliBlock pliBlockStmt = (DmhStatementPliBlock) nextStmt;
					int pliEndStmtIndex = pliBlockStmt.getScopeTerminatorStmtIndex();
					while (nextStmtIndex <= pliEndStmtIndex)
					{
						nextStmt.setIsConditional(true);
						nextStmtIndex++;
						nextStmt = statements[nextStmtIndex];
					}
				}
				else
				{
					nextStmt.setIsConditional(true);
					if (nextStmtTypeId == 5003)
					{
						int followingStmtIndex = nextStmt.getNextStmtIndex();
						DmhStatement followingStmt = statements[followingStmtIndex];
						followingStmt.setIsConditional(true);
					}
				}
			}
			break;
			default:
				break;
			}
		}

		for (int i = 1; i < statements.length; i++)
		{
			DmhStatement stmt = statements[i];
			if (stmt == null)
			{
				break;
			}

			if (stmt.getStmtTypeId() == 5059)
			{
				DmhStatementElse elseStmt = (DmhStatementElse) stmt;
				// Each PL/I ELSE is paired here, since PL/I loading keeps no IF/ON stack.
				DmhStatementIf ifStmt = findingMatchPliIF(i, statements);
				ifStmt.setMatchingElseStmtIndex(stmt.getStmtIndex());
				elseStmt.setIfStmtIndex(ifStmt.getStmtIndex());
			}
		}

		// Walks backwards from the last filled slot, which is never null, so IF flows are set
		// after the ELSE pairing and inner IFs are handled before outer ones.
		for (int i = statementsLimValue; i > 0; i--)
		{
			DmhStatement stmt = statements[i];

			if (stmt.getStmtTypeId() == 5020)
			{
				stmt.setStmtFlow(statements, labels);
			}
		}
	}

	/**
	 * Walks back from the ELSE and returns the nearest IF that has no ELSE yet. It jumps from an
	 * earlier ELSE to its IF and from a block end to its block start, so nested IFs are skipped.
	 * Example: IF at 3, ELSE at 5 (paired with 3), ELSE at 7 walks 6, 5, 3, 2, and returns the IF
	 * at 2 if it has no ELSE.
	 */
	private DmhStatementIf findingMatchPliIF(int elseStmtIndex, DmhStatement[] statements)
	{
		DmhStatementIf ifStmt = null;
		int thisElseStmtIndex = elseStmtIndex;
		int prevStmtIndex = thisElseStmtIndex - 1;
		DmhStatement prevStmt = statements[prevStmtIndex];
		int prevStmtTypeId = prevStmt.getStmtTypeId();
		while (ifStmt == null)
		{
			switch (prevStmtTypeId)
			{
			case 5059:
				DmhStatementElse elseStmt = (DmhStatementElse) prevStmt;
				prevStmtIndex = elseStmt.getIfStmtIndex();
				break;
			case 5011:
				DmhStatementPliEnd endStmt = (DmhStatementPliEnd) prevStmt;
				prevStmtIndex = endStmt.getScopeIndex();
				break;
			case 5020:
				ifStmt = (DmhStatementIf) prevStmt;
				if (ifStmt.getMatchingElseStmtIndex() == 0)
				{
					return ifStmt;
				}
				ifStmt = null;
				prevStmtIndex -= 1;
				break;
			default:
				prevStmtIndex -= 1;
				break;
			}
			prevStmt = statements[prevStmtIndex];
			prevStmtTypeId = prevStmt.getStmtTypeId();
		}
		return ifStmt;
	}
}
