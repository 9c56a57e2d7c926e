/*
 * Represents one code review finding as an issue type id plus the place it was found, and turns
 * type ids into localized message text. A static initializer reads the message strings from a
 * resource bundle once, when the class loads. getCodeReviewIssueText maps an id constant to one of
 * those strings, and problemText and toString build sentences around it. Equality, hashing and the
 * shared comparator all use the file name, source line, verb column and type id, while the file
 * line number appears only in toString.
 */
package com.ibm.dmh.programModel.codeReview;

import java.util.Comparator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Instances have no setters, so their fields, and with them hashCode and sort position, stay fixed
 * after construction.
 */
public class DmhCodeReviewIssue {

	private static final String copyright = 
		"Licensed Material - Property of Acme\n" + //$NON-NLS-1$
		"5724-V27\n" + //$NON-NLS-1$
		"Copyright Acme Corp. 2011, 2015\n" + //$NON-NLS-1$
		"The source code for this program is not published or otherwise\n" + //$NON-NLS-1$
		"divested of its trade secrets, irrespective of what has been\n" + //$NON-NLS-1$
		"deposited with the U.S. Copyright Office."; //$NON-NLS-1$
	
	/**
	 * Issue type ids; every id except ID_CODE_REVIEW_ALL_ISSUES has a matching message field below
	 * and a case in getCodeReviewIssueText, so a new id needs both to produce text.
	 */
	public static final int ID_COBOL_AVOID_ACCEPT = 751;

	public static final int ID_COBOL_AVOID_ALTER = 752;

	public static final int ID_COBOL_AVOID_CORRESPONDING = 753;

	public static final int ID_COBOL_AVOID_STOP = 754;

	public static final int ID_COBOL_IMPLIED_SCOPE_TERMINATOR = 755;

	public static final int ID_COBOL_IMPROPER_USE_OF_EXIT = 756;

	public static final int ID_COBOL_NO_STATEMENTS = 757;

	public static final int ID_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE = 758;

	public static final int ID_COBOL_OPTIONAL_SCOPE_TERMINATOR = 759;

	public static final int ID_COBOL_SUSPECT_USE_OF_CONTINUE = 760;

	public static final int ID_COBOL_MISSING_WHEN_OTHER = 761;

	public static final int ID_COBOL_PERFORM_RANGE_VIOLATION = 762;

	public static final int ID_COBOL_RECURSIVE_PERFORM = 763;

	public static final int ID_COBOL_SCOPED_RANGE_VIOLATION = 764;

	public static final int ID_UNREACHABLE_CODE = 765;

	public static final int ID_COBOL_UNRESOLVED_PERFORM = 766;

	public static final int ID_COBOL_UNRESOLVED_SCOPED_STATEMENT = 767;

	public static final int ID_COBOL_UNSTRUCTURED_GO_TO = 768;

	public static final int ID_MULTIPLE_VERBS_PER_LINE = 769;

	public static final int ID_CONDITIONAL_STATEMENTS = 772;

	public static final int ID_INNER_CALL_STATEMENTS = 775;

	public static final int ID_INNER_PROCEDURES = 776;

	public static final int ID_LOOPING_STATEMENTS = 779;
	
	/**
	 * This id has no case in getCodeReviewIssueText, so its text is the empty string.
	 */
	public static final int ID_CODE_REVIEW_ALL_ISSUES = 798;

	public static final int ID_DEBUG_TIDY_SEQUENCE = 799;

	/**
	 * These message strings are filled by the static initializer and stay null if the bundle or
	 * their key cannot be read.
	 */
	private static String i18n_At_line;
	private static String i18n_COBOL_AVOID_ACCEPT;
	private static String i18n_COBOL_AVOID_ALTER;
	private static String i18n_COBOL_AVOID_CORRESPONDING;
	private static String i18n_COBOL_AVOID_STOP;
	private static String i18n_COBOL_IMPLIED_SCOPE_TERMINATOR;
	private static String i18n_COBOL_IMPROPER_USE_OF_EXIT;
	private static String i18n_COBOL_MISSING_WHEN_OTHER;
	private static String i18n_COBOL_NO_STATEMENTS;
	private static String i18n_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE;
	private static String i18n_COBOL_OPTIONAL_SCOPE_TERMINATOR;
	private static String i18n_COBOL_PERFORM_RANGE_VIOLATION;
	private static String i18n_COBOL_RECURSIVE_PERFORM;
	private static String i18n_COBOL_SCOPED_RANGE_VIOLATION;
	private static String i18n_COBOL_SUSPECT_USE_OF_CONTINUE;
	private static String i18n_COBOL_UNRESOLVED_PERFORM;
	private static String i18n_COBOL_UNRESOLVED_SCOPED_STATEMENT;
	private static String i18n_COBOL_UNSTRUCTURED_GO_TO;
	private static String i18n_CONDITIONAL_STATEMENTS;
	private static String i18n_DEBUG_TIDY_SEQUENCE;
	private static String i18n_Found;
	private static String i18n_In;
	private static String i18n_INNER_CALL_STATEMENTS;
	private static String i18n_INNER_PROCEDURES;
	private static String i18n_LOOPING_STATEMENTS;
	private static String i18n_MULTIPLE_VERBS_PER_LINE;
	private static String i18n_UNREACHABLE_CODE;

	static {
		// One try covers the bundle lookup and every key, so the first failure stops all later
		// assignments.
		try {
			// getBundle resolves the bundle for the JVM's default locale.
			ResourceBundle rb = ResourceBundle
					.getBundle("com.ibm.dmh.programModel.codeReview.i18n.codeReview"); //$NON-NLS-1$
			// Key names do not always follow field names, for example NO_STATEMENTS reads the
			// empty-paragraph key, so match fields to keys by the line, not by name.
			i18n_At_line = rb.getString("At_line"); //$NON-NLS-1$
			i18n_COBOL_AVOID_ACCEPT = rb.getString("CodeReview_COBOL_accept"); //$NON-NLS-1$
			i18n_COBOL_AVOID_ALTER = rb.getString("CodeReview_COBOL_alter"); //$NON-NLS-1$
			i18n_COBOL_AVOID_CORRESPONDING = rb.getString("CodeReview_COBOL_corresponding"); //$NON-NLS-1$
			i18n_COBOL_AVOID_STOP = rb.getString("CodeReview_COBOL_stop"); //$NON-NLS-1$
			i18n_COBOL_IMPLIED_SCOPE_TERMINATOR = rb.getString("CodeReview_COBOL_implied_scope_terminator"); //$NON-NLS-1$
			i18n_COBOL_IMPROPER_USE_OF_EXIT = rb.getString("CodeReview_COBOL_improper_exit"); //$NON-NLS-1$
			i18n_COBOL_MISSING_WHEN_OTHER = rb.getString("CodeReview_COBOL_missing_when_other"); //$NON-NLS-1$
			i18n_COBOL_NO_STATEMENTS = rb.getString("CodeReview_COBOL_empty_paragraph"); //$NON-NLS-1$
			i18n_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE = rb.getString("CodeReview_COBOL_optional_else_next_sentence"); //$NON-NLS-1$
			i18n_COBOL_OPTIONAL_SCOPE_TERMINATOR = rb.getString("CodeReview_COBOL_optional_scope_terminator"); //$NON-NLS-1$
			i18n_COBOL_PERFORM_RANGE_VIOLATION = rb.getString("CodeReview_COBOL_prv"); //$NON-NLS-1$
			i18n_COBOL_RECURSIVE_PERFORM = rb.getString("CodeReview_COBOL_recursive_perform"); //$NON-NLS-1$
			i18n_COBOL_SCOPED_RANGE_VIOLATION = rb.getString("CodeReview_COBOL_srv"); //$NON-NLS-1$
			i18n_COBOL_SUSPECT_USE_OF_CONTINUE = rb.getString("CodeReview_COBOL_suspect_continue"); //$NON-NLS-1$
			i18n_COBOL_UNRESOLVED_PERFORM = rb.getString("CodeReview_COBOL_unresolved_perform"); //$NON-NLS-1$
			i18n_COBOL_UNRESOLVED_SCOPED_STATEMENT = rb.getString("CodeReview_COBOL_unresolved_scope"); //$NON-NLS-1$
			i18n_COBOL_UNSTRUCTURED_GO_TO = rb.getString("CodeReview_COBOL_unstructured_goto"); //$NON-NLS-1$
			i18n_CONDITIONAL_STATEMENTS = rb.getString("conditional_statement"); //$NON-NLS-1$
			i18n_DEBUG_TIDY_SEQUENCE = rb.getString("CodeReview_COBOL_tidy_sequence"); //$NON-NLS-1$
			i18n_Found = rb.getString("Found"); //$NON-NLS-1$
			i18n_In = rb.getString("In"); //$NON-NLS-1$
			i18n_INNER_CALL_STATEMENTS = rb.getString("inner_call_statement"); //$NON-NLS-1$
			i18n_INNER_PROCEDURES = rb.getString("inner_procedure"); //$NON-NLS-1$
			i18n_LOOPING_STATEMENTS = rb.getString("looping_statement"); //$NON-NLS-1$
			i18n_MULTIPLE_VERBS_PER_LINE = rb.getString("multiple_verbs"); //$NON-NLS-1$
			i18n_UNREACHABLE_CODE = rb.getString("unreachable_code"); //$NON-NLS-1$
		} catch (MissingResourceException e) {
			// The failure is only printed and the class still loads; strings read before the
			// missing one keep their text, the rest stay null and later print as "null" when
			// appended.
			e.printStackTrace();
		}
	}

    /**
     * One comparator shared by all callers, built on the first getComparator call and reused after
     * that.
     */
    private static Comparator<DmhCodeReviewIssue> comparator = null;
    
    /**
     * Return a comparator for DmhCodeReviewIssue objects
     */
    public static Comparator<DmhCodeReviewIssue> getComparator() {
    	if (comparator == null) {
    		comparator = new Comparator<DmhCodeReviewIssue>() {

    			@Override
				public int compare(DmhCodeReviewIssue o1,
    					DmhCodeReviewIssue o2) {
    				
                	// Both file names must be non-null, since equals is called on o1's name. Names
                	// order by String.compareTo, so "B.cbl" sorts before "a.cbl" because uppercase
                	// letters come first.
                	String fileName1 = o1.getFileName();
                	String fileName2 = o2.getFileName();
                	if (!fileName1.equals(fileName2))
                            return fileName1.compareTo(fileName2);
                	int diff = o1.getSourceLineNo() - o2.getSourceLineNo();
                	if (diff != 0)
                		return diff;
                	// On the same line the issue at the lower verb column comes first, e.g. column
                	// 8 before column 20.
                	diff = o1.getVerbColumnNo() - o2.getVerbColumnNo();
                	if (diff != 0)
                		return diff;
       
                	// The last tie-break is the type id, so at the same verb 751 sorts before 768;
                	// fileLineNo takes no part, matching equals.
                	return (o1.getAttrTypeId() - o2.getAttrTypeId());
    			}

        	};
    	}
    	return comparator;
    }
    
    private int attrTypeId;
    /**
     * The file line number is used only by toString; the source line and verb column below decide
     * identity and order.
     */
    private int fileLineNo;
    private String fileName;
    private int sourceLineNo;
    private int verbColumnNo;
    
    /**
     * Source line and verb column are left at 0, so two issues built this way with the same type
     * and file are equal and tie in sorting even when their file lines differ, e.g. (751, "A.cbl",
     * 10) and (751, "A.cbl", 40).
     */
    public DmhCodeReviewIssue(int attrTypeId,
    		String fileName, int fileLineNo) {
    	this(attrTypeId, fileName, fileLineNo, 0, 0);
    }
    
    public DmhCodeReviewIssue(int attrTypeId,
    		String fileName, int fileLineNo, int sourceLineNo, int verbColumnNo) {
    	this.attrTypeId = attrTypeId;
    	this.fileLineNo = fileLineNo;
    	this.fileName = fileName; 
    	this.sourceLineNo = sourceLineNo;
    	this.verbColumnNo = verbColumnNo;
    }

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof DmhCodeReviewIssue)) {
			return false;
		}
		DmhCodeReviewIssue codeReviewIssue = (DmhCodeReviewIssue) o;
		// Compares the same four fields that hashCode and the comparator use, leaving out
		// fileLineNo. This object's fileName must be non-null, or the call on it throws
		// NullPointerException.
		if (
		    (this.attrTypeId == codeReviewIssue.getAttrTypeId()) &&
		    (this.verbColumnNo == codeReviewIssue.getVerbColumnNo()) &&
		    (this.sourceLineNo == codeReviewIssue.getSourceLineNo()) &&
		    (this.fileName.equals(codeReviewIssue.getFileName()))
		    ) {
			return true;
		}
		return false;
	}
	
    /**
     * Returns the localized text for a type id by reading the field the static initializer filled,
     * so the result is null for an id whose key was not loaded.
     */
    public static String getCodeReviewIssueText(int attrTypeId) {
    	String text;
    	switch (attrTypeId) {

		case ID_COBOL_AVOID_ACCEPT:
			text = i18n_COBOL_AVOID_ACCEPT;
			break;
		case ID_COBOL_AVOID_ALTER:
			text = i18n_COBOL_AVOID_ALTER;
			break;
		case ID_COBOL_AVOID_CORRESPONDING:
			text = i18n_COBOL_AVOID_CORRESPONDING;
			break;
		case ID_COBOL_AVOID_STOP:
			text = i18n_COBOL_AVOID_STOP;
			break;
		case ID_COBOL_IMPLIED_SCOPE_TERMINATOR:
			text = i18n_COBOL_IMPLIED_SCOPE_TERMINATOR;
			break;
		case ID_COBOL_IMPROPER_USE_OF_EXIT:
			text = i18n_COBOL_IMPROPER_USE_OF_EXIT;
			break;
		case ID_COBOL_MISSING_WHEN_OTHER:
			text = i18n_COBOL_MISSING_WHEN_OTHER;
			break;
		case ID_COBOL_NO_STATEMENTS:
			text = i18n_COBOL_NO_STATEMENTS;
			break;
		case ID_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE:
			text = i18n_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE;
			break;
		case ID_COBOL_OPTIONAL_SCOPE_TERMINATOR:
			text = i18n_COBOL_OPTIONAL_SCOPE_TERMINATOR;
			break;
		case ID_COBOL_PERFORM_RANGE_VIOLATION:
			text = i18n_COBOL_PERFORM_RANGE_VIOLATION;
			break;
		case ID_COBOL_RECURSIVE_PERFORM:
			text = i18n_COBOL_RECURSIVE_PERFORM;
			break;
		case ID_COBOL_SCOPED_RANGE_VIOLATION:
			text = i18n_COBOL_SCOPED_RANGE_VIOLATION;
			break;
		case ID_COBOL_SUSPECT_USE_OF_CONTINUE:
			text = i18n_COBOL_SUSPECT_USE_OF_CONTINUE;
			break;
		case ID_COBOL_UNRESOLVED_PERFORM:
			text = i18n_COBOL_UNRESOLVED_PERFORM;
			break;
		case ID_COBOL_UNRESOLVED_SCOPED_STATEMENT:
			text = i18n_COBOL_UNRESOLVED_SCOPED_STATEMENT;
			break;
		case ID_COBOL_UNSTRUCTURED_GO_TO:
			text = i18n_COBOL_UNSTRUCTURED_GO_TO;
			break;
		case ID_DEBUG_TIDY_SEQUENCE:
			text = i18n_DEBUG_TIDY_SEQUENCE;
			break;
		case ID_CONDITIONAL_STATEMENTS:
			text = i18n_CONDITIONAL_STATEMENTS;
			break;
		case ID_INNER_CALL_STATEMENTS:
			text = i18n_INNER_CALL_STATEMENTS;
			break;
		case ID_INNER_PROCEDURES:
			text = i18n_INNER_PROCEDURES;
			break;
		case ID_LOOPING_STATEMENTS:
			text = i18n_LOOPING_STATEMENTS;
			break;
		case ID_MULTIPLE_VERBS_PER_LINE:
			text = i18n_MULTIPLE_VERBS_PER_LINE;
			break;
		case ID_UNREACHABLE_CODE:
			text = i18n_UNREACHABLE_CODE;
			break;
		// Unknown ids, including ID_CODE_REVIEW_ALL_ISSUES, give an empty string rather than null,
		// so callers append nothing after the leading space.
		default:
			text = ""; //$NON-NLS-1$
		}
        return text;
    }

    public int getAttrTypeId() {
		return this.attrTypeId;
	}

	public int getFileLineNo() {
		return this.fileLineNo;
	}

	public String getFileName() {
		return this.fileName;
	}

	public int getSourceLineNo() {
		return this.sourceLineNo;
	}

	public int getVerbColumnNo() {
		return this.verbColumnNo;
	}

	@Override
	public int hashCode() {
		// Hashes the file name, source line, verb column and type id joined as one string. For
		// example, "A.cbl", 12, 8 and 751 hash the string "A.cbl128751". A null file name becomes
		// the text "null" here instead of throwing.
		String value = this.fileName + Integer.toString(this.sourceLineNo) +
			Integer.toString(this.verbColumnNo) + Integer.toString(this.attrTypeId);
		return value.hashCode();
	}
    
    /**
     * Needs no instance because it uses only the id; the result is the Found text, a space, then
     * the text for the id, with no file or line.
     */
    public static String problemText(int attrTypeId) {
    	StringBuffer sb = new StringBuffer();
    	sb.append(i18n_Found);
    	sb.append(" "); //$NON-NLS-1$
    	sb.append(getCodeReviewIssueText(attrTypeId));
    	return sb.toString();
    }
    
	@Override
	public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append(i18n_Found);
    	sb.append(" "); //$NON-NLS-1$
    	sb.append(getCodeReviewIssueText(this.attrTypeId));
    	sb.append(" "); //$NON-NLS-1$
    	sb.append(i18n_In);
    	sb.append(" "); //$NON-NLS-1$
    	sb.append(this.fileName);
    	sb.append(" "); //$NON-NLS-1$
    	sb.append(i18n_At_line);
    	sb.append(" "); //$NON-NLS-1$
    	// The number shown is fileLineNo, not sourceLineNo, so two issues that are equal can print
    	// different lines.
    	sb.append(Integer.toString(this.fileLineNo));
    	return sb.toString();
    }
}
