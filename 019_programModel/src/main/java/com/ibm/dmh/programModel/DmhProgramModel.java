package com.ibm.dmh.programModel;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.programModel.asset.DmhActualParm;
import com.ibm.dmh.programModel.asset.DmhControlXfer;
import com.ibm.dmh.programModel.asset.DmhDataElement;
import com.ibm.dmh.programModel.asset.DmhDataStore;
import com.ibm.dmh.programModel.asset.DmhDb2Column;
import com.ibm.dmh.programModel.asset.DmhDb2Table;
import com.ibm.dmh.programModel.asset.DmhEntryPoint;
import com.ibm.dmh.programModel.asset.DmhLitForDea;
import com.ibm.dmh.programModel.asset.DmhSqlColumnRef;
import com.ibm.dmh.programModel.asset.DmhSqlTableRef;
import com.ibm.dmh.programModel.codeReview.DmhCodeReviewIssue;
import com.ibm.dmh.programModel.declaration.DmhSourceDeclarationDataElement;
import com.ibm.dmh.programModel.declaration.FindDataElementLengths;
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
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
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
 * A Program Model is generated for each program that is analyzed.<br>
 *
 */
public class DmhProgramModel  {

  private static final String copyright =
    "Licensed Material - Property of Example Corp\n"
      + "5724-V27\n"
      + "Copyright Example Corp. 2011, 2019\n"
      + "The source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\n"
      + "deposited with the U.S. Copyright Office.";

  /**
   * Display text for the generated statements, loaded once by the static initializer; a missing
   * bundle leaves all five null, and a missing key leaves that field and the ones read after it
   * null, because the exception is only printed.
   */
  private static String i18n_GENERATED_STMT_IMPLIED_SCOPE_TERMINATOR;
  private static String i18n_GENERATED_STMT_LABEL_RETURN;
  private static String i18n_GENERATED_STMT_PERFORM_RETURN;
  private static String i18n_GENERATED_STMT_VIRTUAL_PARAGRAPH;
  private static String i18n_GENERATED_STMT_VIRTUAL_SECTION;

  /**
   * Result codes of loading a single source statement
   */
  private static int STMT_LOAD_ISSUE_NONE = 0;
  /**
   * Codes returned by addStatement_COBOL, with stmtLoadIssue carrying them out of
   * addOneStatement_COBOL; in setSourceStatements only the multiple-entry code stops the loop, and
   * each other code just drops its one statement.
   */
  private static int STMT_LOAD_ISSUE_INVALID_EXCEPTION_PHRASE = 1;
  private static int STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS = 2;
  private static int STMT_LOAD_ISSUE_STATEMENT_BEFORE_ENTRY_POINT = 3;
  private static int STMT_LOAD_ISSUE_UNMATCHED_EXCEPTION_PHRASE = 4;
  private static int STMT_LOAD_ISSUE_UNMATCHED_SCOPE_TERMINATOR = 5;

  /**
   * Cached list of the statements that are not reachable
   */
  private ArrayList<DmhStatement> unreachableStatements;

  /**
   * Label statements built from source (types 4633, 4632 and 5043) in load order, created by
   * captureLabel and handed to every setStmtFlow call; virtual sections and paragraphs are not
   * captured here.
   */
  private ArrayList<DmhStatementLabel> labels;

  /**
   * Set while a NEXT SENTENCE statement is pending in the current sentence
   */
  private boolean activeNextSentence;

  /**
   * The statements that are part of this program (index 0 is unused)
   */
  private DmhStatement[] statements;

  /**
   * The most recently added paragraph or section label
   */
  private DmhStatementLabel label;

  /**
   * All source lines that are not reachable, by file id
   */
  private HashMap<Integer, TreeSet<Integer>> unreachableSourceFileLines;

  /**
   * Count of generated perform and call returns, used as the third part of each return's asset
   * key, so the third return gets key (17, programId, 3).
   */
  private int countPerformReturn;
  /**
   * File line of the last statement checked by codeReviewMultipleVerbsPerLine; reset at the start
   * of each load so a new load does not compare against the previous program's last line.
   */
  private int currentFileLineNo;
  /**
   * Array index of the statement the next added statement is linked after; 0 means none, since
   * slot 0 of statements is left empty. Generated statements move it, so later source statements
   * follow them.
   */
  private int prevStmtIndex;
  private int programId;
  private int statementsLimValue;
  /**
   * statementsLimValue is the index of the last filled slot and so the number of statements held;
   * statementsMaxValue follows the array length and doubles with it.
   */
  private int statementsMaxValue;
  /**
   * Issue code set by addOneStatement_COBOL just before it returns null, read back by
   * addStatement_COBOL as its result.
   */
  private int stmtLoadIssue;
  /**
   * Position in the source statement list: incremented before each statement is handled, so it is
   * 0 for the first; compared with the list size to spot the last one and passed to
   * priorScopesAreTerminated for its look-ahead.
   */
  private int stmtsIndex;
  /**
   * Ranges of related statements, created lazily by captureRange when matchRange adds one.
   */
  private List<DmhRelatedStatementsByRange> ranges;
  /**
   * In the COBOL path, 7030 and 7032 statements are kept only in these lists and not in the
   * statements array, while 7043 statements are in both; each list stays null until its first
   * statement.
   */
  private List<DmhStatement> sqlDeclareCursorStmts;
  private List<DmhStatement> sqlDeclareTableStmts;
  private List<DmhStatement> sqlFetchStmts;
  /**
   * Entry statements in load order, filled by captureEntryPointStatement; in the COBOL path an
   * empty list makes addStatement_COBOL refuse statements, and a non-empty one makes it refuse
   * another 4631.
   */
  private List<DmhStatementRange> entryPointStatements;
  private Logger logger;
  /**
   * Insertion-ordered, so the report methods print elements in the order setSourceDeclarations
   * added them.
   */
  private Map<AssetKey, DmhDataElement> dataElements;
  private Map<Integer, DmhSourceFile> sourceFiles;
  /**
   * Optional id-to-name map used only for descriptions and logging; null makes
   * convertStmtTypeIdToString fall back to the number as text.
   */
  private Map<Integer, String> stmtTypesById;
  private Map<String, String> literals;
  private Set<DmhCodeReviewIssue> codeReviewIssues;
  private String languageCd;
  private String programName;
  private int countImpliedScopeTerminator;
  private int countLabelReturn;
  private int countVirtualParagraph;
  private int countVirtualSection;
  /**
   * Number of conditional openings still unresolved in the current sentence: raised in
   * adjustConditionals_COBOL, lowered in buildEndOfScopeStmt and reset to 0 at each period,
   * paragraph and section. While it is not 0, each new COBOL statement is marked conditional.
   */
  private int ifCount;
  /**
   * PL/I block nesting during a load: raised by 5002, 5010, 5027 and 5035, lowered by 5011; a 5027
   * that brings it to 1 gets a virtual entry first.
   */
  private int blockDepth;
  private int countEntry;
  /**
   * The totals count every occurrence, while halsteadOperators and halsteadOperands hold the
   * distinct ones; all four are reset by initProgramMetricVariables.
   */
  private int halsteadTotalOperands;
  private int halsteadTotalOperators;
  /**
   * Control-flow tallies raised by the statement builders per statement type, and for splitting
   * nodes also per phrase by addReferences and per entry by captureEntryPointStatement.
   */
  private int nonReducibleStmts;
  private int splittingNodes;
  private int terminationStmts;
  /**
   * Operator type id to occurrence count; a TreeMap, so the listing logged by getDistinctOperators
   * is in id order.
   */
  private Map<Integer, Integer> halsteadOperators;
  private Set<String> halsteadOperands;
  private Map<AssetKey, DmhDataStore> dataStores;
  private Map<AssetKey, DmhDb2Column> db2Columns;
  private Map<AssetKey, DmhDb2Table> db2Tables;
  private Map<AssetKey, DmhEntryPoint> entryPoints;
  private Map<AssetKey, DmhSqlColumnRef> sqlColumnRefs;
  private Map<AssetKey, DmhSqlTableRef> sqlTableRefs;
  private Map<AssetKey, List<DmhLitForDea>> litForDeas;
  /**
   * Cache for getParamSeqNumInEntryPointMap, keyed by data element asset key and created on the
   * first call.
   */
  private Map<AssetKey, Map<AssetKey, Map<Integer, Map<AssetKey, List<DmhDataElement>>>>> deaParamSeqNumsInEntryPointMap;
  /**
   * Supplied by setControlTransfers; getControlTransfer searches its keys linearly.
   */
  private Map<DmhControlXfer, List<DmhActualParm>> controlTransfers;
  private Set<AssetKey> dataRecords;

  static {
    // Read once per class load, so every model in the JVM shares these strings.
    try {
      ResourceBundle rb = ResourceBundle.getBundle("com.ibm.dmh.programModel.i18n.programModel");
      i18n_GENERATED_STMT_IMPLIED_SCOPE_TERMINATOR = rb.getString("Implied_scopeTerminator");
      i18n_GENERATED_STMT_LABEL_RETURN = rb.getString("Label_return");
      i18n_GENERATED_STMT_PERFORM_RETURN = rb.getString("Perform_return");
      i18n_GENERATED_STMT_VIRTUAL_PARAGRAPH = rb.getString("Virtual_PARAGRAPH");
      i18n_GENERATED_STMT_VIRTUAL_SECTION = rb.getString("Virtual_SECTION");
    } catch (MissingResourceException e) {
      e.printStackTrace();
    }
  }

  /**
   * Defaults to the COBOL path with no type-name map and no logger, so each logging branch is
   * skipped.
   */
  public DmhProgramModel(int programId, String programName) {
    this(programId, programName, "COB", null, null);
  }

  /**
   * Only records settings and resets counters; the statements array is created by
   * setSourceStatements, so methods that scan statements need that call first.
   */
  public DmhProgramModel(int programId, String programName, String languageCd, Map<Integer, String> stmtTypesById, Logger logger) {
    this.languageCd = languageCd;
    this.logger = logger;

    this.programId = programId;
    this.programName = programName;
    this.stmtTypesById = stmtTypesById;

    // cobol specific compile data initialized here
    activeNextSentence = false;

    // generic compile data initialized here
    blockDepth = 0;
    codeReviewIssues = null;

    countEntry = 0;
    countImpliedScopeTerminator = 0;
    countLabelReturn = 0;
    countPerformReturn = 0;
    countVirtualParagraph = 0;
    countVirtualSection = 0;
    currentFileLineNo = 0;

    dataElements = new LinkedHashMap<AssetKey, DmhDataElement>();
    entryPointStatements = new ArrayList<DmhStatementRange>();

    ifCount = 0;

    label = null;
    labels = null;
    literals = null;
    litForDeas = null;

    prevStmtIndex = 0;

    ranges = null;

    sourceFiles = null;
    sqlDeclareCursorStmts = null;
    sqlDeclareTableStmts = null;
    sqlFetchStmts = null;
    statements = null;
    statementsLimValue = 0;
    statementsMaxValue = 0;
    stmtLoadIssue = STMT_LOAD_ISSUE_NONE;
    // Starts at -1 so the first increment in addStatement_COBOL or addStatement_PLI yields index 0
    // of the source list.
    stmtsIndex = -1;

    unreachableSourceFileLines = null;
    unreachableStatements = null;

    // initialize program metric
    initProgramMetricVariables();

    controlTransfers = null; // DmhControlXfer <-> List<DmhActualParm>
    dataRecords = new HashSet<AssetKey>();
    dataStores = new HashMap<AssetKey, DmhDataStore>();
    db2Columns = new HashMap<AssetKey, DmhDb2Column>();
    db2Tables = new HashMap<AssetKey, DmhDb2Table>();
    deaParamSeqNumsInEntryPointMap = null; // DEA <-> paramSeqs <->Formals <-> Actuals
    entryPoints = new HashMap<AssetKey, DmhEntryPoint>(1);
    sqlColumnRefs = null;
    sqlTableRefs = null;
  }

  /**
   * Counts one operand occurrence per reference to asset type 2 (the type setSourceDeclarations
   * uses for data element keys) or asset type 12, and records its key in the distinct set; a
   * statement naming the same element twice adds 2 to the total but 1 distinct operand. References
   * on statements in the 7000-9999 ranges are ignored.
   */
  private void collectHalsteadOperands(int stmtTypeId, AssetKey referenceAssetKey, String referenceText) {
    // do not count CICS, DLI and SQL stmts as Halstead operands
    if (stmtTypeId >= 8000 && stmtTypeId <= 8999) return;
    if (stmtTypeId >= 9000 && stmtTypeId <= 9999) return;
    if (stmtTypeId >= 7000 && stmtTypeId <= 7999) return;

    // check the reference asset type id
    int referenceAssetTypeId = referenceAssetKey.getAssetTypeId();
    if (referenceAssetTypeId == 2) {
      if (logger != null) logger.log(Level.FINE,new StringBuilder("Halstead Operand - Data Element is ").append(referenceText).toString());
      halsteadTotalOperands++;
      // The set holds key strings, so references whose getKey() values are equal count as one
      // distinct operand.
      halsteadOperands.add(referenceAssetKey.getKey());
    } else if (referenceAssetTypeId == 12) {
      if (logger != null) logger.log(Level.FINE,new StringBuilder("Halstead Operand - Literal is ").append(referenceText).toString());
      halsteadTotalOperands++;
      halsteadOperands.add(referenceAssetKey.getKey());
    }
  }

  /**
   * Counts one occurrence of an operator keyed by type id: two 4009 statements and one 4603 leave
   * a total of 3, a map of {4009=2, 4603=1} and a distinct count of 2. Callers also pass ids 4900,
   * 4901 and 4902 to count the perform forms separately.
   */
  private void collectHalsteadOperators(int stmtTypeId) {
    if (logger != null) {
      // The description is fetched only when logging is on; a null description, meaning the id is
      // absent from the map, logs the bare id.
      String description = convertStmtTypeIdToString(stmtTypeId);
      if (description == null) {
        logger.log(Level.FINE,new StringBuilder("Halstead Operator is ").append(Integer.toString(stmtTypeId)).toString());
      } else {
        logger.log(Level.FINE,new StringBuilder("Halstead Operator is ").append(Integer.toString(stmtTypeId)).append(" ").append(description).toString());
      }
    }

    halsteadTotalOperators++;

    Integer key = new Integer(stmtTypeId);
    int value;
    if (halsteadOperators.containsKey(key)) {
      value = halsteadOperators.get(key).intValue();
      value++;
    } else {
      value = 1;
    }

    // add a new or update an existing key-value pair
    halsteadOperators.put(key, new Integer(value));
  }

  /**
   * Unlike the other lookups, a missing key is treated as a broken model and throws rather than
   * returning null.
   */
  public DmhDataElement getDataElement(AssetKey assetKey) {
    DmhDataElement dataElement = dataElements.get(assetKey);
    if (dataElement == null) throw new RuntimeException("Program model has improperly built collection: "+"dataElements");
    return dataElement;
  }

  public Map<AssetKey, DmhDataElement> getDataElements() {
    return dataElements;
  }

  public Set<AssetKey> getDataRecords() {
    return dataRecords;
  }

  public DmhDataStore getDataStore(AssetKey assetKey) {
    return dataStores.get(assetKey);
  }

  public DmhDb2Column getDb2Column(AssetKey assetKey) {
    return db2Columns.get(assetKey);
  }

  /**
   * Linear scan of db2Columns for a column whose key's first id is the table id and whose name
   * matches exactly; returns that key's second id, or -1 when none matches. With several matches
   * the first found in HashMap order wins.
   */
  public int getDb2ColumnId(int db2TableId, String db2ColumnName) {
    int db2ColumnId = -1;
    Collection<DmhDb2Column> values = db2Columns.values();
    for (DmhDb2Column value:values) {
      if ((value.getAssetKey().getId1() == db2TableId) && (value.getName().equals(db2ColumnName))) {
        db2ColumnId = value.getAssetKey().getId2();
        break;
      }
    }
    return db2ColumnId;
  }

  /**
   * Linear scan by exact, case-sensitive table name, returning the first id of the matching key,
   * or -1 when none matches.
   */
  public int getDb2TableId(String db2TableName) {
    int db2TableId = -1;
    Collection<DmhDb2Table> values = db2Tables.values();
    for (DmhDb2Table value:values) {
      if (value.getName().equals(db2TableName)) {
        db2TableId = value.getAssetKey().getId1();
        break;
      }
    }
    return db2TableId;
  }

  public DmhDb2Table getDb2Table(AssetKey assetKey) {
    return db2Tables.get(assetKey);
  }

  public DmhEntryPoint getEntryPoint(AssetKey assetKey) {
    return entryPoints.get(assetKey);
  }

  /**
   * literals starts null, so this needs setLiterals to have supplied a map first.
   */
  public String getLiteral(String literalId) {
    return literals.get(literalId);
  }

  public Map<String, String> getLiterals() {
    return literals;
  }

  /**
   * Returns null both when no map was set and when the key is absent.
   */
  public List<DmhLitForDea> getLitForDea(AssetKey assetKey) {
    List<DmhLitForDea> litForDea = null;
    if (litForDeas != null) litForDea = litForDeas.get(assetKey);
    return litForDea;
  }

  /**
   * Get the main source file, the one with the file type code MAIN.
   *
   * @return the main source file, or null if not found
   */
  public DmhSourceFile getMainSourceFile() {
    // Scans sourceFiles in its map order and returns the first file whose type code is exactly
    // "MAIN"; sourceFiles must have been set first.
    DmhSourceFile sourceFile = null;
    Set<Integer> keys = sourceFiles.keySet();
    for (Integer key:keys) {
      DmhSourceFile tempSourceFile = sourceFiles.get(key);
      String fileTypeCd = tempSourceFile.getFileTypeCd();
      if (fileTypeCd.equals("MAIN")) {
        sourceFile = tempSourceFile;
        break;
      }
    }
    return sourceFile;
  }

  /**
   * Null when no column reference has been loaded, since addReferences creates the map on first
   * use.
   */
  public DmhSqlColumnRef getSqlColumnRef(AssetKey assetKey) {
    if (sqlColumnRefs == null) return null;

    return sqlColumnRefs.get(assetKey);
  }

  /**
   * Null when no table reference has been loaded, since addReferences creates the map on first
   * use.
   */
  public DmhSqlTableRef getSqlTableRef(AssetKey assetKey) {
    if (sqlTableRefs == null) return null;

    return sqlTableRefs.get(assetKey);
  }

  /**
   * Called by the constructor and again at the start of each setSourceStatements, so the metric
   * getters report only the latest load.
   */
  private void initProgramMetricVariables() {
    // halstead variables
    halsteadOperands = new TreeSet<String>();
    halsteadOperators = new TreeMap<Integer, Integer>();
    halsteadTotalOperands = 0;
    halsteadTotalOperators = 0;

    // CC+ variables
    nonReducibleStmts = 0;
    splittingNodes = 0;
    terminationStmts = 0;
  }

  public void setCodeReviewIssues(Set<DmhCodeReviewIssue> setting) {
    codeReviewIssues = setting;
  }

  public void setControlTransfers(Map<DmhControlXfer, List<DmhActualParm>> setting) {
    controlTransfers = setting;
  }

  public void setDataRecords(Set<AssetKey> setting) {
    this.dataRecords = setting;
  }

  public void setDataStores(Map<AssetKey, DmhDataStore> setting) {
    this.dataStores = setting;
  }

  public void setDb2Columns(Map<AssetKey, DmhDb2Column> setting) {
    this.db2Columns = setting;
  }

  public void setDb2Tables(Map<AssetKey, DmhDb2Table> setting) {
    this.db2Tables = setting;
  }

  public void setEntryPoints(Map<AssetKey, DmhEntryPoint> setting) {
    this.entryPoints = setting;
  }

  public void setLiterals(Map<String, String> setting) {
    this.literals = setting;
  }

  public void setLitForDeas(Map<AssetKey, List<DmhLitForDea>> setting) {
    this.litForDeas = setting;
  }

  /**
   * Treats the declarations as coming from the AST, so offsets and lengths are computed before the
   * elements are built.
   */
  public void setSourceDeclarations(LinkedHashMap<String, DmhSourceDeclarationDataElement> setting, boolean decimalIsComma) {
      setSourceDeclarations(setting, true, decimalIsComma);
  }

  /**
   * Builds one DmhDataElement per declaration, keyed (2, declaration id), and adds it to
   * dataElements without clearing the map, so repeated calls merge; a repeated id replaces the
   * earlier element but keeps its original place in the LinkedHashMap order.
   */
  public void setSourceDeclarations(LinkedHashMap<String, DmhSourceDeclarationDataElement> declarations, boolean fromAST, boolean decimalPointIsComma) {
    // declarations from the AST need their physical offsets and lengths computed first
    if (fromAST) {
      // Works on the same declaration objects whose physical offset and length are read below, so
      // it must run first.
      FindDataElementLengths task = new FindDataElementLengths(declarations, languageCd, decimalPointIsComma);
      task.run();
    }
    Set<String> ids = declarations.keySet();
    for (String id:ids) {
      DmhSourceDeclarationDataElement declaration = declarations.get(id);
      AssetKey assetKey = new AssetKey(2, id);
      DmhDataElement dataElement = new DmhDataElement(assetKey);
      dataElement.setup(declaration.getLevel(),
              declaration.getName(),
              declaration.getFileId(),
              declaration.getDataTypeCd(),
              declaration.getPhysicalOffset(),
              declaration.getPhysicalLength(),
              declaration.getDefiningSection(),
              declaration.getTypeId(),
              declaration.getRootAssetKey(),
              declaration.getParentAssetKey(),
              declaration.getLiteralAssetKey());
      dataElements.put(assetKey, dataElement);
    }
  }

  /**
   * Stored as given; getMainSourceFile, getFileName and getCodeReviewIssues read through it.
   */
  public void setSourceFiles(Map<Integer, DmhSourceFile> setting) {
    sourceFiles = setting;
  }

  /**
   * Set the executable statements on behalf of a compile
   * by constructing the DmhStatement objects
   *
   * @param sourceStatements those statements
   * @return false if a COBOL program has more than one main entry point
   */
  public boolean setSourceStatements(List<DmhSourceStatement> sourceStatements) {
    // these stacks will help us to build the complex programming logic
    // structures in the program model
    Stack<DmhStatement> ifOnStmtStack = new Stack<DmhStatement>();
    // These stacks hold the 4695, 4696 and 4697/4698 statements whose next index is only known
    // later: matchNextStmtforParagraph and matchNextStmtforSection point the first two kinds at
    // the next label return, and buildEndOfScopeStmt resolves the others when their perform's 4678
    // terminator is paired.
    Stack<DmhStatement> ExitParagraphStack = new Stack<DmhStatement>();
    Stack<DmhStatement> ExitSectionStack = new Stack<DmhStatement>();
    Stack<DmhStatement> ExitPerformStack = new Stack<DmhStatement>();
    // Open scoped statements, innermost on top; pushed by the builders and popped by
    // adjustScopedStmtStack, buildEndOfScopeStmt and the resets at periods, paragraphs and
    // sections.
    Stack<DmhStatementScope> scopeStmtStack = new Stack<DmhStatementScope>();

    activeNextSentence = false; // * cobol specific attribute
    currentFileLineNo = 0; // establish statement validation for the new program
    label = null;

    // start with twice the number of source statements; the array
    // grows as needed
    statementsMaxValue = sourceStatements.size() * 2;
    // Slot 0 stays null so that index 0 can mean "no statement"; ten source statements give a
    // first array of 20 slots, and virtual statements may still force it to grow.
    statements = new DmhStatement[statementsMaxValue];
    // Metrics are reset here, so a second load replaces rather than adds to the counts.
    initProgramMetricVariables();

    if (languageCd.equals("COB")) {
      int rc = STMT_LOAD_ISSUE_NONE;
      // The last rc is kept so the return value can tell whether the loop broke on a second main
      // entry; other issue codes only skip their own statement.
      for (DmhSourceStatement sourceStatement:sourceStatements) {
        rc = addStatement_COBOL(sourceStatement,
                sourceStatements,
                ifOnStmtStack,
                scopeStmtStack,
                ExitParagraphStack,
                ExitSectionStack,
                ExitPerformStack);
        if (rc == STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS) {
          break;
        }
      }

      // the last sentence and label may not be properly ended
      properlyTerminateStatementList(sourceStatements, ifOnStmtStack, scopeStmtStack, ExitPerformStack);

      // do static flow after all statements at the compilation level
      // have been built
      setStaticStatementFlows_COBOL();

      // The loop breaks only on the multiple-entry code, so rc equals it exactly when a second
      // 4631 was seen; termination and flow setup have still run on the statements loaded so far.
      return (rc != STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS);
    }
    if (languageCd.equals("PLI")) {
      // this block boundary count is reset for each compilation
      blockDepth = 0;

      // PL/I statements have no rejection codes; an unknown type id throws from
      // addOneStatement_PLI and ends the load.
      for (DmhSourceStatement sourceStatement:sourceStatements) {
        addStatement_PLI(sourceStatement, scopeStmtStack);
      }

      // do static flow after all statements at the compilation level
      // have been built
      setStaticStatementFlows_PLI();
    }
    // PL/I loads report success here, and so does an unknown language code, which builds no
    // statements at all.
    return true;
  }

  /**
   * Create a period (end of sentence) statement, closing all scopes that
   * are still open in the sentence.
   *
   * @return the period statement, or null if no period is needed
   */
  private DmhStatement addPeriodStatement(List<DmhSourceStatement> iSourceStatements,
    Stack<DmhStatement> iIfOnStmtStack,
    Stack<DmhStatementScope> iScopeStmtStack,
    Stack<DmhStatement> ExitPerformStack,
    DmhSourceFile iSourceFile,
    int iSourceLineNo,
    int iFileLineNo,
    int iVerbColumnNo) {

    // eliminate redundant back-2-back periods
    DmhStatement prevStmt = statements[prevStmtIndex];
    if (prevStmt instanceof DmhStatementPeriod) return null;

    // no period directly after an entry or section label
    if (!(prevStmt instanceof DmhStatementPerformReturn)) {
      // A perform return is excluded from this check; for any other statement, a 4631 or 4632
      // directly before means no period is needed.
      int prevStmtTypeId = prevStmt.getStmtTypeId();
      if (prevStmtTypeId == 4631) return null;
      if (prevStmtTypeId == 4632) return null;
    }

    // Pops the innermost scope if nothing keeps it open; what remains is closed by implied
    // terminators next.
    adjustScopedStmtStack(iScopeStmtStack, 0);
    // Virtual terminators are appended and linked before the period and move prevStmtIndex onto
    // the last one. Trace: for a sentence of a 4009 statement and one ordinary statement, the 4009
    // stays on the stack, gets an implied 4676 and is popped, so the stack ends empty but the
    // previous statement is now a scope terminator and the period is kept; a sentence of ordinary
    // statements only leaves nothing open and the period is dropped.
    codeReviewImpliedScopeTerminators(iScopeStmtStack, iIfOnStmtStack, 4640, iSourceStatements, stmtsIndex, ExitPerformStack);
    // The sentence ends here, so no conditional outlives it.
    ifCount = 0;
    iIfOnStmtStack.clear();

    // a period that ends nothing is only kept after a scope terminator
    if (iScopeStmtStack.empty() && !activeNextSentence) {
      if (!(statements[prevStmtIndex] instanceof DmhStatementScopeTerminator)) return null;
    } else {
      // The period counts as an operator only when a scope with no implied terminator, such as a
      // 4610 or an 8085 call, is still open, or a 4659 is pending.
      collectHalsteadOperators(4640);
    }

    // This checks the statement before the period as captured above, not prevStmtIndex, which the
    // implied scope terminators may have moved to a virtual END-IF.
    codeReviewOptionalElseNextSentence(prevStmt.getStmtIndex());

    // Scopes that got no implied terminator are discarded, so nothing crosses the sentence
    // boundary.
    iScopeStmtStack.clear();
    activeNextSentence = false;
    // Keyed by source line and verb column, so two periods at the same position would share a key.
    AssetKey assetKey = new AssetKey(17, programId, iSourceLineNo, iVerbColumnNo);
    DmhStatement stmt = new DmhStatementPeriod(assetKey);
    stmt.setVirtualStmt(false);
    // The index is the next free slot, but the period is not appended here; the caller appends and
    // links it, so nothing may be appended in between.
    stmt.setInfo(getStatementsLimValuePlusOne(),
      iSourceFile,
      iFileLineNo,
      4640,
      "begin sentence");
    return stmt;
  }

  /**
   * Attaches the references and, per reference, counts Halstead operands, records SQL column (14)
   * and table (15) references and counts splitting nodes from phrase types. The statement's type
   * id must already be set, since collectHalsteadOperands reads it.
   */
  private void addReferences(DmhStatement stmt, List<DmhSourceReference> references) {
    // A statement without references adds nothing to any metric.
    if (references == null) return;
    stmt.addReferences(references);

    boolean splittingNodeForPerformCounted = false;
    for (DmhSourceReference reference:references) {
      // add Halstead operands to the counted collection if applicable
      AssetKey referenceAssetKey = reference.getAssetKey();
      int assetTypeId = referenceAssetKey.getAssetTypeId();
      collectHalsteadOperands(stmt.getStmtTypeId(), referenceAssetKey, reference.getText());

      // collect the SQL column and table references
      switch (assetTypeId) {
      case 14: {
        DmhSourceReferenceSqlColumn sourceReferenceSqlColumn = (DmhSourceReferenceSqlColumn) reference;
        int db2TableId = sourceReferenceSqlColumn.getDb2TableId();
        int sqlTableId = sourceReferenceSqlColumn.getSqlTableId();
        DmhSqlColumnRef sqlColumnRef = new DmhSqlColumnRef(referenceAssetKey, sourceReferenceSqlColumn.getText(), db2TableId, sourceReferenceSqlColumn.getDb2ColumnId(), sqlTableId);
        if (sqlColumnRefs == null) sqlColumnRefs = new HashMap<AssetKey, DmhSqlColumnRef>();
        // Keyed by the reference's own asset key, so a later reference with an equal key replaces
        // the earlier one.
        sqlColumnRefs.put(referenceAssetKey, sqlColumnRef);
        break;
      }
      case 15: {
        DmhSourceReferenceSqlTable sourceReferenceSqlTable = (DmhSourceReferenceSqlTable) reference;
        int db2TableId = sourceReferenceSqlTable.getDb2TableId();
        int sqlTableId = sourceReferenceSqlTable.getSqlTableId();
        // This local shadows the field: the table reference is re-keyed by the reference key's
        // first id and the SQL table id, so all references to one SQL table collapse into one
        // entry.
        int programId = referenceAssetKey.getId1();
        AssetKey sqlTableAssetKey = new AssetKey(15, programId, sqlTableId);
        DmhSqlTableRef sqlTableRef = new DmhSqlTableRef(sqlTableAssetKey, sourceReferenceSqlTable.getText(), db2TableId);
        if (sqlTableRefs == null) sqlTableRefs = new HashMap<AssetKey, DmhSqlTableRef>();
        sqlTableRefs.put(sqlTableAssetKey, sqlTableRef);
        break;
      }
      default:
        break;
      }

      // AND/OR operators and phrase 12 each count as a splitting node;
      // phrases 47, 50 and 53 count only once per statement
      short phraseTypeId = reference.getPhraseTypeId();
      if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_AND || phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_OR || phraseTypeId == DmhPhraseType.PHRASE_DEPENDING) {
        incrementSplittingNodes(0, phraseTypeId);
      } else if ((phraseTypeId == DmhPhraseType.PHRASE_TIMES || phraseTypeId == DmhPhraseType.PHRASE_UNTIL || phraseTypeId == DmhPhraseType.PHRASE_VARYING) && !splittingNodeForPerformCounted) {
        incrementSplittingNodes(0, phraseTypeId);
        splittingNodeForPerformCounted = true;
      }
    }
  }

  /**
   * Returns null when a map is present but lacks the id, which is why the logging callers test for
   * null.
   */
  public String convertStmtTypeIdToString(int stmtTypeId) {
    if (stmtTypesById == null) return Integer.toString(stmtTypeId);
    return stmtTypesById.get(stmtTypeId);
  }

  /**
   * Turns one COBOL source statement into a DmhStatement and places it in the flow: each branch
   * builds the statement, some returning early without adding anything, then the shared tail
   * appends it, links it after prevStmtIndex, runs the code reviews, pairs an explicit terminator,
   * updates the conditional state and moves prevStmtIndex to the last filled slot. Virtual
   * statements a branch inserts are appended before the new statement's setInfo, so the index it
   * takes from getStatementsLimValuePlusOne is the slot addToStatementsList then fills.
   */
  private int addStatement_COBOL(DmhSourceStatement sourceStatement, List<DmhSourceStatement> sourceStatements, Stack<DmhStatement> ifOnStmtStack, Stack<DmhStatementScope> scopeStmtStack, Stack<DmhStatement> ExitParagraphStack, Stack<DmhStatement> ExitSectionStack, Stack<DmhStatement> ExitPerformStack) {

    // add the statement to our list
    int stmtTypeId = sourceStatement.getStmtTypeId();
    String description = convertStmtTypeIdToString(stmtTypeId);
    DmhSourceFile sourceFile = sourceStatement.getSourceFile();
    int fileLineNo = sourceStatement.getFileLineNo();
    int sourceLineNo = sourceStatement.getSourceLineNo();
    int verbColumnNo = sourceStatement.getVerbColumnNo();
    List<DmhSourceReference> references = sourceStatement.getReferences();

    DmhStatement stmt;

    // Incremented even for statements that end up dropped, so it stays in step with positions in
    // sourceStatements.
    stmtsIndex++; // index with respect to the Program

    // build and add the statements
    if (stmtTypeId == 7030) {
      // SQL DECLARE CURSOR statements are kept separately, outside the statement flow
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      stmt = new DmhStatement(assetKey);
      // The index given is only the next free slot; since these statements are never appended, the
      // next appended statement gets the same index.
      stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(stmt, references);
      if (sqlDeclareCursorStmts == null) sqlDeclareCursorStmts = new ArrayList<DmhStatement>();
      sqlDeclareCursorStmts.add(stmt);
      return STMT_LOAD_ISSUE_NONE;
    } else if (stmtTypeId == 7032) {
      // SQL DECLARE TABLE statements are kept separately, outside the statement flow
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      stmt = new DmhStatement(assetKey);
      stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(stmt, references);
      if (sqlDeclareTableStmts == null) sqlDeclareTableStmts = new ArrayList<DmhStatement>(0);
      sqlDeclareTableStmts.add(stmt);
      return STMT_LOAD_ISSUE_NONE;
    } else if (stmtTypeId == 4631) {
      collectHalsteadOperators(stmtTypeId);
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      DmhStatementEntry entryStmt = new DmhStatementEntry(assetKey);
      stmt = entryStmt;
      stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(stmt, references);

      // only one main entry point is allowed
      if (!entryPointStatements.isEmpty()) return STMT_LOAD_ISSUE_MULTIPLE_MAIN_ENTRY_POINTS;
      captureEntryPointStatement(entryStmt);
    } else if (entryPointStatements.isEmpty()) {
      // the start of the list of statements MUST be an entry statement
      return STMT_LOAD_ISSUE_STATEMENT_BEFORE_ENTRY_POINT;
    } else if (stmtTypeId == 4640) {
      stmt = addPeriodStatement(sourceStatements, ifOnStmtStack, scopeStmtStack, ExitPerformStack, sourceFile, sourceLineNo, fileLineNo, verbColumnNo);
      if (stmt == null) return STMT_LOAD_ISSUE_NONE;
    } else if (stmtTypeId == 4633) {
      collectHalsteadOperators(stmtTypeId);

      // add any implied scope terminators
      codeReviewImpliedScopeTerminators(scopeStmtStack, ifOnStmtStack, 4633, sourceStatements, stmtsIndex, ExitPerformStack);
      ifCount = 0;
      ifOnStmtStack.clear();
      scopeStmtStack.clear();
      activeNextSentence = false; // * cobol specific attribute

      // a paragraph directly after the entry needs a virtual section first
      DmhStatement prevStmt = statements[prevStmtIndex];
      // Trace: with the entry at index 1, a virtual section is appended at 2, insertLabelReturn
      // then finds a section type before it and adds nothing, prevStmtIndex becomes 2 and the
      // paragraph label takes slot 3.
      if (!(prevStmt instanceof DmhStatementPerformReturn) && prevStmt.getStmtTypeId() == 4631) {
        insertVirtualSection(prevStmt);
      }

      // end the code flow of the previous label
      insertLabelReturn();
      // Points at the label return just added, or at the last statement if none was needed, so the
      // pending exits and the new label link after it.
      prevStmtIndex = statementsLimValue;

      // Pending exit paragraph statements take the current last slot, normally the return that
      // ends the paragraph they were in, as their next statement.
      matchNextStmtforParagraph(sourceStatements, ExitParagraphStack);

      // add it
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      label = new DmhStatementLabel(assetKey);
      label.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      // The first reference names the label, so a 4633 statement must carry at least one
      // reference; its id and text become the label id and name.
      DmhSourceReference sourceReference = references.get(0);
      label.setLabelId(sourceReference.getAssetKey().getId());
      label.setLabelName(sourceReference.getText());
      label.addReferences(references);
      // Also kept in the label field, which insertLabelReturn reads when this paragraph ends.
      captureLabel(label);
      stmt = label;
    } else if (stmtTypeId == 4632) {
      collectHalsteadOperators(stmtTypeId);

      ifCount = 0;
      ifOnStmtStack.clear();
      scopeStmtStack.clear();
      activeNextSentence = false; // * cobol specific attribute

      // end the code flow of the previous label
      insertLabelReturn();
      prevStmtIndex = statementsLimValue;
      // pending EXIT PARAGRAPH statements continue at the label return just added
      matchNextStmtforParagraph(sourceStatements, ExitParagraphStack);

      checkForRequiredParagraph(stmtTypeId);
      // Matters only when the previous section held no paragraph: with a section at 5 followed
      // directly by this one, the first call adds nothing, checkForRequiredParagraph adds a
      // virtual paragraph at 6, and this call adds the return at 7. When a paragraph did end, the
      // first return is already last and this call adds nothing.
      insertLabelReturn();
      // Pending exit section statements then take the last slot, the last return, as their next
      // statement.
      matchNextStmtforSection(sourceStatements, ExitSectionStack);

      // add the section
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      label = new DmhStatementLabel(assetKey);
      label.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      DmhSourceReference sourceReference = references.get(0);
      label.setLabelId(sourceReference.getAssetKey().getId());
      label.setLabelName(sourceReference.getText());
      label.addReferences(references);
      captureLabel(label);
      stmt = label;
    } else if (stmtTypeId >= 8000 && stmtTypeId <= 8999) {
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      // Types 8000-8999 get their metrics and scope handling from addCICSstatement; no Halstead
      // operator is counted for them here.
      stmt = addCICSstatement(scopeStmtStack, assetKey, stmtTypeId);
      stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(stmt, references);
    } else if (stmtTypeId >= 9000 && stmtTypeId <= 9999) {
      // addDLIstatement and addSQLstatement set the info themselves, so only the references are
      // added here.
      stmt = addDLIstatement(scopeStmtStack, stmtTypeId, sourceLineNo, verbColumnNo, sourceFile, fileLineNo, description);
      addReferences(stmt, references);
    } else if (stmtTypeId >= 7000 && stmtTypeId <= 7999) {
      stmt = addSQLstatement(scopeStmtStack, stmtTypeId, sourceLineNo, verbColumnNo, sourceFile, fileLineNo, description);
      addReferences(stmt, references);
    } else if (stmtTypeId == 4002) {
      collectHalsteadOperators(stmtTypeId);

      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);

      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      DmhStatementCall call = new DmhStatementCall(assetKey);
      call.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(call, references);
      call.setNonReturning();
      scopeStmtStack.push(call);
      stmt = call;
    } else if (stmtTypeId == 4603) {
      collectHalsteadOperators(stmtTypeId);

      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);

      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      DmhStatementGoTo gotoStmt = new DmhStatementGoTo(assetKey);
      gotoStmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(gotoStmt, references);
      gotoStmt.setGoToTargets();
      stmt = gotoStmt;
    } else if (stmtTypeId == 4014) {
      checkForRequiredParagraph(stmtTypeId);

      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      DmhStatementPerform perform = new DmhStatementPerform(assetKey);
      perform.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(perform, references);

      // an inline perform is a scoped statement; the operator counted depends on the perform form
      if (!perform.selectReferencedLabels()) {
        // No referenced label means an inline perform: it is pushed as a scope closed later by a
        // 4678 terminator, and adjustConditionals_COBOL raises ifCount for it instead of adding a
        // return. A perform of a label with a TIMES phrase counts under 4901 instead of 4014, so
        // each form is a separate distinct operator.
        collectHalsteadOperators(4900);
        scopeStmtStack.push(perform);
      } else if (perform.hasTimesPhrase()) {
        collectHalsteadOperators(4901);
      } else if (perform.hasUntilPhrase()) {
        collectHalsteadOperators(4902);
      } else {
        collectHalsteadOperators(4014);
      }
      stmt = perform;
    } else if (stmtTypeId == 4691) {
      collectHalsteadOperators(stmtTypeId);

      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);

      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      DmhStatementXmlParse xmlParse = new DmhStatementXmlParse(assetKey);
      xmlParse.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(xmlParse, references);
      xmlParse.selectReferencedLabels();
      scopeStmtStack.push(xmlParse);
      stmt = xmlParse;
    } else {
      // run all of the other statements through here
      collectHalsteadOperators(stmtTypeId);

      // Reset so that a null result reports this statement's issue and not a stale one.
      stmtLoadIssue = STMT_LOAD_ISSUE_NONE;
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      stmt = addOneStatement_COBOL(sourceStatements, ifOnStmtStack, scopeStmtStack, ExitParagraphStack, ExitPerformStack, ExitSectionStack, stmtTypeId, assetKey, sourceFile);
      // For a refused statement the operator has already been counted and stmtsIndex advanced, but
      // nothing is appended or linked.
      if (stmt == null) return stmtLoadIssue;
      stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(stmt, references);
    }

    // for the last source statement, resolve pending exit paragraph/section statements
    if (sourceStatements.size() == stmtsIndex + 1) {
      // Exit statements still pending at the last source statement take the final slot as their
      // next index.
      matchNextStmtforParagraph(sourceStatements, ExitParagraphStack);
      matchNextStmtforSection(sourceStatements, ExitSectionStack);
    }

    // add the statement to the list and link it
    addToStatementsList(stmt);
    // Uses prevStmtIndex before it moves, so the previous statement's next index becomes this
    // statement's slot.
    linkPrevAndNextStmts(prevStmtIndex, stmt);

    // code review and scope handling
    codeReviewMultipleVerbsPerLine(fileLineNo, stmtTypeId);
    // These reviews, like codeReviewMultipleVerbsPerLine above, read statements[prevStmtIndex],
    // still the statement linked before this one, so they must run before prevStmtIndex moves.
    codeReviewAvoidAccept(stmtTypeId, stmt, references);
    codeReviewImproperUseOfExit(stmtTypeId, stmt);
    // The terminator is paired before the conditional update, so one that closes the last open
    // conditional lowers ifCount to 0 first and is not itself marked conditional: after a 4009
    // raises ifCount to 1, its 4676 terminator brings it back to 0 and stays unconditional.
    adjustForEndOfScopeStmt(stmtTypeId, scopeStmtStack, ifOnStmtStack, stmt, ExitPerformStack);
    adjustConditionals_COBOL(stmtTypeId, stmt, scopeStmtStack, ifOnStmtStack, references);
    // Can land on statements appended after this one (perform returns, sort procedure statements),
    // so the next source statement links after them.
    prevStmtIndex = statementsLimValue;
    return STMT_LOAD_ISSUE_NONE;
  }

  /**
   * Points every pending exit section statement at the last filled slot and empties the stack;
   * with nothing pending, or no statement in slot prevStmtIndex (slot 0 is empty), it changes
   * nothing.
   */
  private void matchNextStmtforSection(List<DmhSourceStatement> sourceStatements,
    Stack<DmhStatement> ExitSectionStack) {
    // is there anything to match?
    if (ExitSectionStack.empty()) {
      return;
    }

    // is there anything to match to?
    DmhStatement prevStmt = statements[prevStmtIndex];
    if (prevStmt == null) {
      return;
    }

    // all pending exit section statements continue at the current end of the list
    for (DmhStatement exitSectionStack:ExitSectionStack) {
      exitSectionStack.setNextStmtIndex(statementsLimValue);
    }
    ExitSectionStack.clear();
  }

  /**
   * Same as matchNextStmtforSection, for the pending exit paragraph statements.
   */
  private void matchNextStmtforParagraph(List<DmhSourceStatement> sourceStatements,
    Stack<DmhStatement> ExitParagraphStack) {
    // is there anything to match?
    if (ExitParagraphStack.empty()) {
      return;
    }

    // is there anything to match to?
    DmhStatement prevStmt = statements[prevStmtIndex];
    if (prevStmt == null) {
      return;
    }

    // all pending exit paragraph statements continue at the current end of the list
    for (DmhStatement exitParagraphStack:ExitParagraphStack) {
      exitParagraphStack.setNextStmtIndex(statementsLimValue);
    }
    ExitParagraphStack.clear();
  }

  /**
   * PL/I counterpart of addStatement_COBOL with no entry gate and no refusal codes: calls, go-tos
   * and labels are built here, everything else by addOneStatement_PLI or the CICS, DLI and SQL
   * builders; the statement is then appended and linked after prevStmtIndex, and a call gets a
   * return statement right after it.
   */
  private void addStatement_PLI(DmhSourceStatement sourceStatement, Stack<DmhStatementScope> scopeStmtStack) {

    // add the statement to our list
    int stmtTypeId = sourceStatement.getStmtTypeId();
    String description = convertStmtTypeIdToString(stmtTypeId);
    DmhSourceFile sourceFile = sourceStatement.getSourceFile();
    int fileLineNo = sourceStatement.getFileLineNo();
    int sourceLineNo = sourceStatement.getSourceLineNo();
    int verbColumnNo = sourceStatement.getVerbColumnNo();
    List<DmhSourceReference> references = sourceStatement.getReferences();

    DmhStatement stmt;

    stmtsIndex++; // index with respect to the Program

    // build and add the statements
    if (stmtTypeId == 5003) {
      collectHalsteadOperators(stmtTypeId);
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      DmhStatementPliCall pliCall = new DmhStatementPliCall(assetKey);
      pliCall.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(pliCall, references);
      // The called procedure is chosen from the references here, and matchRange later compares
      // calls by the label chosen.
      pliCall.selectReferencedLabels();
      stmt = pliCall;
    } else if (stmtTypeId == 5019) {
      collectHalsteadOperators(stmtTypeId);
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      DmhStatementGoTo gotoStmt = new DmhStatementGoTo(assetKey);
      gotoStmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      addReferences(gotoStmt, references);
      gotoStmt.setGoToTargets();
      stmt = gotoStmt;
    } else if (stmtTypeId == 5043) {
      collectHalsteadOperators(stmtTypeId);
      // Realigns prevStmtIndex with the last filled slot so the label links after whatever was
      // appended last.
      prevStmtIndex = statementsLimValue;

      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      label = new DmhStatementLabel(assetKey);
      label.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      DmhSourceReference sourceReference = references.get(0);
      label.setLabelId(sourceReference.getAssetKey().getId());
      label.setLabelName(sourceReference.getText());
      label.addReferences(references);
      captureLabel(label);
      stmt = label;
    } else {
      if (stmtTypeId >= 8000 && stmtTypeId <= 8999) {
        AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
        stmt = addCICSstatement(scopeStmtStack, assetKey, stmtTypeId);
        stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      } else if (stmtTypeId >= 9000 && stmtTypeId <= 9999) {
        stmt = addDLIstatement(scopeStmtStack, stmtTypeId, sourceLineNo, verbColumnNo, sourceFile, fileLineNo, description);
      } else if (stmtTypeId >= 7000 && stmtTypeId <= 7999) {
        stmt = addSQLstatement(scopeStmtStack, stmtTypeId, sourceLineNo, verbColumnNo, sourceFile, fileLineNo, description);
      } else {
        // run all of the other statements through here
        collectHalsteadOperators(stmtTypeId);
        AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
        // Unknown type ids throw inside addOneStatement_PLI, ending the load.
        stmt = addOneStatement_PLI(stmtTypeId, assetKey, sourceFile);
        stmt.setInfo(getStatementsLimValuePlusOne(), sourceFile, fileLineNo, stmtTypeId, description);
      }

      // add the references
      addReferences(stmt, references);
    }

    // add the statement to the list and link it
    addToStatementsList(stmt);
    linkPrevAndNextStmts(prevStmtIndex, stmt);

    // This is the Code Review Algorithm
    codeReviewMultipleVerbsPerLine(fileLineNo, stmtTypeId);
    // The call is already appended and linked, so its return takes the next slot; prevStmtIndex
    // then moves onto the return, and the next statement follows it.
    if (stmtTypeId == 5003) {
      createCallReturnStmt(stmt);
    }
    prevStmtIndex = statementsLimValue;
  }

  /**
   * Updates the sentence's conditional state after a COBOL statement is appended: marks the
   * statement conditional inside an open conditional, raises ifCount for statements that open one,
   * pairs a 4642 with its partner, and appends generated statements after a non-inline perform and
   * after 4605 and 4609 statements.
   */
  private void adjustConditionals_COBOL(int stmtTypeId, DmhStatement stmt, Stack<DmhStatementScope> scopeStmtStack, Stack<DmhStatement> ifOnStmtStack, List<DmhSourceReference> references) {

    // statements inside an open conditional are conditional
    if (ifCount != 0) stmt.setIsConditional(true);

    switch (stmtTypeId) {
    case 4009:
    case 4627:
      // 4009 builds a DmhStatementIf and 4627 a DmhStatementOn; each keeps ifCount raised until a
      // terminator lowers it or the sentence resets it.
      ifCount++;
      break;

    case 4014: {
      DmhStatementPerform performStmt = (DmhStatementPerform) stmt;
      // A non-inline perform gets a return statement right after it, as conditional as the
      // perform.
      if (performStmt.isScopedStatement()) ifCount++;
      else createPerformReturnStmt(stmt);
      break;
    }

    case 4605:
    case 4609:
      // Appends the procedure and return statements named by the PHRASE_INPUT and PHRASE_OUTPUT
      // references right after this statement.
      buildSortProcedureStatements(stmt, references);
      break;

    case 4642: {
      // pair the else with its if or on statement
      DmhStatementElse elseStmt = (DmhStatementElse) stmt;
      // The peek assumes an open DmhStatementIf or DmhStatementOn; the most recent one is paired
      // and popped. The else takes its partner's conditional flag, replacing the one set above: an
      // else of a top-level if was marked conditional because ifCount was 1, and is reset to the
      // if's false.
      DmhStatement conditionalStmt = ifOnStmtStack.peek();
      if (conditionalStmt instanceof DmhStatementIf) {
        DmhStatementIf ifStmt = (DmhStatementIf) ifOnStmtStack.pop();
        ifStmt.setMatchingElseStmtIndex(stmt.getStmtIndex());
        elseStmt.setIfStmtIndex(ifStmt.getStmtIndex());
        elseStmt.setIsConditional(ifStmt.getIsConditional());
      } else {
        DmhStatementOn onStmt = (DmhStatementOn) ifOnStmtStack.pop();
        onStmt.setMatchingElseStmtIndex(stmt.getStmtIndex());
        elseStmt.setIfStmtIndex(onStmt.getStmtIndex());
        elseStmt.setIsConditional(onStmt.getIsConditional());
      }
      break;
    }

    case 4643: {
      // Raises ifCount only when the statement linked just before the 4643 is a 4558 or 4017, so
      // later 4643 statements in the same scope add nothing.
      DmhStatement prevStmt = statements[prevStmtIndex];
      int prevStmtTypeId = prevStmt.getStmtTypeId();
      if (prevStmtTypeId == 4558 || prevStmtTypeId == 4017) ifCount++;
      break;
    }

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
    case 4658: {
      DmhStatementScope scopeStmt = scopeStmtStack.peek();
      // The first exception phrase of a scope opens a conditional branch; the second phrase of a
      // pair (the scope then reports a dual exception phrase) adds nothing to ifCount.
      if (scopeStmt.getExceptionPhrase() == DmhStatementScope.EXCEPTION_PHRASE_SINGLE) ifCount++;
      break;
    }

    default:
      break;
    }
  }

  /**
   * Link the previous statement to the current statement.
   *
   * @param prevStmtIndex the index into the previous statement
   * @param stmt the current statement to be linked
   */
  private void linkPrevAndNextStmts(int prevStmtIndex, DmhStatement stmt) {
    // index 0 means there is no previous statement
    if (prevStmtIndex != 0) {
      // Sets the previous statement's next index to statementsLimValue, so stmt must already be
      // appended; with index 0 there is no previous statement and only the back link below is set.
      DmhStatement prevStmt = statements[prevStmtIndex];
      prevStmt.setNextStmtIndex(statementsLimValue);
    }
    stmt.setPrevStmtIndex(prevStmtIndex);
  }

  /**
   * Builds the statement for types 8000-8999 and updates the control-flow tallies per type; the
   * caller sets its info. Each case first pops a finished scope and inserts a virtual section or
   * paragraph if needed; 8085 and 8160 build a non-returning DmhStatementCall kept open as a
   * scope, and 8107 a DmhStatementTermination.
   */
  private DmhStatement addCICSstatement(Stack<DmhStatementScope> scopeStmtStack, AssetKey assetKey, int stmtTypeId) {
    DmhStatement stmt;
    switch (stmtTypeId) {
    case 8001:
      nonReducibleStmts++;
      terminationStmts++;
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatement(assetKey);
      break;

    case 8055:
    case 8056:
    case 8057:
      nonReducibleStmts++;
      incrementSplittingNodes(stmtTypeId);
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatement(assetKey);
      break;

    case 8085: {
      nonReducibleStmts++;
      incrementSplittingNodes(stmtTypeId);
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementCall call = new DmhStatementCall(assetKey);
      call.setNonReturning();
      scopeStmtStack.push(call);
      stmt = call;
      break;
    }

    case 8107:
      nonReducibleStmts++;
      incrementSplittingNodes(stmtTypeId);
      terminationStmts++;
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatementTermination(assetKey);
      break;

    case 8160: {
      nonReducibleStmts++;
      incrementSplittingNodes(stmtTypeId);
      terminationStmts++;
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementCall call = new DmhStatementCall(assetKey);
      call.setNonReturning();
      scopeStmtStack.push(call);
      stmt = call;
      break;
    }

    default:
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatement(assetKey);
      break;
    }
    return stmt;
  }

  /**
   * Builds the statement for each COBOL type not handled in addStatement_COBOL and keeps the
   * stacks in step: scoped types go on scopeStmtStack, conditional openers on ifOnStmtStack, exits
   * on their exit stacks. It returns null with stmtLoadIssue set when an exception phrase or scope
   * terminator has no acceptable open scope, and the caller then drops the statement.
   */
  private DmhStatement addOneStatement_COBOL(List<DmhSourceStatement> sourceStatements, Stack<DmhStatement> ifOnStmtStack, Stack<DmhStatementScope> scopeStmtStack, Stack<DmhStatement> ExitParagraphStack, Stack<DmhStatement> ExitPerformStack, Stack<DmhStatement> ExitSectionStack, int stmtTypeId, AssetKey assetKey, DmhSourceFile sourceFile) {
    DmhStatement stmt;
    switch (stmtTypeId) {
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
    case 4693: {
      // statements that may carry exception phrases are scoped
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementScope scopeStmt = new DmhStatementScope(assetKey);
      scopeStmtStack.push(scopeStmt);
      stmt = scopeStmt;
      break;
    }

    // 4008 is a further entry point, captured beside the main one in entryPointStatements; the
    // scope stack is left as it is.
    case 4008: {
      nonReducibleStmts++;
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementEntry entryStmt = new DmhStatementEntry(assetKey);
      captureEntryPointStatement(entryStmt);
      stmt = entryStmt;
      break;
    }

    // Pushed on both stacks: ifOnStmtStack pairs it with a later 4642, scopeStmtStack with its
    // 4676 terminator.
    case 4009: {
      incrementSplittingNodes(stmtTypeId);
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementIf ifStmt = new DmhStatementIf(assetKey);
      ifOnStmtStack.push(ifStmt);
      scopeStmtStack.push(ifStmt);
      stmt = ifStmt;
      break;
    }

    // 4017 and 4558 are pushed without popping the scope below, and adjustScopedStmtStack does not
    // pop them, so they stay open until an explicit or implied terminator.
    case 4017: {
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementSearch search = new DmhStatementSearch(assetKey);
      scopeStmtStack.push(search);
      stmt = search;
      break;
    }

    case 4558: {
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementEvaluate evaluate = new DmhStatementEvaluate(assetKey);
      scopeStmtStack.push(evaluate);
      stmt = evaluate;
      break;
    }

    // Scoped like the first list but also flagged ID_COBOL_AVOID_CORRESPONDING; 4670 and 4685 can
    // close them, but getMatchingScopeTerminator gives them no implied terminator.
    case 4610:
    case 4612: {
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementScope scopeStmt = new DmhStatementScope(assetKey);
      scopeStmtStack.push(scopeStmt);
      scopeStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_AVOID_CORRESPONDING);
      stmt = scopeStmt;
      break;
    }

    // Flagged the same way but not scoped, so no terminator or exception phrase can attach to it.
    case 4611:
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatement(assetKey);
      stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_AVOID_CORRESPONDING);
      break;

    // DmhStatementOn goes only on ifOnStmtStack, so a 4642 can pair with it but no scope
    // terminator closes it.
    case 4627:
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatementOn(assetKey);
      ifOnStmtStack.push(stmt);
      break;

    // 4634 counts as non-reducible and splitting and is flagged ID_COBOL_AVOID_ALTER.
    case 4634:
      nonReducibleStmts++;
      incrementSplittingNodes(stmtTypeId);
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatement(assetKey);
      stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_AVOID_ALTER);
      break;

    case 4635:
    case 4636:
      // these represent terminating nodes
      nonReducibleStmts++;
      incrementSplittingNodes(stmtTypeId);
      terminationStmts++;
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatementTermination(assetKey);
      break;

    // Handled like 4635 and 4636, plus the ID_COBOL_AVOID_STOP flag.
    case 4637:
      nonReducibleStmts++;
      incrementSplittingNodes(stmtTypeId);
      terminationStmts++;
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      stmt = new DmhStatementTermination(assetKey);
      stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_AVOID_STOP);
      break;

    case 4642:
      // Passing 4642 acts like 0 in adjustScopedStmtStack, since validateExplicitScopeTerminator
      // accepts no scope for it, so a finished scope on top is popped; implied terminators then
      // close open scopes down to the pairing if, as codeReviewImpliedScopeTerminators decides.
      adjustScopedStmtStack(scopeStmtStack, stmtTypeId);
      codeReviewImpliedScopeTerminators(scopeStmtStack, ifOnStmtStack, 4642, sourceStatements, stmtsIndex, ExitPerformStack);
      stmt = new DmhStatementElse(assetKey);
      break;

    // 4643 and 4644 close the nested scopes above them with implied terminators, stopping at a
    // 4558 and, for 4643, also at a 4017.
    case 4643:
    case 4644:
      incrementSplittingNodes(stmtTypeId);
      adjustScopedStmtStack(scopeStmtStack, 0);
      codeReviewImpliedScopeTerminators(scopeStmtStack, ifOnStmtStack, stmtTypeId, sourceStatements, stmtsIndex, ExitPerformStack);
      stmt = new DmhStatementExceptionPhrase(assetKey);
      break;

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
    case 4658: {
      // The splitting node is counted before validation, so a refused phrase still adds one.
      incrementSplittingNodes(stmtTypeId);
      DmhStatementExceptionPhrase exceptionPhraseStmt = new DmhStatementExceptionPhrase(assetKey);
      if (scopeStmtStack.empty()) {
        stmtLoadIssue = STMT_LOAD_ISSUE_UNMATCHED_EXCEPTION_PHRASE;
        return null;
      }
      // Only the innermost open scope can own the phrase: a 4648 is accepted on a 4006 scope,
      // while a 4650 there is refused and the statement dropped with the invalid-phrase code.
      DmhStatementScope scopeStmt = scopeStmtStack.peek();
      if (!validateExceptionPhrase(scopeStmt.getStmtTypeId(), stmtTypeId)) {
        stmtLoadIssue = STMT_LOAD_ISSUE_INVALID_EXCEPTION_PHRASE;
        return null;
      }
      scopeStmt.setExceptionPhrase(statementsLimValue + 1); // index of the exception phrase statement
      exceptionPhraseStmt.setMatchingStmtIndex(scopeStmt.getStmtIndex());
      stmt = exceptionPhraseStmt;
      break;
    }

    case 4659:
      // Keeps the coming period even when no scope is left open; addPeriodStatement clears the
      // flag.
      activeNextSentence = true; // * cobol specific attribute
      stmt = new DmhStatementNextSentence(assetKey);
      break;

    // 4661 counts a splitting node; codeReviewImproperUseOfExit and checkExitParagraph look for
    // this type.
    case 4661:
      incrementSplittingNodes(stmtTypeId);
      stmt = new DmhStatement(assetKey);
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
      // explicit scope terminators end the scopes of the scoped statements
      adjustScopedStmtStack(scopeStmtStack, stmtTypeId);
      // Example: with a 4001 on top and no exception phrase, a 4670 passes; a 4672 first pops that
      // 4001 in adjustScopedStmtStack and then fails here unless the scope now on top accepts it.
      if (!checkScopeStmtStack(scopeStmtStack, stmtTypeId)) {
        stmtLoadIssue = STMT_LOAD_ISSUE_UNMATCHED_SCOPE_TERMINATOR;
        return null;
      }
      // Only 4676 closes scopes left open above its if: adjustScopedStmtStack keeps 4558, 4017,
      // 4014 and phrase-bearing scopes, so with a 4558 above the 4009 an implied 4675 is inserted
      // and popped first, leaving the 4009 on top for this terminator.
      if (stmtTypeId == 4676) {
        codeReviewImpliedScopeTerminators(scopeStmtStack, ifOnStmtStack, 4676, sourceStatements, stmtsIndex, ExitPerformStack);
      }
      stmt = new DmhStatementScopeTerminator(assetKey);
      break;

    case 4690: {
      adjustScopedStmtStack(scopeStmtStack, 0);
      checkForRequiredParagraph(stmtTypeId);
      DmhStatementScope xmlGenerate = new DmhStatementScope(assetKey);
      scopeStmtStack.push(xmlGenerate);
      stmt = xmlGenerate;
      break;
    }

    // 4695 waits on its stack until matchNextStmtforParagraph runs at the next paragraph, section
    // or last statement, and 4696 likewise for sections.
    case 4695:
      adjustScopedStmtStack(scopeStmtStack, 0);
      stmt = new DmhStatement(assetKey);
      ExitParagraphStack.push(stmt);
      break;

    case 4696:
      adjustScopedStmtStack(scopeStmtStack, 0);
      stmt = new DmhStatement(assetKey);
      ExitSectionStack.push(stmt);
      break;

    // 4697 and 4698 wait until buildEndOfScopeStmt pairs the 4678 terminator of the perform that
    // encloses them.
    case 4697:
    case 4698:
      adjustScopedStmtStack(scopeStmtStack, 0);
      stmt = new DmhStatement(assetKey);
      ExitPerformStack.push(stmt);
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
   * Builds a plain statement for types 9000-9999, popping a finished scope and adding a virtual
   * section or paragraph first so its index is the next free slot.
   */
  private DmhStatement addDLIstatement(Stack<DmhStatementScope> iScopeStmtStack, int iStmtTypeId, int iSourceLineNo, int iVerbColumnNo, DmhSourceFile iSourceFile, int iFileLineNo, String iDescription) {
    adjustScopedStmtStack(iScopeStmtStack, 0);
    checkForRequiredParagraph(iStmtTypeId);
    AssetKey assetKey = new AssetKey(17, programId, iSourceLineNo, iVerbColumnNo);
    DmhStatement stmt = new DmhStatement(assetKey);
    stmt.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, iStmtTypeId, iDescription);
    return stmt;
  }

  /**
   * Maps a PL/I type id to its statement class and tracks blockDepth; the ids in the first list
   * become plain statements and an id not listed throws.
   */
  private DmhStatement addOneStatement_PLI(int stmtTypeId, AssetKey assetKey, DmhSourceFile sourceFile) {
    DmhStatement stmt;
    switch (stmtTypeId) {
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
    case 5195:
      stmt = new DmhStatement(assetKey);
      break;

    case 5002:
    case 5010:
      // 5002 and 5010 open a block that a 5011 closes.
      blockDepth++;
      stmt = new DmhStatementPliBlock(assetKey);
      break;

    case 5011:
      blockDepth--;
      stmt = new DmhStatementPliEnd(assetKey);
      break;

    case 5012: {
      nonReducibleStmts++;
      DmhStatementEntry entryStmt = new DmhStatementEntry(assetKey);
      captureEntryPointStatement(entryStmt);
      stmt = entryStmt;
      break;
    }

    case 5013:
    case 5037:
    case 5178:
      nonReducibleStmts++;
      incrementSplittingNodes(stmtTypeId);
      terminationStmts++;
      stmt = new DmhStatementTermination(assetKey);
      break;

    case 5020:
      incrementSplittingNodes(stmtTypeId);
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
      incrementSplittingNodes(stmtTypeId);
      stmt = new DmhStatementOn(assetKey);
      break;

    case 5027:
      // the outermost procedure gets a virtual entry statement
      blockDepth++;
      // Each 5027 that brings blockDepth to 1 is preceded by a virtual entry; insertEntryStmt
      // appends and links it and moves prevStmtIndex, so the block statement built here links
      // after it.
      if (blockDepth == 1) {
        DmhStatementEntry entryStmt = insertEntryStmt(sourceFile);
        captureEntryPointStatement(entryStmt);
      }
      stmt = new DmhStatementPliBlock(assetKey);
      break;

    // 5035 builds a DmhStatementSearch but also deepens blockDepth, so its 5011 balances the
    // count.
    case 5035:
      blockDepth++;
      stmt = new DmhStatementSearch(assetKey);
      break;

    case 5055:
    case 5057:
      incrementSplittingNodes(stmtTypeId);
      stmt = new DmhStatementExceptionPhrase(assetKey);
      break;

    case 5059:
      stmt = new DmhStatementElse(assetKey);
      break;

    default:
      throw new RuntimeException("Unknown PLI stmtTypeId("+stmtTypeId+")");
    }

    return stmt;
  }

  /**
   * Builds statements for 7000-7999 not kept aside by addStatement_COBOL: 7011 becomes a
   * DmhStatementCall that is not pushed on the scope stack and does not pop the scope below, 7043
   * is also kept in sqlFetchStmts, and the rest are plain statements.
   */
  private DmhStatement addSQLstatement(Stack<DmhStatementScope> iScopeStmtStack, int iStmtTypeId, int iSourceLineNo, int iVerbColumnNo, DmhSourceFile iSourceFile, int iFileLineNo, String iDescription) {
    DmhStatement stmt;
    switch (iStmtTypeId) {
    case 7011: {
      checkForRequiredParagraph(iStmtTypeId);
      AssetKey assetKey = new AssetKey(17, programId, iSourceLineNo, iVerbColumnNo);
      DmhStatement call = new DmhStatementCall(assetKey);
      call.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, iStmtTypeId, iDescription);
      stmt = call;
      break;
    }

    case 7043: {
      adjustScopedStmtStack(iScopeStmtStack, 0);
      checkForRequiredParagraph(iStmtTypeId);
      AssetKey assetKey = new AssetKey(17, programId, iSourceLineNo, iVerbColumnNo);
      stmt = new DmhStatement(assetKey);
      stmt.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, iStmtTypeId, iDescription);

      // the FETCH statements are also collected separately
      if (sqlFetchStmts == null) sqlFetchStmts = new ArrayList<DmhStatement>(0);
      sqlFetchStmts.add(stmt);
      break;
    }

    default: {
      adjustScopedStmtStack(iScopeStmtStack, 0);
      checkForRequiredParagraph(iStmtTypeId);
      AssetKey assetKey = new AssetKey(17, programId, iSourceLineNo, iVerbColumnNo);
      stmt = new DmhStatement(assetKey);
      stmt.setInfo(getStatementsLimValuePlusOne(), iSourceFile, iFileLineNo, iStmtTypeId, iDescription);
      break;
    }
    }
    return stmt;
  }

  /**
   * Close the matching scope when an explicit scope terminator was added.
   */
  private void adjustForEndOfScopeStmt(int stmtTypeId, Stack<DmhStatementScope> scopeStmtStack, Stack<DmhStatement> ifOnStmtStack, DmhStatement stmt, Stack<DmhStatement> ExitPerformStack) {
    switch (stmtTypeId) {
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
      // The cast holds because addOneStatement_COBOL builds a DmhStatementScopeTerminator for each
      // type listed here.
      buildEndOfScopeStmt(scopeStmtStack, ifOnStmtStack, (DmhStatementScopeTerminator) stmt, ExitPerformStack);
      break;
    default:
      break;
    }
  }

  /**
   * Pops at most one scope, the innermost, when the coming statement shows it has ended: a 4001
   * without exception phrase is popped by the next ordinary statement but kept when the coming
   * statement is its own 4670 terminator.
   */
  private void adjustScopedStmtStack(Stack<DmhStatementScope> scopeStmtStack, int scopeTerminatorStmtTypeId) {
    if (scopeStmtStack.empty()) return;

    // The previous scope of the statement we will be adding is always the
    // last statement in this statement stack.
    int prevScopeStmtTypeId;
    DmhStatementScope prevScopedStmt;
    prevScopedStmt = scopeStmtStack.peek();
    prevScopeStmtTypeId = prevScopedStmt.getStmtTypeId();

    // evaluate, if, perform and search stay on the stack
    if (prevScopeStmtTypeId == 4558 || prevScopeStmtTypeId == 4009 || prevScopeStmtTypeId == 4014 || prevScopeStmtTypeId == 4017) return;

    // a statement with an exception phrase stays on the stack
    if (prevScopedStmt.getExceptionPhrase() != DmhStatementScope.EXCEPTION_PHRASE_NONE) return;

    // otherwise remove it unless this is its matching explicit scope terminator
    if (scopeTerminatorStmtTypeId == 0 || !validateExplicitScopeTerminator(prevScopeStmtTypeId, scopeTerminatorStmtTypeId)) {
      scopeStmtStack.pop();
    }
  }

  /**
   * Each captured entry also counts as a splitting node.
   */
  private void captureEntryPointStatement(DmhStatementEntry entryStatement) {
    incrementSplittingNodes(entryStatement.getStmtTypeId());
    entryPointStatements.add(entryStatement);
  }

  /**
   * Capture a label (paragraph, section or PL/I label).
   *
   * @param iStmt the label statement
   */
  private void captureLabel(DmhStatementLabel iStmt) {
    if (labels == null) labels = new ArrayList<DmhStatementLabel>();
    labels.add(iStmt);
  }

  /**
   * Capture a range of related statements.
   *
   * @param iStmt the range to capture
   */
  private void captureRange(DmhRelatedStatementsByRange iStmt) {
    if (ranges == null) ranges = new ArrayList<DmhRelatedStatementsByRange>();
    ranges.add(iStmt);
  }

  /**
   * Flags a 4661 unless the statement linked just before it is a paragraph label; it runs before
   * prevStmtIndex moves, so that slot is still the previous statement.
   */
  private void codeReviewImproperUseOfExit(int stmtTypeId, DmhStatement stmt) {
    if (stmtTypeId != 4661) return;
    DmhStatement prevStmt = statements[prevStmtIndex];
    if (prevStmt.getStmtTypeId() != 4633) stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_IMPROPER_USE_OF_EXIT);
  }

  /**
   * Flags a 4000 statement unless one of its PHRASE_FROM references reads DATE, DAY, DAY-OF-WEEK
   * or TIME in any letter case; one with no references is flagged.
   */
  private void codeReviewAvoidAccept(int stmtTypeId, DmhStatement stmt, List<DmhSourceReference> references) {
    if (stmtTypeId != 4000) return;
    if (references == null) {
      stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_AVOID_ACCEPT);
      return;
    }

    // an ACCEPT of DATE, DAY, DAY-OF-WEEK or TIME is not reported
    boolean foundDateOrTime = false;
    for (DmhSourceReference reference:references) {
      int phraseTypeId = reference.getPhraseTypeId();
      if (phraseTypeId != DmhPhraseType.PHRASE_FROM) continue;
      String text = reference.getText();
      if (text.equalsIgnoreCase("DATE") || text.equalsIgnoreCase("DAY") || text.equalsIgnoreCase("DAY-OF-WEEK") || text.equalsIgnoreCase("TIME")) {
        foundDateOrTime = true;
        break;
      }
    }
    if (!foundDateOrTime) stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_AVOID_ACCEPT);
  }

  private void codeReviewMultipleVerbsPerLine(int fileLineNo, int stmtTypeId) {
    if (fileLineNo != currentFileLineNo) {
      currentFileLineNo = fileLineNo;
      return;
    }

    if (prevStmtIndex != 0 && stmtTypeId != 4640) {
      DmhStatement prevStmt = statements[prevStmtIndex];

      // back up over virtual statements to the last real statement
      while (prevStmt.isVirtual()) {
        int stmtIndex = prevStmt.getStmtIndex();
        prevStmt = statements[stmtIndex - 1];
      }
      prevStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_MULTIPLE_VERBS_PER_LINE);
    }
  }

  /**
   * Insert a virtual entry in the statement list.
   *
   * @param sourceFile the source file
   *
   * @return the newly created entry statement
   */
  private DmhStatementEntry insertEntryStmt(DmhSourceFile sourceFile) {
    // Add a virtual entry statement - it has no file information or references
    countEntry++;
    // Keyed by the running entry count, so the second virtual entry gets (17, programId, 2); file
    // line -1 and type 5012 are set on it.
    AssetKey assetKey = new AssetKey(17, programId, countEntry);
    DmhStatementEntry entry = new DmhStatementEntry(assetKey);
    entry.setInfo(
      getStatementsLimValuePlusOne(),
      sourceFile,
      -1, // * MAGIC NUMBER *
      5012,
      "ENTRY");
    entry.setVirtualStmt(true);
    addToStatementsList(entry);
    linkPrevAndNextStmts(prevStmtIndex, entry);
    prevStmtIndex = statementsLimValue; // same as entry added
    return entry;
  }

  /**
   * Create a virtual return statement right after a call or perform
   * statement, without changing where new code is linked.
   *
   * @param stmt
   *          where to create the return statement
   *
   * @return the new return statement
   */
  private DmhStatementPerformReturn createCallReturnStmt(DmhStatement stmt) {
    // Add a virtual return statement - it has no file information or references
    countPerformReturn++;
    AssetKey assetKey = new AssetKey(17, programId, countPerformReturn);
    DmhStatementPerformReturn performReturn = new DmhStatementPerformReturn(assetKey);
    performReturn.setInfo(
      getStatementsLimValuePlusOne(),
      stmt.getSourceFile(),
      -1, // * MAGIC NUMBER *
      0,
      i18n_GENERATED_STMT_PERFORM_RETURN);
    addToStatementsList(performReturn); // updates statementsLimValue
    // The back link is the slot before the return, so stmt must be the last statement appended;
    // prevStmtIndex is left for the caller to move.
    performReturn.setPrevStmtIndex(statementsLimValue - 1);
    stmt.setNextStmtIndex(statementsLimValue);
    return performReturn;
  }

  private DmhStatementPerformReturn createPerformReturnStmt(DmhStatement stmt) {
    // the return is conditional when the perform is
    DmhStatementPerformReturn performReturn = createCallReturnStmt(stmt);
    // The return is only as conditional as the statement it follows.
    boolean isConditional = stmt.getIsConditional();
    performReturn.setIsConditional(isConditional);
    return performReturn;
  }

  /**
   * Grows the array when the last filled index has reached statementsMaxValue, then fills the next
   * slot and makes statementsLimValue that slot's index.
   */
  private void addToStatementsList(DmhStatement iStmt) {
    // do we need to increase the size of the statement list?
    if (statementsLimValue >= statementsMaxValue) {
      increaseStatementArraySize();
    }

    // add the statement to the list
    statementsLimValue++;
    statements[statementsLimValue] = iStmt;
  }

  /**
   * True when the innermost open scope can take the terminator: 4558, 4009, 4014 and 4017 scopes
   * and any scope holding an exception phrase accept any terminator here, other scopes only their
   * own per validateExplicitScopeTerminator; false on an empty stack.
   */
  private boolean checkScopeStmtStack(Stack<DmhStatementScope> scopeStmtStack, int stmtTypeId) {
    if (scopeStmtStack.empty()) return false;

    // The previous scope of this scope terminator is always the
    // last statement in this statement stack.
    DmhStatementScope prevScopeStmt = scopeStmtStack.peek();
    int prevScopeStmtTypeId = prevScopeStmt.getStmtTypeId();
    if (prevScopeStmtTypeId == 4558 || prevScopeStmtTypeId == 4009 || prevScopeStmtTypeId == 4014 || prevScopeStmtTypeId == 4017) return true;

    // a statement with an exception phrase accepts the terminator
    if (prevScopeStmt.getExceptionPhrase() != DmhStatementScope.EXCEPTION_PHRASE_NONE) return true;

    return validateExplicitScopeTerminator(prevScopeStmtTypeId, stmtTypeId);
  }

  /**
   * Table of the scoped types each explicit terminator closes, e.g. 4670 closes 4001 or 4610 and
   * 4692 closes 4690 or 4691; 4675, 4676, 4678 and 4682 are not listed and return false, the stack
   * checks accepting those by scope type instead.
   */
  public static boolean validateExplicitScopeTerminator(int iScopeStmtTypeId, int iScopeTerminatorStmtTypeId) {
    boolean rc = false;

    switch (iScopeTerminatorStmtTypeId) {
    case 4670:
      if (iScopeStmtTypeId == 4001 || iScopeStmtTypeId == 4610) rc = true;
      break;
    case 4671:
      if (iScopeStmtTypeId == 4002) rc = true;
      break;
    case 4672:
      if (iScopeStmtTypeId == 4005) rc = true;
      break;
    case 4673:
      if (iScopeStmtTypeId == 4006) rc = true;
      break;
    case 4674:
      if (iScopeStmtTypeId == 4007) rc = true;
      break;
    case 4677:
      if (iScopeStmtTypeId == 4012) rc = true;
      break;
    case 4679:
      if (iScopeStmtTypeId == 4015) rc = true;
      break;
    case 4680:
      if (iScopeStmtTypeId == 4607) rc = true;
      break;
    case 4681:
      if (iScopeStmtTypeId == 4016) rc = true;
      break;
    case 4683:
      if (iScopeStmtTypeId == 4019) rc = true;
      break;
    case 4684:
      if (iScopeStmtTypeId == 4020) rc = true;
      break;
    case 4685:
      if (iScopeStmtTypeId == 4021 || iScopeStmtTypeId == 4612) rc = true;
      break;
    case 4686:
      if (iScopeStmtTypeId == 4023) rc = true;
      break;
    case 4687:
      if (iScopeStmtTypeId == 4500) rc = true;
      break;
    case 4692:
      if (iScopeStmtTypeId == 4690 || iScopeStmtTypeId == 4691) rc = true;
      break;
    case 4694:
      if (iScopeStmtTypeId == 4693) rc = true;
      break;
    default:
      break;
    }
    return rc;
  }

  /**
   * Add the lines spanned by an unreachable statement (from its first line
   * to its last reference in the same file) to the dead lines list.
   */
  private void collectStatementReferenceLines(DmhStatement unreachableStatement, Integer currentFileId, TreeSet<Integer> deadLinesList) {
    List<DmhSourceReference> references = unreachableStatement.getReferences();

    int startLine = unreachableStatement.getFileLineNo();
    int endLine = startLine;
    if (references != null) {
      for (DmhSourceReference reference:references) {
        int fileId = reference.getFileId();
        if (fileId == 0 || fileId != currentFileId.intValue()) continue;
        int fileLineNo = reference.getFileLineNo();
        if (fileLineNo == 0) continue;
        endLine = fileLineNo;
      }
    }

    for (int line = startLine; line <= endLine; line++) {
      deadLinesList.add(new Integer(line));
    }
  }

  // pairs the scoped statement on top of the stack with its scope terminator
  private void buildEndOfScopeStmt(Stack<DmhStatementScope> scopeStmtStack, Stack<DmhStatement> ifOnStmtStack, DmhStatementScopeTerminator scopeTerminatorStmt, Stack<DmhStatement> ExitPerformStack) {
    // Pairs the innermost open scope, so the stack must not be empty when this is called.
    DmhStatementScope scopeStmt = scopeStmtStack.pop();
    int scopeStmtIndex = scopeStmt.getStmtIndex();
    int scopeTerminatorStmtIndex = scopeTerminatorStmt.getStmtIndex();

    // an if without a matching else is still on the if/on stack
    if (scopeStmt instanceof DmhStatementIf) {
      int matchingElseStmtIndex = ((DmhStatementIf) scopeStmt).getMatchingElseStmtIndex();
      // An if that got its else was already popped from ifOnStmtStack by adjustConditionals_COBOL;
      // one with no else (index still 0) is popped here so a later else cannot pair with it.
      if (matchingElseStmtIndex == 0) ifOnStmtStack.pop();
    }

    // terminate both the scope and the scope terminator
    scopeStmt.setScopeTerminatorStmtIndex(scopeTerminatorStmtIndex);
    scopeTerminatorStmt.setScopeIndex(scopeStmtIndex);

    int scopeTerminatorStmtTypeId = scopeTerminatorStmt.getStmtTypeId();
    // These decrements undo the increments made when the scope opened: 4675, 4676 and 4682 end the
    // 4558, 4009 and 4017 scopes, 4678 an inline perform, and any other terminator lowers ifCount
    // only when its scope held an exception phrase.
    if (scopeTerminatorStmtTypeId == 4675 ||
        scopeTerminatorStmtTypeId == 4676 ||
        scopeTerminatorStmtTypeId == 4682) {
      ifCount--;
    } else if (scopeTerminatorStmtTypeId == 4678) {
      ifCount--;

      // exit perform statements inside the perform continue after (4697)
      // or at (4698) the scope terminator
      int exitIndex;
      int exitTargetStmtTypeId;
      // Example for a perform at index 10 with its terminator at 20: a 4697 at 15 continues at 21,
      // a 4698 at 15 continues at 20, and a 4697 at 25 stays on the stack.
      for (Iterator<DmhStatement> exitPerforms = ExitPerformStack.iterator(); exitPerforms.hasNext();) {
        DmhStatement exitPerformStack = exitPerforms.next();
        exitIndex = exitPerformStack.getStmtIndex();
        exitTargetStmtTypeId = exitPerformStack.getStmtTypeId();
        // Only exit perform statements strictly between the perform and its terminator are
        // resolved, and taken off the stack so that an outer perform does not resolve them again.
        // Stacked entries from other performs are left unchanged.
        if (exitIndex > scopeStmtIndex) {
          if (exitIndex < scopeTerminatorStmtIndex) {
            if (exitTargetStmtTypeId == 4697) {
              exitPerformStack.setNextStmtIndex(scopeTerminatorStmtIndex + 1);
            } else if (exitTargetStmtTypeId == 4698) {
              exitPerformStack.setNextStmtIndex(scopeTerminatorStmtIndex);
            }
            exitPerforms.remove();
          }
        }
      }
    } else if (scopeStmt.getExceptionPhrase() != DmhStatementScope.EXCEPTION_PHRASE_NONE) {
      ifCount--;
    }
  }

  /**
   * Takes the first and second PHRASE_INPUT and PHRASE_OUTPUT references as procedure label and
   * optional thru label, and for each phrase found appends a DmhStatementSortProcedure typed 4014
   * plus its return. Example: a statement at 30 with both phrases gets input procedure 31, return
   * 32, output procedure 33 and return 34, each linked to the one before.
   */
  private void buildSortProcedureStatements(DmhStatement iStmt, List<DmhSourceReference> references) {
    if (references == null) return;

    DmhSourceReference sortInputProcedureLabel = null;
    DmhSourceReference sortInputProcedureThruLabel = null;
    DmhSourceReference sortOutputProcedureLabel = null;
    DmhSourceReference sortOutputProcedureThruLabel = null;
    for (DmhSourceReference reference:references) {
      int typeId = reference.getPhraseTypeId();
      if (typeId == DmhPhraseType.PHRASE_INPUT) {
        if (sortInputProcedureLabel == null) sortInputProcedureLabel = reference;
        else if (sortInputProcedureThruLabel == null) {
          sortInputProcedureThruLabel = reference;
        }
      } else if (typeId == DmhPhraseType.PHRASE_OUTPUT) {
        if (sortOutputProcedureLabel == null) sortOutputProcedureLabel = reference;
        else if (sortOutputProcedureThruLabel == null) {
          sortOutputProcedureThruLabel = reference;
        }
      }
    }

    int fileLineNo = iStmt.getFileLineNo();
    int sourceLineNo = iStmt.getSourceLineNo();
    int verbColumnNo = iStmt.getVerbColumnNo();

    DmhStatement stmt1;
    DmhStatement stmt2;
    if (sortInputProcedureLabel != null) {
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      stmt1 = new DmhStatementSortProcedure(assetKey);
      stmt1.setInfo(getStatementsLimValuePlusOne(), iStmt.getSourceFile(), fileLineNo, 4014, "INPUT PROCEDURE");
      ((DmhStatementSortProcedure) stmt1).setLabelId(sortInputProcedureLabel.getAssetKey().getId());
      if (sortInputProcedureThruLabel != null) ((DmhStatementSortProcedure) stmt1).setThruLabelId(sortInputProcedureThruLabel.getAssetKey().getId());
      addToStatementsList(stmt1);
      // Links the procedure after the statement passed in, which for the output procedure is the
      // input procedure's return when both phrases exist.
      prevStmtIndex = iStmt.getStmtIndex();
      DmhStatement prevStmt = statements[prevStmtIndex];
      prevStmt.setNextStmtIndex(statementsLimValue);
      stmt1.setPrevStmtIndex(prevStmtIndex);
      // The procedure is as conditional as the statement it follows.
      stmt1.setIsConditional(prevStmt.getIsConditional());
      stmt2 = createPerformReturnStmt(stmt1);
      // prevStmtIndex lands on the last return; addStatement_COBOL then moves it to the last slot
      // anyway.
      prevStmtIndex = statementsLimValue;
      iStmt = stmt2;
    }
    if (sortOutputProcedureLabel != null) {
      AssetKey assetKey = new AssetKey(17, programId, sourceLineNo, verbColumnNo);
      stmt1 = new DmhStatementSortProcedure(assetKey);
      stmt1.setInfo(getStatementsLimValuePlusOne(), iStmt.getSourceFile(), fileLineNo, 4014, "OUTPUT PROCEDURE");
      ((DmhStatementSortProcedure) stmt1).setLabelId(sortOutputProcedureLabel.getAssetKey().getId());
      if (sortOutputProcedureThruLabel != null) ((DmhStatementSortProcedure) stmt1).setThruLabelId(sortOutputProcedureThruLabel.getAssetKey().getId());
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
   * Null for index 0, negative indexes, indexes past the array and empty slots after the last
   * statement.
   */
  public DmhStatement getStatementAt(int index) {
    if (index <= 0 || index >= statements.length) return null;
    return statements[index];
  }

  /**
   * @return the statements in this program (go to, perform, PL/I call)
   *         whose first reference names the label
   */
  public List<DmhStatement> getStatementsThatInvoke(DmhStatementLabel iLabel) {
    List<DmhStatement> invokingStmts = new ArrayList<DmhStatement>();

    List<DmhSourceReference> references = iLabel.getReferences();
    if (references == null) return invokingStmts;

    // extract the label to compare
    DmhSourceReference reference = iLabel.getReferences().get(0);
    // Compares only the text of each candidate's first reference, exactly and case-sensitively;
    // the scan stops at the first empty slot.
    String labelName = reference.getText();
    for (int i = 1; i < statements.length; i++) {
      DmhStatement statement = statements[i];
      if (statement == null) break; // we have scanned all the statements

      // see if we have a linking statement
      int stmtTypeId = statement.getStmtTypeId();
      if (stmtTypeId == 4603) {
        DmhStatementGoTo gotoStmt = (DmhStatementGoTo) statement;
        List<DmhSourceReference> gotoReferences = gotoStmt.getReferences();
        if (gotoReferences != null) {
          String gotoLabel = gotoReferences.get(0).getText();
          if (gotoLabel.equals(labelName)) {
            invokingStmts.add(statement);
          }
        }
      } else if (stmtTypeId == 4014) {
        DmhStatementPerform performStmt = (DmhStatementPerform) statement;
        List<DmhSourceReference> performReferences = performStmt.getReferences();
        if (performReferences != null) {
          String performLabel = performReferences.get(0).getText();
          if (performLabel.equals(labelName)) {
            invokingStmts.add(statement);
          }
        }
      } else if (stmtTypeId == 5003) {
        DmhStatementPliCall pliCallStmt = (DmhStatementPliCall) statement;
        List<DmhSourceReference> performReferences = pliCallStmt.getReferences();
        if (performReferences != null) {
          String performLabel = performReferences.get(0).getText();
          if (performLabel.equals(labelName)) {
            invokingStmts.add(statement);
          }
        }
      }
    }
    return invokingStmts;
  }

  /**
   * Builds the dead source lines per file from the unreachable statements
   */
  private void getUnreachableSourceFileLines() {
    // Computed once per model; later calls reuse the map built from getUnreachableStatements.
    if (unreachableSourceFileLines != null) {
      return;
    }

    getUnreachableStatements();
    unreachableSourceFileLines = new HashMap<Integer, TreeSet<Integer>>();

    Integer currentFileId = null;
    TreeSet<Integer> deadLinesList = null;
    for (DmhStatement unreachableStatement:unreachableStatements) {
      // get this file id and the dead line list
      Integer fileId = unreachableStatement.getFileId();
      // The current file's set is reused while consecutive statements share a file id, and looked
      // up or created when the file changes.
      if (currentFileId == null || !(currentFileId.equals(fileId))) {
        if (unreachableSourceFileLines.containsKey(fileId)) {
          deadLinesList = unreachableSourceFileLines.get(fileId);
        } else {
          deadLinesList = new TreeSet<Integer>();
          unreachableSourceFileLines.put(fileId, deadLinesList);
        }
        currentFileId = fileId;
      }
      collectStatementReferenceLines(unreachableStatement, currentFileId, deadLinesList);
    }
  }

  /**
   * Lists, once, the statements whose reachable flag is neither STMT_IS_REACHABLE nor
   * STMT_IS_UNREACHABLE_BUT_NECESSARY, leaving out virtual statements and periods; the list is
   * kept until setUnreachableStatements replaces it.
   */
  public ArrayList<DmhStatement> getUnreachableStatements() {
    if (unreachableStatements == null) {
      unreachableStatements = new ArrayList<DmhStatement>();
      for (int i = 1; i < statements.length; i++) {
        DmhStatement statement = statements[i];
        if (statement == null) break; // we have scanned all the statements

        // skip the reachable statements
        if (statement.getReachable() == DmhStatement.STMT_IS_REACHABLE) continue;
        if (statement.getReachable() == DmhStatement.STMT_IS_UNREACHABLE_BUT_NECESSARY) continue;

        // virtual statements and periods are not reported
        if (statement.isVirtual()) continue;
        int stmtTypeId = statement.getStmtTypeId();
        if (stmtTypeId == 4640) continue;

        unreachableStatements.add(statement);
      }
    }
    return unreachableStatements;
  }

  public void setUnreachableStatements(ArrayList<DmhStatement> setting) {
    this.unreachableStatements = setting;
  }

  /**
   * Inserts virtual scope terminators for the open scopes that the triggering type ends, innermost
   * first, until the stack is empty or the top scope is one the trigger leaves open or has no
   * implied terminator. 4633 and 4640 close each scope that has a matching terminator; 4642 closes
   * any scope above a 4009, and a 4009 only when it already has an else and an explicit terminator
   * follows in the sentence; 4643 stops at 4558 or 4017, 4644 at 4558, and 4676 at 4009.
   */
  private void codeReviewImpliedScopeTerminators(
    Stack<DmhStatementScope> iScopeStmtStack,
    Stack<DmhStatement> iIfOnStmtStack,
    int iStmtTypeId,
    List<DmhSourceStatement> iSourceStatements,
    int iStmtsIndex,
    Stack<DmhStatement> ExitPerformStack) {

    while (!iScopeStmtStack.empty()) {
      DmhStatementScope prevScopeStmt = iScopeStmtStack.peek();
      int prevScopeStmtTypeId = prevScopeStmt.getStmtTypeId();
      int impliedScopeTerminator = 0;

      switch (iStmtTypeId) {
      case 4633:
      case 4640:
        impliedScopeTerminator = getMatchingScopeTerminator(prevScopeStmtTypeId);
        break;

      case 4642:
        if (prevScopeStmtTypeId == 4009) {
          DmhStatementIf ifStmt = (DmhStatementIf) prevScopeStmt;
          int matchingElseStmtIndex = ifStmt.getMatchingElseStmtIndex();
          if (matchingElseStmtIndex != 0 && priorScopesAreTerminated(iSourceStatements, iStmtsIndex)) {
            impliedScopeTerminator = 4676;
          }
        } else {
          impliedScopeTerminator = getMatchingScopeTerminator(prevScopeStmtTypeId);
        }
        break;

      case 4643:
        if (!(prevScopeStmtTypeId == 4558 || prevScopeStmtTypeId == 4017)) {
          impliedScopeTerminator = getMatchingScopeTerminator(prevScopeStmtTypeId);
        }
        break;

      case 4644:
        if (prevScopeStmtTypeId != 4558) {
          impliedScopeTerminator = getMatchingScopeTerminator(prevScopeStmtTypeId);
        }
        break;

      case 4676:
        if (prevScopeStmtTypeId != 4009) {
          impliedScopeTerminator = getMatchingScopeTerminator(prevScopeStmtTypeId);
        }
        break;

      default:
        break;
      }

      // see if there is an implied scope terminator to add
      if (impliedScopeTerminator == 0) return;

      // nested implied scope terminators are reported, except at a period or paragraph
      if (iScopeStmtStack.size() != 1) {
        // Only scopes nested under another are reported, and only when the trigger is not a period
        // or paragraph label.
        if (iStmtTypeId != 4640 && iStmtTypeId != 4633) prevScopeStmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_IMPLIED_SCOPE_TERMINATOR);
      }

      // insert the proper scope terminator
      countImpliedScopeTerminator++;
      // Keyed by a running count of implied terminators; the file line is 0 and the type id is the
      // implied terminator's.
      AssetKey assetKey = new AssetKey(17, programId, countImpliedScopeTerminator);
      DmhStatementScopeTerminator scopeTerminatorStmt = new DmhStatementScopeTerminator(assetKey);
      scopeTerminatorStmt.setInfo(
        getStatementsLimValuePlusOne(),
        prevScopeStmt.getSourceFile(),
        0,
        impliedScopeTerminator,
        i18n_GENERATED_STMT_IMPLIED_SCOPE_TERMINATOR);
      scopeTerminatorStmt.setVirtualStmt(true);
      // Paired and popped before being appended; its index was fixed by setInfo, so the pairing
      // already uses the slot it will take.
      buildEndOfScopeStmt(iScopeStmtStack,
        iIfOnStmtStack,
        scopeTerminatorStmt,
        ExitPerformStack);

      // link it in and add it
      addToStatementsList(scopeTerminatorStmt);
      if (prevStmtIndex != 0) {
        DmhStatement prevStmt = statements[prevStmtIndex];
        prevStmt.setNextStmtIndex(statementsLimValue);
      }
      scopeTerminatorStmt.setPrevStmtIndex(prevStmtIndex);
      // Marked from ifCount after buildEndOfScopeStmt lowered it, so the terminator of the
      // outermost conditional is not conditional.
      if (ifCount != 0) {
        scopeTerminatorStmt.setIsConditional(true);
      }

      prevStmtIndex = statementsLimValue; // this connect future code to these statements
    }
  }

  /**
   * Gives the implied terminator for a scoped type: the reverse of validateExplicitScopeTerminator
   * plus 4009 to 4676, 4014 to 4678, 4017 to 4682 and 4558 to 4675; 4610, 4612 and any unlisted
   * type such as 8085 give 0, which stops codeReviewImpliedScopeTerminators.
   */
  private int getMatchingScopeTerminator(int iStmtTypeId) {
    int scopeTerminator;
    switch (iStmtTypeId) {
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
      break;
    }
    return scopeTerminator;
  }

  /**
   * Keeps statements inside a paragraph: right after the entry (4631) it inserts a virtual section
   * and a virtual paragraph unless the new statement is itself a section, and right after a
   * section it inserts a virtual paragraph. Example: entry at 1 followed by an ordinary statement
   * puts the section at 2, the paragraph at 3 and the statement at 4.
   */
  private void checkForRequiredParagraph(int iStmtTypeId) {
    if (prevStmtIndex == 0) return;
    DmhStatement prevStmt = statements[prevStmtIndex];
    if (prevStmt == null) return;
    if (prevStmt instanceof DmhStatementPerformReturn) return;

    // statements directly after the entry or a section need a virtual
    // section and/or paragraph
    int prevStmtTypeId = prevStmt.getStmtTypeId();
    if (prevStmtTypeId == 4631) {
      if (iStmtTypeId != 4632) {
        insertVirtualSection(prevStmt);
        insertVirtualParagraph(prevStmt);
      }
    } else if (prevStmtTypeId == 4632) {
      insertVirtualParagraph(prevStmt);
    }
  }

  /**
   * Flags a 4642 in the slot directly before a 4659 at stmtIndex; the lookup is by array position,
   * not by link.
   */
  private void codeReviewOptionalElseNextSentence(int stmtIndex) {
    // report an ELSE directly followed by NEXT SENTENCE
    DmhStatement stmt = statements[stmtIndex];
    if (stmt == null) return;
    if (stmt.getStmtTypeId() != 4659) return;

    stmtIndex = stmtIndex - 1;
    stmt = statements[stmtIndex];
    if (stmt == null) return;
    if (stmt.getStmtTypeId() != 4642) return;

    stmt.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE);
  }

  /**
   * Linear search of the transfer keys for one whose asset key equals the given one; null if none
   * matches or no map was set.
   */
  public DmhControlXfer getControlTransfer(AssetKey assetKey) {
    if (controlTransfers == null) return null;

    DmhControlXfer matched = null;
    Set<DmhControlXfer> keys = controlTransfers.keySet();
    for (DmhControlXfer controlTransfer:keys) {
      if (controlTransfer.getAssetKey().equals(assetKey)) {
        matched = controlTransfer;
        break;
      }
    }
    return matched;
  }

  public Map<DmhControlXfer, List<DmhActualParm>> getControlTransfers() {
    return controlTransfers;
  }

  /**
   * One sorted array of dead file lines per file id, copied from the cached sets.
   */
  public HashMap<Integer, Integer[]> getDeadLines() {
    HashMap<Integer, Integer[]> deadLines = new HashMap<Integer, Integer[]>();
    getUnreachableSourceFileLines();
    Set<Integer> fileIds = unreachableSourceFileLines.keySet();
    for (Integer fileId:fileIds) {
      TreeSet<Integer> filesDeadLines = unreachableSourceFileLines.get(fileId);
      deadLines.put(fileId, filesDeadLines.toArray(new Integer [filesDeadLines.size()]));
    }
    return deadLines;
  }

  /**
   * The same lines as comma-separated text in ascending order, e.g. "12,13,20"; the separator is
   * written before each line but the first, so there is no trailing comma.
   */
  public HashMap<Integer, String> getDeadLinesLists() {
    HashMap<Integer, String> deadLinesLists = new HashMap<Integer, String>();
    getUnreachableSourceFileLines();
    Set<Integer> fileIds = unreachableSourceFileLines.keySet();
    for (Integer fileId:fileIds) {
      TreeSet<Integer> filesDeadLines = unreachableSourceFileLines.get(fileId);
      StringBuffer filesDeadLinesList = new StringBuffer("");
      boolean firstTime = true;
      for (Integer filesDeadLine:filesDeadLines) {
        if (!firstTime) {
          filesDeadLinesList.append(",");
        } else {
          firstTime = false;
        }
        filesDeadLinesList.append(filesDeadLine.toString());
      }
      deadLinesLists.put(fileId, filesDeadLinesList.toString());
    }
    return deadLinesLists;
  }

  public List<DmhStatementRange> getEntryPointStatements() {
    return entryPointStatements;
  }

  /**
   * "unknownFileName" covers both a missing map and an unknown file id.
   */
  public String getFileName(Integer iFileId) {
    if (sourceFiles == null) return "unknownFileName";
    DmhSourceFile file = sourceFiles.get(iFileId);
    if (file == null) return "unknownFileName";
    return file.getName();
  }

  /**
   * @return the PL/I call statements that call a procedure
   */
  public List<DmhStatement> getInnerProcedureCalls() {
    List<DmhStatement> innerProcedureCalls = new LinkedList<DmhStatement>();
    DmhStatement[] statements = getStatements();
    if (statements == null) return innerProcedureCalls;

    for (int i = 1; i < statements.length; i++) {
      DmhStatement statement = statements[i];
      if (statement == null) break; // we have scanned all the statements
      switch (statement.getStmtTypeId()) {
      case 5003:
        // Only calls whose first reference has asset type 34 are kept, as
        // isValidInnerProcedureCall checks.
        if (isValidInnerProcedureCall(statement)) innerProcedureCalls.add(statement);
        break;
      default:
        break;
      }
    }
    return innerProcedureCalls;
  }

  /**
   * @return the PL/I procedure statements nested inside another block
   */
  public List<DmhStatement> getInnerProcedures() {
    List<DmhStatement> innerProcedures = new LinkedList<DmhStatement>();
    DmhStatement[] statements = getStatements();
    if (statements == null) return innerProcedures;

    // A local depth count over the whole array: 5002, 5010 and 5035 deepen it, 5011 ends one, and
    // a 5027 is inner when, after deepening, the depth is above 1, as for a procedure directly
    // inside the outermost one, which reaches 2.
    int blockDepth = 0;
    for (int i = 1; i < statements.length; i++) {
      DmhStatement statement = statements[i];
      if (statement == null) break; // we have scanned all the statements
      switch (statement.getStmtTypeId()) {
      case 5002:
      case 5010:
      case 5035:
        blockDepth++;
        break;

      case 5011:
        blockDepth--;
        break;

      case 5027:
        blockDepth++;
        if (blockDepth > 1) {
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
   * Returns an empty list, kept for later calls, when no label was captured.
   */
  public ArrayList<DmhStatementLabel> getLabels() {
    if (labels == null) labels = new ArrayList<DmhStatementLabel>(0);
    return labels;
  }

  public String getLanguageCd() {
    return languageCd;
  }

  public int getProgramId() {
    return programId;
  }

  public String getProgramName() {
    return programName;
  }

  /**
   * @return the ranges of related statements
   */
  public List<DmhRelatedStatementsByRange> getRanges() {
    if (ranges == null) ranges = new ArrayList<DmhRelatedStatementsByRange>(0);
    return ranges;
  }

  /**
   * Built once from each statement's issue ids, each turned into a DmhCodeReviewIssue with the
   * statement's file name and position; the comparator-ordered TreeSet drops issues the comparator
   * treats as equal. A set given to setCodeReviewIssues is returned as is.
   */
  public Set<DmhCodeReviewIssue> getCodeReviewIssues() {
    // built once from the issues of the statements
    if (codeReviewIssues == null) {
      codeReviewIssues = new TreeSet<DmhCodeReviewIssue>(DmhCodeReviewIssue.getComparator());
      for (int i = 1; i < statements.length; i++) {
        DmhStatement statement = statements[i];
        if (statement == null) break; // we have scanned all the statements
        Set<Integer> statementCodeReviewIssues = statement.getCodeReviewIssues();
        if (statementCodeReviewIssues ==  null) continue;
        Integer fileId = statement.getFileId();
        String fileName = getFileName(fileId);
        int fileLineNo = statement.getFileLineNo();
        int sourceLineNo = statement.getSourceLineNo();
        int verbColumnNo = statement.getVerbColumnNo();
        for (Integer statementCodeReviewIssue:statementCodeReviewIssues) {
          DmhCodeReviewIssue codeReviewIssue = new DmhCodeReviewIssue(statementCodeReviewIssue.intValue(), fileName, fileLineNo, sourceLineNo, verbColumnNo);
          codeReviewIssues.add(codeReviewIssue);
        }
      }
    }
    return codeReviewIssues;
  }

  /**
   * ID_CODE_REVIEW_ALL_ISSUES copies everything, any other id filters by attribute type; the
   * result is a new set each call.
   */
  public Set<DmhCodeReviewIssue> getSpecificCodeReviewIssues(int attrTypeId) {
    Set<DmhCodeReviewIssue> specificCodeReviewIssues = new TreeSet<DmhCodeReviewIssue>(DmhCodeReviewIssue.getComparator());
    Set<DmhCodeReviewIssue> codeReviewIssues = getCodeReviewIssues();
    if (attrTypeId == DmhCodeReviewIssue.ID_CODE_REVIEW_ALL_ISSUES) {
      // return them all
      specificCodeReviewIssues.addAll(codeReviewIssues);
    } else {
      for (DmhCodeReviewIssue codeReviewIssue:codeReviewIssues) {
        if (attrTypeId != codeReviewIssue.getAttrTypeId()) continue;
        specificCodeReviewIssues.add(codeReviewIssue);
      }
    }
    return specificCodeReviewIssues;
  }

  public List<DmhStatement> getSqlDeclareCursorStmts() {
    return sqlDeclareCursorStmts;
  }

  public List<DmhStatement> getSqlFetchStmts() {
    return sqlFetchStmts;
  }

  public DmhStatement[] getStatements() {
    return statements;
  }

  // index of the next statement, growing the array if needed
  private int getStatementsLimValuePlusOne() {
    // Returns the index the next appended statement will take, growing the array early when that
    // index reaches its length; it reserves nothing, so two calls with no append in between return
    // the same index.
    int tempStatementsLimValue = statementsLimValue + 1;
    if (tempStatementsLimValue >= statementsMaxValue) {
      increaseStatementArraySize();
    }
    return tempStatementsLimValue;
  }

  public boolean hasInnerProcedures() {
    List<DmhStatement> innerProcedures = getInnerProcedures();
    return innerProcedures.size() != 0;
  }

  public boolean hasInterProcedureCalls() {
    List<DmhStatement> innerProcedureCalls = getInnerProcedureCalls();
    return innerProcedureCalls.size() != 0;
  }

  /**
   * Uses its own depth count in which 5027 also deepens, and stops at the first 5003 at depth
   * above 1 whose first reference has asset type 34.
   */
  public boolean hasIntraProcedureCalls() {
    DmhStatement[] statements = getStatements();
    if (statements == null) return false;

    boolean hasIntraProcedureCalls = false;
    int blockDepth = 0;
    for (int i = 1; i < statements.length; i++) {
      DmhStatement statement = statements[i];
      if (statement == null) break; // we have scanned all the statements

      switch (statement.getStmtTypeId()) {
      case 5002:
      case 5010:
      case 5027:
      case 5035:
        blockDepth++;
        break;

      case 5003:
        if (blockDepth > 1 && isValidInnerProcedureCall(statement)) {
          hasIntraProcedureCalls = true;
        }
        break;

      case 5011:
        blockDepth--;
        break;

      default:
        break;
      }

      if (hasIntraProcedureCalls) break;
    }
    return hasIntraProcedureCalls;
  }

  /**
   * Doubles the length and copies each slot, so 20 slots become 40 and existing indexes stay
   * valid.
   */
  private void increaseStatementArraySize() {
    // note that the statement list is doubled here
    statementsMaxValue = statements.length * 2;

    DmhStatement[] moreStatements = new DmhStatement[statementsMaxValue];
    System.arraycopy(statements, 0, moreStatements, 0, statements.length);
    statements = moreStatements;
  }

  /**
   * Add a virtual return statement that ends the code flow of the current
   * label.
   */
  private void insertLabelReturn() {
    DmhStatement prevStmt = statements[prevStmtIndex];
    // No return is added directly after another label return, nor directly after the entry or a
    // section label.
    if (prevStmt instanceof DmhStatementLabelReturn) return;
    if (!(prevStmt instanceof DmhStatementPerformReturn)) {
      int prevStmtTypeId = prevStmt.getStmtTypeId();
      if (prevStmtTypeId == 4631) return;
      if (prevStmtTypeId == 4632) return;

      // mark a paragraph that only contains EXIT
      checkExitParagraph(prevStmtIndex);
    }

    // Checked against the last statement of the ending label.
    codeReviewOptionalElseNextSentence(prevStmtIndex);

    countLabelReturn++;
    AssetKey assetKey = new AssetKey(17, programId, countLabelReturn);
    DmhStatementLabelReturn stmt = new DmhStatementLabelReturn(assetKey);
    stmt.setInfo(getStatementsLimValuePlusOne(),
      prevStmt.getSourceFile(),
      0,
      0,
      i18n_GENERATED_STMT_LABEL_RETURN);
    // Appended and linked after the last statement, but prevStmtIndex is not moved; callers set it
    // to statementsLimValue.
    addToStatementsList(stmt);
    prevStmt.setNextStmtIndex(statementsLimValue);
    stmt.setPrevStmtIndex(prevStmtIndex);

    // label is the last label built from source; virtual paragraphs and sections do not replace
    // it.
    if (label == null) return;
    label.setLabelReturn(stmt);
    // a real label directly followed by its return is empty
    if (!label.isVirtual()) {
      // Example: a paragraph at 5 whose return lands at 6 held no statements and is flagged.
      if (statementsLimValue - label.getStmtIndex() == 1) {
        label.addCodeReviewIssue(DmhCodeReviewIssue.ID_COBOL_NO_STATEMENTS);
      }
    }
  }

  /**
   * Marks a paragraph label as an exit node when the statement at stmtIndex is a 4661 and the slot
   * before it holds a 4633 label, i.e. the 4661 is the first statement after the label.
   */
  private void checkExitParagraph(int stmtIndex) {
    DmhStatement stmt = statements[stmtIndex];
    if (stmt.getStmtTypeId() != 4661) return;
    stmtIndex = stmtIndex - 1;

    stmt = statements[stmtIndex];
    if (stmt == null) return;
    if (stmt.getStmtTypeId() != 4633) return;

    DmhStatementLabel paragraphStmt = (DmhStatementLabel) stmt;
    paragraphStmt.setIsExitNode();
  }

  /**
   * Appends a virtual 4660 statement after prevStmtIndex and moves prevStmtIndex onto it; its key
   * carries no counter, so each virtual continue of a program has the same key.
   */
  private void insertVirtualContinue(DmhStatement iPrevStmt) {
    // create Continue
    AssetKey assetKey = new AssetKey(17, programId);
    DmhStatement stmt = new DmhStatement(assetKey);
    stmt.setInfo(getStatementsLimValuePlusOne(),
      iPrevStmt.getSourceFile(),
      0, // * magic line number *
      4660,
      "CONTINUE");
    addToStatementsList(stmt);
    stmt.setVirtualStmt(true);

    // link it in and add it
    statements[prevStmtIndex].setNextStmtIndex(statementsLimValue);
    stmt.setPrevStmtIndex(prevStmtIndex);

    prevStmtIndex = statementsLimValue; // this connect future code to these statements
  }

  /**
   * Insert a virtual paragraph label; following statements are linked from it.
   */
  private void insertVirtualParagraph(DmhStatement iPrevStmt) {
    countVirtualParagraph++;
    AssetKey assetKey = new AssetKey(17, programId, countVirtualParagraph);
    DmhStatementLabel label = new DmhStatementLabel(assetKey);
    label.setInfo(getStatementsLimValuePlusOne(),
      iPrevStmt.getSourceFile(),
      0, // * magic line number *
      4633,
      "paragraph name");
    // The name is set after the index is taken, and the label is not captured in labels.
    addToStatementsList(label);
    label.setLabelName(i18n_GENERATED_STMT_VIRTUAL_PARAGRAPH);
    label.setVirtualStmt(true);

    // link it in
    statements[prevStmtIndex].setNextStmtIndex(statementsLimValue);
    label.setPrevStmtIndex(prevStmtIndex);

    prevStmtIndex = statementsLimValue; // this connect future code to these statements
  }

  /**
   * Works like insertVirtualParagraph with type 4632 and the section name, keyed by its own
   * counter.
   */
  private void insertVirtualSection(DmhStatement iPrevStmt) {
    // insert the virtual section
    countVirtualSection++;
    AssetKey assetKey = new AssetKey(17, programId, countVirtualSection);
    DmhStatementLabel label = new DmhStatementLabel(assetKey);
    label.setInfo(getStatementsLimValuePlusOne(),
      iPrevStmt.getSourceFile(),
      0, // * magic line number *
      4632,
      "section name");
    addToStatementsList(label);
    label.setLabelName(i18n_GENERATED_STMT_VIRTUAL_SECTION);
    label.setVirtualStmt(true);

    // link it in
    statements[prevStmtIndex].setNextStmtIndex(statementsLimValue);
    label.setPrevStmtIndex(prevStmtIndex);

    prevStmtIndex = statementsLimValue; // this connect future code to these statements
  }

  /**
   * Determine if a passed asset is modified anywhere in this program.
   *
   * @param assetKey the key of the asset to evaluate
   *
   * @return true, if it is modified by the program
   */
  public boolean isAssetModified(AssetKey assetKey) {
    boolean modified = false;
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // finished collecting statements

      List<DmhSourceReference> references = stmt.getReferences();
      if (references == null) continue;
      for (DmhSourceReference reference:references) {
        // Stops at the first reference that both marks a modification and has an equal asset key;
        // the outer scan ends at the first empty slot.
        if (!(reference.getIsModified() && reference.getAssetKey().equals(assetKey))) continue;
        modified = true;
        break;
      }
      if (modified) break;
    }
    return modified;
  }

  private boolean isValidInnerProcedureCall(DmhStatement statement) {
    List<DmhSourceReference> references = statement.getReferences();
    if (references == null || references.size() == 0) return false;

    // the first reference must be a procedure
    DmhSourceReference reference = references.get(0);
    if (reference.getAssetKey().getAssetTypeId() != 34) {
      return false;
    }
    return true;
  }

  /**
   * Find the range defined by a matching statement, or add a new one.
   *
   * @param iRangeStmt the statement defining the range
   * @param canAddNewRange whether a new range may be added
   * @return the range, or null if none matched and none may be added
   */
  public DmhRelatedStatementsByRange matchRange(DmhStatementRange iRangeStmt,
    boolean canAddNewRange) {

    // entry and label statements always define a new range
    if (iRangeStmt instanceof DmhStatementEntry || iRangeStmt instanceof DmhStatementLabel)
      if (canAddNewRange) {
        // Labels and entries get a fresh range whenever adding is allowed, even if one already
        // starts at the same index, so two calls for one label record two ranges.
        DmhRelatedStatementsByRange range = new DmhRelatedStatementsByRange(iRangeStmt.getStmtIndex());
        captureRange(range);
        return range;
      }
      else {
        return null;
      }

    DmhRelatedStatementsByRange matchedRange = null;
    if (ranges != null) {
      if (iRangeStmt.getStmtTypeId() == 5003) {
        // PL/I calls match on the called label
        for (DmhRelatedStatementsByRange range:ranges) {
          int rangeIndex = range.getDefinesRangeIndex();
          DmhStatement stmt = statements[rangeIndex];
          if (!(stmt instanceof DmhStatementPliCall)) continue;
          DmhStatementPliCall pliCallStmt = (DmhStatementPliCall) stmt;
          // Calls match when they chose the same label object; == compares identity, not names.
          if (pliCallStmt.getLabel() == ((DmhStatementPliCall) iRangeStmt).getLabel()) {
            matchedRange = range;
            break;
          }
        }
      }
      else {
        // scoped statements match only their own range
        DmhStatementScope scopeStmt = (DmhStatementScope) iRangeStmt;
        // Any other range statement is cast to DmhStatementScope; an inline scope matches only the
        // range it started, found by stmt index.
        if (scopeStmt.isScopedStatement()) {
          for (DmhRelatedStatementsByRange range:ranges) {
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatement stmt = statements[rangeIndex];
            if (!(stmt instanceof DmhStatementScope)) continue;
            if (stmt.getStmtIndex() == iRangeStmt.getStmtIndex()) {
              matchedRange = range;
              break;
            }
          }
        }
        // performs match on the performed label and thru label
        else {
          for (DmhRelatedStatementsByRange range:ranges) {
            int rangeIndex = range.getDefinesRangeIndex();
            DmhStatement stmt = statements[rangeIndex];
            if (!(stmt instanceof DmhStatementPerform)) continue;
            DmhStatementPerform performStmt = (DmhStatementPerform) stmt;
            // Non-inline performs share a range when both label and thru label are the same
            // objects, so two performs of the same label reuse one range.
            if (performStmt.getLabel() == ((DmhStatementPerform) iRangeStmt).getLabel() && performStmt.getThruLabel() == ((DmhStatementPerform) iRangeStmt).getThruLabel()) {
              matchedRange = range;
              break;
            }
          }
        }
      }
    }

    if (matchedRange == null) {
      if (canAddNewRange) {
        DmhRelatedStatementsByRange range = new DmhRelatedStatementsByRange(iRangeStmt.getStmtIndex());
        captureRange(range);
        return range;
      }
      else {
        return null;
      }
    }
    return matchedRange;
  }

  // true if an explicit scope terminator follows before the next period or paragraph
  private boolean priorScopesAreTerminated(List<DmhSourceStatement> iStmts, int iStmtsIndex) {
    // Scans the source statements after iStmtsIndex up to the next 4633 or 4640 and reports
    // whether any explicit terminator lies before it; with none before the sentence end, or no
    // statements left, it returns false.
    boolean done = false;
    boolean rc = false;
    for (int stmtsIndex = iStmtsIndex + 1; stmtsIndex < iStmts.size(); stmtsIndex++) {
      DmhSourceStatement stmt = iStmts.get(stmtsIndex);
      int stmtTypeId = stmt.getStmtTypeId();
      switch (stmtTypeId) {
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
      if (done) break;
    }
    return rc;
  }

  /**
   * @return true if the exception phrase is allowed on the scoped statement
   */
  public static boolean validateExceptionPhrase(int scopeStmtTypeId, int exceptionPhraseStmtTypeId) {
    // Table of the exception phrase types each scoped type accepts, e.g. 4002 accepts 4652, 4654
    // and 4655, and 4017 only 4650; an unlisted scope type accepts none.
    boolean validExceptionPhrase = false;
    switch (scopeStmtTypeId) {
    case 4001:
    case 4005:
    case 4007:
    case 4012:
    case 4021:
    case 4610:
    case 4612:
      if (exceptionPhraseStmtTypeId == 4646 || exceptionPhraseStmtTypeId == 4647) validExceptionPhrase = true;
      break;
    case 4002:
      if (exceptionPhraseStmtTypeId == 4654 || exceptionPhraseStmtTypeId == 4652 || exceptionPhraseStmtTypeId == 4655) validExceptionPhrase = true;
      break;
    case 4006:
    case 4016:
      if (exceptionPhraseStmtTypeId == 4648 || exceptionPhraseStmtTypeId == 4649) validExceptionPhrase = true;
      break;
    case 4015:
      if (exceptionPhraseStmtTypeId == 4650 || exceptionPhraseStmtTypeId == 4648 || exceptionPhraseStmtTypeId == 4651 || exceptionPhraseStmtTypeId == 4649) validExceptionPhrase = true;
      break;
    case 4017:
      if (exceptionPhraseStmtTypeId == 4650) validExceptionPhrase = true;
      break;
    case 4019:
      if (exceptionPhraseStmtTypeId == 4648 || exceptionPhraseStmtTypeId == 4649) validExceptionPhrase = true;
      break;
    case 4020:
    case 4023:
      if (exceptionPhraseStmtTypeId == 4652 || exceptionPhraseStmtTypeId == 4653) validExceptionPhrase = true;
      break;
    case 4500:
      if (exceptionPhraseStmtTypeId == 4656 || exceptionPhraseStmtTypeId == 4648 || exceptionPhraseStmtTypeId == 4657 || exceptionPhraseStmtTypeId == 4649) validExceptionPhrase = true;
      break;
    case 4607:
      if (exceptionPhraseStmtTypeId == 4650 || exceptionPhraseStmtTypeId == 4651) validExceptionPhrase = true;
      break;
    case 4690:
    case 4691:
    case 4693:
      if (exceptionPhraseStmtTypeId == 4654 || exceptionPhraseStmtTypeId == 4655) validExceptionPhrase = true;
      break;
    default:
      break;
    }
    return validExceptionPhrase;
  }

  /**
   * @return the else statements
   */
  public List<DmhStatement> getAlternativeRules() {
    // Else statements of both languages (4642 and 5059), in array order, reachable or not.
    Set<Integer> stmtTypeIds = new HashSet<Integer>(2);
    stmtTypeIds.add(new Integer(4642));
    stmtTypeIds.add(new Integer(5059));
    return retrieveStatements(stmtTypeIds, false);
  }

  /**
   * @return the evaluate and search statements
   */
  public List<DmhStatement> getCaseStatements() {
    // 4558, 4017 and 5035 statements, in array order, reachable or not.
    Set<Integer> stmtTypeIds = new HashSet<Integer>(2);
    stmtTypeIds.add(new Integer(4558));
    stmtTypeIds.add(new Integer(4017));
    stmtTypeIds.add(new Integer(5035));
    return retrieveStatements(stmtTypeIds, false);
  }

  /**
   * @return the children of the given parent [excluding the parent itself]
   */
  public List<DmhDataElement> getChildren(DmhDataElement parent) {
    // Only direct children: elements whose parent key id equals the parent's id, excluding the
    // parent itself, found by scanning each data element.
    List<DmhDataElement> children = new ArrayList<DmhDataElement>();
    String parentId = parent.getId();
    for (DmhDataElement dataElement:dataElements.values()) {
      AssetKey parentAssetKey = dataElement.getParentAssetKey();
      if (parentAssetKey == null) continue;
      if (parentAssetKey.getId().equals(parentId) && !dataElement.getId().equals(parentId)) {
        children.add(dataElement);
      }
    }
    return children;
  }

  /**
   * @return the if statements with both AND and OR operators
   */
  public List<DmhStatement> getComplexRules() {
    // Classifies 4009 and 5020 statements by counting PHRASE_BR_AFTER_AND and PHRASE_BR_AFTER_OR
    // references; at least one of each makes a complex rule. With the conjunctive, disjunctive and
    // simple lists this puts each such statement that has references into exactly one group, and
    // one with no references into none.
    List<DmhStatement> complexRules = new LinkedList<DmhStatement>();
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      if (!(stmt.getStmtTypeId() == 4009 ||
            stmt.getStmtTypeId() == 5020)) continue;
      List<DmhSourceReference> references = stmt.getReferences();
      if (references == null) continue;
      int countOfANDs = 0;
      int countOfORs = 0;
      for (DmhSourceReference reference:references) {
        int phraseTypeId = reference.getPhraseTypeId();
        if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_AND) {
          countOfANDs++;
        } else if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_OR) {
          countOfORs++;
        }
      }
      if (countOfANDs != 0 && countOfORs != 0) complexRules.add(stmt);
    }
    return complexRules;
  }

  /**
   * @return the if statements with only AND operators
   */
  public List<DmhStatement> getConjunctiveRules() {
    // At least one AND reference and no OR reference.
    List<DmhStatement> conjunctiveRules = new LinkedList<DmhStatement>();
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      if (!(stmt.getStmtTypeId() == 4009 ||
            stmt.getStmtTypeId() == 5020)) continue;
      List<DmhSourceReference> references = stmt.getReferences();
      if (references == null) continue;
      int countOfANDs = 0;
      int countOfORs = 0;
      for (DmhSourceReference reference:references) {
        int phraseTypeId = reference.getPhraseTypeId();
        if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_AND) {
          countOfANDs++;
        } else if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_OR) {
          countOfORs++;
        }
      }
      if (countOfANDs != 0 && countOfORs == 0) conjunctiveRules.add(stmt);
    }
    return conjunctiveRules;
  }

  /**
   * @return the if statements with only OR operators
   */
  public List<DmhStatement> getDisjunctiveRules() {
    // At least one OR reference and no AND reference.
    List<DmhStatement> disjunctiveRules = new LinkedList<DmhStatement>();
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      if (!(stmt.getStmtTypeId() == 4009 ||
            stmt.getStmtTypeId() == 5020)) continue;
      List<DmhSourceReference> references = stmt.getReferences();
      if (references == null) continue;
      int countOfANDs = 0;
      int countOfORs = 0;
      for (DmhSourceReference reference:references) {
        int phraseTypeId = reference.getPhraseTypeId();
        if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_AND) {
          countOfANDs++;
        } else if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_OR) {
          countOfORs++;
        }
      }
      if (countOfANDs == 0 && countOfORs != 0) disjunctiveRules.add(stmt);
    }
    return disjunctiveRules;
  }

  /**
   * @return the conditional (nested) if statements
   */
  public List<DmhStatement> getNestedRules() {
    // Uses only the conditional flag set during loading, so a nested if is listed whatever its
    // references.
    List<DmhStatement> nestedRules = new LinkedList<DmhStatement>();
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements

      if ((stmt.getStmtTypeId() == 4009 ||
          stmt.getStmtTypeId() == 5020) &&
          stmt.getIsConditional()) {
        nestedRules.add(stmt);
      }
    }
    return nestedRules;
  }

  /**
   * @return the simple rules (no operators)
   */
  public List<DmhStatement> getSimpleRules() {
    // Neither kind of operator reference, though the reference list must still be non-null.
    List<DmhStatement> simpleRules = new LinkedList<DmhStatement>();
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      if (!(stmt.getStmtTypeId() == 4009 ||
            stmt.getStmtTypeId() == 5020)) continue;
      List<DmhSourceReference> references = stmt.getReferences();
      if (references == null) continue;
      int countOfANDs = 0;
      int countOfORs = 0;
      for (DmhSourceReference reference:references) {
        int phraseTypeId = reference.getPhraseTypeId();
        if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_AND) {
          countOfANDs++;
        } else if (phraseTypeId == DmhPhraseType.PHRASE_BR_AFTER_OR) {
          countOfORs++;
        }
      }
      if (countOfANDs == 0 && countOfORs == 0) simpleRules.add(stmt);
    }
    return simpleRules;
  }

  /**
   * @return the number of unique symbols in the rules
   */
  public int getSymbolsUsedInRulesCount() {
    // Counts distinct referenced assets over all 4009 and 5020 statements, keyed by asset type,
    // program id and asset id, so one data element tested by two statements counts once.
    HashSet<String> symbols = new HashSet<String>();
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      if (!(stmt.getStmtTypeId() == 4009 ||
            stmt.getStmtTypeId() == 5020)) continue;
      List<DmhSourceReference> references = stmt.getReferences();
      if (references == null) continue;
      for (DmhSourceReference reference:references) {
        AssetKey referenceAssetKey = reference.getAssetKey();
        String symbolKey = new StringBuilder(Integer.toString(referenceAssetKey.getAssetTypeId()))
          .append("_").append(Integer.toString(programId))
          .append("_").append(referenceAssetKey.getId()).toString();
        symbols.add(symbolKey);
      }
    }
    return symbols.size();
  }

  /**
   * @return the else, evaluate, if and search statements
   */
  public List<DmhStatement> getTotalRules() {
    // Union of the else, case and if type ids of both languages, seven in all, returned in array
    // order, reachable or not.
    Set<Integer> stmtTypeIds = new HashSet<Integer>(4);
    stmtTypeIds.add(new Integer(4642));
    stmtTypeIds.add(new Integer(4558));
    stmtTypeIds.add(new Integer(4009));
    stmtTypeIds.add(new Integer(4017));
    stmtTypeIds.add(new Integer(5059));
    stmtTypeIds.add(new Integer(5020));
    stmtTypeIds.add(new Integer(5035));
    return retrieveStatements(stmtTypeIds, false);
  }

  /**
   * End the statement list with a final period and label return.
   */
  private void properlyTerminateStatementList(List<DmhSourceStatement> iSourceStatements, Stack<DmhStatement> ifOnStmtStack, Stack<DmhStatementScope> scopeStmtStack, Stack<DmhStatement> ExitPerformStack) {
    // no statements were added
    if (statementsLimValue == 0) return;

    // add the final period
    DmhStatement prevStmt = statements[prevStmtIndex];
    DmhStatement stmt = addPeriodStatement(iSourceStatements,
      ifOnStmtStack,
      scopeStmtStack,
      ExitPerformStack,
      prevStmt.getSourceFile(),
      prevStmt.getSourceLineNo(),
      0, // * magic number *
      0);
    if (stmt != null) {
      // Unlike in addStatement_COBOL, the period is appended and linked here; prevStmt is read
      // again because implied terminators may have moved prevStmtIndex.
      addToStatementsList(stmt);
      prevStmt = statements[prevStmtIndex];
      prevStmt.setNextStmtIndex(statementsLimValue);
      stmt.setPrevStmtIndex(prevStmtIndex);
      prevStmtIndex = statementsLimValue; // this connect future code to these statements
    }

    // add the final return statement
    insertLabelReturn();
    prevStmtIndex = statementsLimValue; // this connect future code to these statements
  }

  /**
   * Single-type form; reachableOnly drops only statements flagged STMT_IS_UNREACHABLE, so
   * unreachable-but-necessary ones are kept.
   */
  public List<DmhStatement> retrieveStatements(int stmtTypeId, boolean reachableOnly) {
    Set<Integer> stmtTypeIds = new HashSet<Integer>(1);
    stmtTypeIds.add(new Integer(stmtTypeId));
    return retrieveStatements(stmtTypeIds, reachableOnly);
  }

  private List<DmhStatement> retrieveStatements(Set<Integer> stmtTypeIds, boolean reachableOnly) {
    List<DmhStatement> stmts = new ArrayList<DmhStatement>();
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      Integer stmtTypeId = new Integer(stmt.getStmtTypeId());
      if (stmtTypeIds.contains(stmtTypeId)) {
        // add it if applicable
        if (reachableOnly) {
          if (stmt.getReachable() == DmhStatement.STMT_IS_UNREACHABLE) continue;
        }
        stmts.add(stmt);
      }
    }
    return stmts;
  }

  /**
   * Logs each distinct operand at FINER when a logger is set; the count excludes repeats.
   */
  public int getDistinctOperands() {
    if (logger != null) {
      for (String key:halsteadOperands) {
        logger.log(Level.FINER, new StringBuilder("Key: ").append(key).toString());
      }
    }
    return halsteadOperands.size();
  }

  /**
   * Logs each operator id with its count at FINER when a logger is set; the result is the number
   * of distinct ids.
   */
  public int getDistinctOperators() {
    if (logger != null) {
      for (Integer key:halsteadOperators.keySet()) {
        Integer value = halsteadOperators.get(key);
        logger.log(Level.FINER, new StringBuilder("Key-Value: ").append(key).append("-").append(value).toString());
      }
    }
    return halsteadOperators.size();
  }

  /**
   * @return the number of splitting nodes counted for the program
   */
  public int getSplittingNodes() {
    return splittingNodes;
  }

  /**
   * Statement-based count with no phrase.
   */
  private void incrementSplittingNodes(int stmtTypeId) {
    incrementSplittingNodes(stmtTypeId, (short) 0);
  }

  /**
   * A stmtTypeId of 0 is how addReferences marks a phrase-based count, which logs the phrase name
   * instead of the statement.
   */
  private void incrementSplittingNodes(int stmtTypeId, short phraseTypeId) {
    if (logger != null) {
      if (stmtTypeId == 0) {
        logger.log(Level.FINER, new StringBuilder("     phrase: ").append(DmhPhraseType.convertPhraseTypeIdToPhrase(phraseTypeId)).toString());
      } else {
        String description = convertStmtTypeIdToString(stmtTypeId);
        if (description == null) {
          logger.log(Level.FINER,new StringBuilder(" stmtTypeId: ").append(Integer.toString(stmtTypeId)).toString());
        } else {
          logger.log(Level.FINER,new StringBuilder("       stmt: ").append(description).toString());
        }
      }
    }
    splittingNodes++;
  }

  public int getTotalOperands() {
    return halsteadTotalOperands;
  }

  public int getTotalOperators() {
    return halsteadTotalOperators;
  }

  public int getNonReducibleStmts() {
    return nonReducibleStmts;
  }

  public int getTerminationStmts() {
    return terminationStmts;
  }

  /**
   * Set the static flow of every statement.
   */
  private void setStaticStatementFlows_COBOL() {
    // The COBOL flows need no ordering: each statement gets the whole array and the captured
    // labels.
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      stmt.setStmtFlow(statements, labels);
    }
  }

  /**
   * Set the static flow of the PL/I statements: end statements first, then
   * the other statements, then the conditional flags, else/if pairing and
   * finally the if statements from last to first.
   */
  private void setStaticStatementFlows_PLI() {
    // set scope flows on all terminating blocks
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      // 5011 statements get their flows before any other statement.
      if (stmt.getStmtTypeId() != 5011) continue;

      stmt.setStmtFlow(statements, labels);
    }

    // set all other statement flows except for if statements
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements

      int stmtTypeId = stmt.getStmtTypeId();
      if (stmtTypeId == 5011) continue;
      // Ifs are left until the else statements have been paired with them below.
      if (stmtTypeId == 5020) continue;

      stmt.setStmtFlow(statements, labels);
    }

    // mark the conditional statements
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements
      switch (stmt.getStmtTypeId()) {
      case 5010: {
        // a block with references is conditional, and so is everything in it
        List<DmhSourceReference> refs = stmt.getReferences();
        // A 5010 with references is conditional, and so is each slot from its next statement up to
        // its scope terminator index.
        if (refs != null && !refs.isEmpty()) {
          stmt.setIsConditional(true);
          DmhStatementPliBlock pliBlockStmt = (DmhStatementPliBlock) stmt;
          int nextStmtIndex = stmt.getNextStmtIndex();
          DmhStatement nextStmt = statements[nextStmtIndex];
          int pliEndStmtIndex = pliBlockStmt.getScopeTerminatorStmtIndex();
          while (nextStmtIndex <= pliEndStmtIndex) {
            nextStmt.setIsConditional(true);
            nextStmtIndex++;
            nextStmt = statements[nextStmtIndex];
          }
        }
        break;
      }

      case 5020:
      case 5055:
      case 5057:
      case 5059: {
        // the next statement (or the whole next block) is conditional
        int nextStmtIndex = stmt.getNextStmtIndex();
        // The statement after a 5020, 5055, 5057 or 5059 is conditional; if it opens a 5010 block
        // the whole block is, and if it is a 5003 call the return after it is too.
        DmhStatement nextStmt = statements[nextStmtIndex];
        int nextStmtTypeId = nextStmt.getStmtTypeId();
        if (nextStmtTypeId == 5010) {
          DmhStatementPliBlock pliBlockStmt = (DmhStatementPliBlock) nextStmt;
          int pliEndStmtIndex = pliBlockStmt.getScopeTerminatorStmtIndex();
          while (nextStmtIndex <= pliEndStmtIndex) {
            nextStmt.setIsConditional(true);
            nextStmtIndex++;
            nextStmt = statements[nextStmtIndex];
          }
        } else {
          nextStmt.setIsConditional(true);
          if (nextStmtTypeId == 5003) {
            // the return following a call is conditional too
            int followingStmtIndex = nextStmt.getNextStmtIndex();
            DmhStatement followingStmt = statements[followingStmtIndex];
            followingStmt.setIsConditional(true);
          }
        }
        break;
      }

      default:
        break;
      }
    }

    // pair each else with its if
    for (int i = 1; i < statements.length; i++) {
      DmhStatement stmt = statements[i];
      if (stmt == null) break; // we have scanned all the statements

      // Each 5059 is paired with the nearest unpaired 5020 before it, found by findingMatchPliIF.
      if (stmt.getStmtTypeId() != 5059) continue;

      DmhStatementElse elseStmt = (DmhStatementElse) stmt;
      DmhStatementIf ifStmt = findingMatchPliIF(i, statements);
      ifStmt.setMatchingElseStmtIndex(stmt.getStmtIndex());
      elseStmt.setIfStmtIndex(ifStmt.getStmtIndex());
    }

    // set the if statement flows from last to first
    for (int i = statementsLimValue; i > 0; i--) {
      // Last to first, so a later if has its flow set before an earlier one; starting at
      // statementsLimValue means each slot visited is filled.
      DmhStatement stmt = statements[i];

      if (stmt.getStmtTypeId() == 5020) stmt.setStmtFlow(statements, labels);
    }
  }

  /**
   * Find the if statement that a PL/I else belongs to, skipping over
   * already paired if/else statements and whole blocks.
   *
   * @param elseStmtIndex the index of the else statement
   * @param statements this program model statements
   * @return the matching if statement
   */
  private DmhStatementIf findingMatchPliIF(int elseStmtIndex, DmhStatement[] statements) {
    DmhStatementIf ifStmt = null;
    int prevStmtIndex = elseStmtIndex - 1;
    DmhStatement prevStmt = statements[prevStmtIndex];
    int prevStmtTypeId = prevStmt.getStmtTypeId();
    // Walks back from the slot before the else: an earlier else jumps to its if, which is then
    // found paired and stepped past; a 5011 jumps to its block start; an unpaired 5020 is the
    // match; any other statement steps back one slot.
    while (ifStmt == null) {
      if (prevStmtTypeId == 5059) {
        DmhStatementElse elseStmt = (DmhStatementElse) prevStmt;
        prevStmtIndex = elseStmt.getIfStmtIndex();
      } else if (prevStmtTypeId == 5011) {
        DmhStatementPliEnd endStmt = (DmhStatementPliEnd) prevStmt;
        prevStmtIndex = endStmt.getScopeIndex();
      } else if (prevStmtTypeId == 5020) {
        ifStmt = (DmhStatementIf) prevStmt;
        if (ifStmt.getMatchingElseStmtIndex() == 0) return ifStmt;
        ifStmt = null;
        prevStmtIndex = prevStmtIndex - 1;
      } else {
        prevStmtIndex = prevStmtIndex - 1;
      }
      prevStmt = statements[prevStmtIndex];
      prevStmtTypeId = prevStmt.getStmtTypeId();
    }
    return ifStmt;
  }

  /**
   * Get the formal parameter information of a data element, building and
   * caching it on first use.
   *
   * @param dataElement the data element for which to determine parm sequence numbers
   * @return the parameter sequence number map of the data element
   */
  public Map<AssetKey, Map<Integer, Map<AssetKey, List<DmhDataElement>>>> getParamSeqNumInEntryPointMap(DmhDataElement dataElement) {
    AssetKey assetKey = dataElement.getAssetKey();
    // Built on the first request for a data element and cached; loadFormalParamInfo fills the map
    // using this model, and later calls return the same map.
    if (deaParamSeqNumsInEntryPointMap == null) {
      deaParamSeqNumsInEntryPointMap = new HashMap<AssetKey, Map<AssetKey, Map<Integer, Map<AssetKey, List<DmhDataElement>>>>>();
    } else {
      Map<AssetKey, Map<Integer, Map<AssetKey, List<DmhDataElement>>>> _paramSeqNumsInEntryPointMap = deaParamSeqNumsInEntryPointMap.get(assetKey);
      if (_paramSeqNumsInEntryPointMap != null) {
        return _paramSeqNumsInEntryPointMap;
      }
    }

    // this has not been built
    Map<AssetKey, Map<Integer, Map<AssetKey, List<DmhDataElement>>>> _paramSeqNumsInEntryPointMap = new HashMap<AssetKey, Map<Integer, Map<AssetKey, List<DmhDataElement>>>>();
    dataElement.loadFormalParamInfo(this, _paramSeqNumsInEntryPointMap);
    deaParamSeqNumsInEntryPointMap.put(assetKey, _paramSeqNumsInEntryPointMap);
    return _paramSeqNumsInEntryPointMap;
  }

  /**
   * Prints one line per data element to standard output: level as two digits, name padded to 30,
   * then "notUsed" or the use flags, where each REF_MOD bit sets both its Ref and Mod flags.
   * Example: a level 5 element with only DEAUSEMASK_EXP_REF_MOD shows "05", its padded name, and
   * both expRef and expMod.
   */
  public void reportDataElementTypeIdMasks() {
    Set<AssetKey> assetKeys = dataElements.keySet();
    for (AssetKey assetKey:assetKeys) {
      DmhDataElement dataElement = dataElements.get(assetKey);
      int level = dataElement.getLevel();
      String strLevel = DmhString.format("%02d", level);
      String strName = DmhString.format("%-30s", dataElement.getName());
      int typeId = dataElement.getTypeId();
      if (typeId == DmhDataElement.DEAUSEMASK_NOT_USED) {
        System.out.println(new StringBuilder(strLevel).append(" ").append(strName).append(" notUsed").toString());
        continue;
      }
      String expMod;
      if ((typeId & DmhDataElement.DEAUSEMASK_EXP_MODIFIED) == DmhDataElement.DEAUSEMASK_EXP_MODIFIED || (typeId & DmhDataElement.DEAUSEMASK_EXP_REF_MOD) == DmhDataElement.DEAUSEMASK_EXP_REF_MOD) {
        expMod = "expMod";
      } else {
        expMod = "      ";
      }
      String expRef;
      if ((typeId & DmhDataElement.DEAUSEMASK_EXP_REFERENCED) == DmhDataElement.DEAUSEMASK_EXP_REFERENCED || (typeId & DmhDataElement.DEAUSEMASK_EXP_REF_MOD) == DmhDataElement.DEAUSEMASK_EXP_REF_MOD) {
        expRef = "expRef";
      } else {
        expRef = "      ";
      }
      String impMod;
      if ((typeId & DmhDataElement.DEAUSEMASK_IMP_MODIFIED) == DmhDataElement.DEAUSEMASK_IMP_MODIFIED || (typeId & DmhDataElement.DEAUSEMASK_IMP_REF_MOD) == DmhDataElement.DEAUSEMASK_IMP_REF_MOD) {
        impMod = "impMod";
      } else {
        impMod = "      ";
      }
      String impRef;
      if ((typeId & DmhDataElement.DEAUSEMASK_IMP_REFERENCED) == DmhDataElement.DEAUSEMASK_IMP_REFERENCED || (typeId & DmhDataElement.DEAUSEMASK_IMP_REF_MOD) == DmhDataElement.DEAUSEMASK_IMP_REF_MOD) {
        impRef = "impRef";
      } else {
        impRef = "      ";
      }
      System.out.println(new StringBuilder(strLevel).append(" ").append(strName).append("         ").append(expRef).append(" ").append(expMod).append(" ").append(impRef).append(" ").append(impMod).toString());
    }
  }

  /**
   * Print the unused level 01, 66 and 77 data elements.
   */
  public void reportUnreferencedDataElements() {
    // Prints level and name for the unused elements at level 1, 66 or 77 only.
    Set<AssetKey> assetKeys = dataElements.keySet();
    for (AssetKey assetKey:assetKeys) {
      DmhDataElement dataElement = dataElements.get(assetKey);
      int level = dataElement.getLevel();
      int typeId = dataElement.getTypeId();
      if (typeId == DmhDataElement.DEAUSEMASK_NOT_USED && (level == 1 || level == 66 || level == 77)) {
        String strLevel = DmhString.format("%02d", level);
        String strName = DmhString.format("%-30s", dataElement.getName());
        System.out.println(new StringBuilder(strLevel).append(" ").append(strName).toString());
      }
    }
  }

  /**
   * @param assetKey the asset key to use for lookup
   * @return the asset type of the table or view
   * @throws Exception if neither a table nor a view exists
   */
  public int verifyTableOrView(AssetKey assetKey) throws Exception {
    // Same result as getTableOrView.
    return getTableOrView(assetKey);
  }

  /**
   * @param assetKey to be verified
   * @return 39 for a table, 44 for a view
   * @throws Exception if neither a table nor a view exists
   */
  public int getTableOrView(AssetKey assetKey) throws Exception {
    // 39 when the given key itself is in db2Tables, whatever its asset type; otherwise 44 when a
    // key of type 44 with the same id is there; otherwise an Exception with no message.
    Boolean isDb2Table = db2Tables.containsKey(assetKey);
    if (!isDb2Table) {
      // not a table, check for a view
      boolean isDb2View = db2Tables.containsKey(new AssetKey(44, assetKey.getId()));
      if (!isDb2View) {
        throw new Exception();
      }
      else {
        return 44;
      }
    } else {
      return 39;
    }
  }
}
