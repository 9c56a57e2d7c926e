/*
 * DmhDiagnostic records one finding as a numeric id plus the file name and line number where it
 * was found. A static initializer loads the message text for each id from a resource bundle once,
 * when the class loads. toString turns the id into that text through getDiagnosticsText. equals
 * and hashCode both use all three fields, and getComparator orders diagnostics by file name and
 * then by line.
 */
package com.ibm.dmh.programModel.statement.diagnostics;

import java.util.Comparator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DmhDiagnostic {
	private static final String copyright = 
		"Licensed Material - Property of Example Corp\n" + 
		"5724-V27\n" + 
		"Copyright Example Corp. 2011, 2012\n" + 
		"The source code for this program is not published or otherwise\n" +
		"divested of its trade secrets, irrespective of what has been\n" +
		"deposited with the U.S. Copyright Office.";
	
	/**
	 * The COBOL ids run from 1001 through 1019 with no gaps, and getDiagnosticsText switches on
	 * them. Adding a diagnostic means adding an id here, a text field below, a bundle lookup in
	 * the static block and a case in that switch.
	 */
	public static final int cobolAvoidAcceptId                     = 1001;
	public static final int cobolAvoidAlterId                      = 1002;
	public static final int cobolAvoidCorrespondingId              = 1003;
	public static final int cobolAvoidStopId                       = 1004;
	public static final int cobolImpliedScopeTerminatorId          = 1005;
	public static final int cobolImproperUseOfExitId               = 1006;
	public static final int cobolMissingWhenOtherId                = 1007;
	public static final int cobolNoStatementsId                    = 1008;
	public static final int cobolOptionalElseNextSentenceId        = 1009;
	public static final int cobolOptionalScopeTerminatorId         = 1010;
	public static final int cobolPerformRangeViolationId           = 1011;
	public static final int cobolRecursivePerformId                = 1012;
	public static final int cobolScopedRangeViolationId            = 1013;
	public static final int cobolSuspectUseOfContinueId            = 1014;
	public static final int cobolUnreachableProcedureId            = 1015;
	public static final int cobolUnreachableStatementId            = 1016;
	public static final int cobolUnresolvedPerformId               = 1017;
	public static final int cobolUnresolvedScopedStatementId       = 1018;
	public static final int cobolUnstructuredGoToId                = 1019;
	
	/**
	 * This id sits apart from the COBOL range but still has its own text and its own case in
	 * getDiagnosticsText.
	 */
	public static final int debugTidySequenceId                    = 9999;
	
	/**
	 * Each text stays null until the static block assigns it from the bundle, so a failed lookup
	 * leaves its field null.
	 */
	private static String i18n_COBOL_AVOID_ACCEPT                       = null;
	private static String i18n_COBOL_AVOID_ALTER                        = null;
	private static String i18n_COBOL_AVOID_CORRESPONDING                = null;
	private static String i18n_COBOL_AVOID_STOP                         = null;
	private static String i18n_COBOL_IMPLIED_SCOPE_TERMINATOR           = null;
	private static String i18n_COBOL_IMPROPER_USE_OF_EXIT               = null;
	private static String i18n_COBOL_MISSING_WHEN_OTHER                 = null;
	private static String i18n_COBOL_NO_STATEMENTS                      = null;
	private static String i18n_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE        = null;
	private static String i18n_COBOL_OPTIONAL_SCOPE_TERMINATOR          = null;
	private static String i18n_COBOL_PERFORM_RANGE_VIOLATION            = null;
	private static String i18n_COBOL_RECURSIVE_PERFORM                  = null;
	private static String i18n_COBOL_SCOPED_RANGE_VIOLATION             = null;
	private static String i18n_COBOL_SUSPECT_USE_OF_CONTINUE            = null;
	private static String i18n_COBOL_UNREACHABLE_PROCEDURE              = null;
	private static String i18n_COBOL_UNREACHABLE_STATEMENT              = null;
	private static String i18n_COBOL_UNRESOLVED_PERFORM                 = null;
	private static String i18n_COBOL_UNRESOLVED_SCOPED_STATEMENT        = null;
	private static String i18n_COBOL_UNSTRUCTURED_GO_TO                 = null;
	private static String i18n_DEBUG_TIDY_SEQUENCE                      = null;
	
	static {
		// One try covers every lookup. A missing bundle or key leaves that field and every field
		// after it null, and the class still loads. toString then appends the text "null" for
		// those ids, because StringBuffer.append writes null as "null".
		try {
			// try getting the default folder resource bundle
			ResourceBundle rb = ResourceBundle.getBundle("com.ibm.dmh.programModel.i18n.programModel");
			i18n_COBOL_AVOID_ACCEPT                       = rb.getString("COBOL_avoid_ACCEPT");
			i18n_COBOL_AVOID_ALTER                        = rb.getString("COBOL_avoid_ALTER");
			i18n_COBOL_AVOID_CORRESPONDING                = rb.getString("COBOL_avoid_CORRESPONDING");
			i18n_COBOL_AVOID_STOP                         = rb.getString("COBOL_avoid_STOP");
			i18n_COBOL_IMPLIED_SCOPE_TERMINATOR           = rb.getString("COBOL_implied_scope_terminator");
			i18n_COBOL_IMPROPER_USE_OF_EXIT               = rb.getString("COBOL_improper_use_of_EXIT");
			i18n_COBOL_MISSING_WHEN_OTHER                 = rb.getString("COBOL_missing_WHEN_OTHER");
			i18n_COBOL_NO_STATEMENTS                      = rb.getString("COBOL_no_statements");
			i18n_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE        = rb.getString("COBOL_optional_ELSE_NEXT_SENTENCE");
			i18n_COBOL_OPTIONAL_SCOPE_TERMINATOR          = rb.getString("COBOL_optional_scope_terminator");
			i18n_COBOL_PERFORM_RANGE_VIOLATION            = rb.getString("COBOL_PERFORM_range_violation");
			i18n_COBOL_RECURSIVE_PERFORM                  = rb.getString("COBOL_recursive_PERFORM");
			i18n_COBOL_SCOPED_RANGE_VIOLATION             = rb.getString("COBOL_scoped_range_violation");
			i18n_COBOL_SUSPECT_USE_OF_CONTINUE            = rb.getString("COBOL_suspect_use_of_CONTINUE");
			i18n_COBOL_UNREACHABLE_PROCEDURE              = rb.getString("COBOL_unreachable_procedure");
			i18n_COBOL_UNREACHABLE_STATEMENT              = rb.getString("COBOL_unreachable_statement");
			i18n_COBOL_UNRESOLVED_PERFORM                 = rb.getString("COBOL_unresolved_PERFORM");
			i18n_COBOL_UNRESOLVED_SCOPED_STATEMENT        = rb.getString("COBOL_unresolved_scoped_statement");
			i18n_COBOL_UNSTRUCTURED_GO_TO                 = rb.getString("COBOL_unstructured_GO_TO");
			i18n_DEBUG_TIDY_SEQUENCE                      = rb.getString("Debug_tidy_sequence");
		} catch (MissingResourceException e) {
			// The failure is only printed and no default text is put in place.
			e.printStackTrace();
		}
	}
	
	public static final String severityLevelError         = "error";
	public static final String severityLevelIgnore        = "ignore";
	public static final String severityLevelInformational = "informational";
	public static final String severityLevelWarning       = "warning";
	
	/**
	 * This field caches the comparator. It is built on the first call to getComparator, and later
	 * calls return the same instance.
	 */
	private static Comparator<DmhDiagnostic> comparator = null;
	
	/**
	 * Gets a comparator for sorting DmhDiagnostics by file name and then by file line number. 
	 * @return A comparator, created on first use.
	 */
	public static Comparator<DmhDiagnostic> getComparator() {
		if (comparator == null) {
			// need to create the comparator...
			comparator = new Comparator<DmhDiagnostic>() {
				// Both diagnostics must have a non-null file name, because o1's name is
				// dereferenced by equals and compareTo and o2's name is passed to compareTo.
				public int compare(DmhDiagnostic o1, DmhDiagnostic o2) {
					String fileName1 = o1.getFileName();
					String fileName2 = o2.getFileName();
					
					// The order is lexicographic by file name. For example, "A.cbl" sorts before
					// "B.cbl" whatever their line numbers are.
					if (!fileName1.equals(fileName2)) {
						return fileName1.compareTo(fileName2);
					}
					else {
						return (o1.getFileLineNo() - o2.getFileLineNo());
					}
				}
			};
		}
		
		return comparator;
	}
	
	/**
	 * These fields are set only by the constructor, and no method shown changes them afterwards,
	 * so equality and hash codes stay stable.
	 */
	private int fileLineNo = 0;
	private String fileName = null;
	private int id = 0;
	
	public DmhDiagnostic(int iId, String iFileName, int iFileLineNo) {
		super();
		
		this.fileLineNo = iFileLineNo;
		this.fileName = iFileName;
		this.id = iId;
	}
	
	/**
	 * An instance with a null fileName throws NullPointerException here when another DmhDiagnostic
	 * is passed in.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		
		if (!(o instanceof DmhDiagnostic)) {
			return false;
		}
		
		DmhDiagnostic diagnostic = (DmhDiagnostic) o;
		
		// A diagnostic is equal to another only when its line number, file name and id all match,
		// so the same id reported at two lines counts as two distinct diagnostics.
		if (this.fileLineNo == diagnostic.getFileLineNo() && this.fileName.equals(diagnostic.getFileName()) &&
		        this.id == diagnostic.getId()) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * This method maps the id to the localized text that the static block loaded. For example, id
	 * 1003 returns the text of bundle key COBOL_avoid_CORRESPONDING.
	 */
	private String getDiagnosticsText() {
		String text = null;
		
		switch (this.id) {
			case cobolAvoidAcceptId:
				text = i18n_COBOL_AVOID_ACCEPT;
				break;
			case cobolAvoidAlterId:
				text = i18n_COBOL_AVOID_ALTER;
				break;
			case cobolAvoidCorrespondingId:
				text = i18n_COBOL_AVOID_CORRESPONDING;
				break;
			case cobolAvoidStopId:
				text = i18n_COBOL_AVOID_STOP;
				break;
			case cobolImpliedScopeTerminatorId:
				text = i18n_COBOL_IMPLIED_SCOPE_TERMINATOR;
				break;
			case cobolImproperUseOfExitId:
				text = i18n_COBOL_IMPROPER_USE_OF_EXIT;
				break;
			case cobolMissingWhenOtherId:
				text = i18n_COBOL_MISSING_WHEN_OTHER;
				break;
			case cobolNoStatementsId:
				text = i18n_COBOL_NO_STATEMENTS;
				break;
			case cobolOptionalElseNextSentenceId:
				text = i18n_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE;
				break;
			case cobolOptionalScopeTerminatorId:
				text = i18n_COBOL_OPTIONAL_SCOPE_TERMINATOR;
				break;
			case cobolPerformRangeViolationId:
				text = i18n_COBOL_PERFORM_RANGE_VIOLATION;
				break;
			case cobolRecursivePerformId:
				text = i18n_COBOL_RECURSIVE_PERFORM;
				break;
			case cobolScopedRangeViolationId:
				text = i18n_COBOL_SCOPED_RANGE_VIOLATION;
				break;
			case cobolSuspectUseOfContinueId:
				text = i18n_COBOL_SUSPECT_USE_OF_CONTINUE;
				break;
			case cobolUnreachableProcedureId:
				text = i18n_COBOL_UNREACHABLE_PROCEDURE;
				break;
			case cobolUnreachableStatementId:
				text = i18n_COBOL_UNREACHABLE_STATEMENT;
				break;
			case cobolUnresolvedPerformId:
				text = i18n_COBOL_UNRESOLVED_PERFORM;
				break;
			case cobolUnresolvedScopedStatementId:
				text = i18n_COBOL_UNRESOLVED_SCOPED_STATEMENT;
				break;
			case cobolUnstructuredGoToId:
				text = i18n_COBOL_UNSTRUCTURED_GO_TO;
				break;
			case debugTidySequenceId:
				text = i18n_DEBUG_TIDY_SEQUENCE;
				break;
			// An id outside the known set gives an empty string. toString then reads "Found  in X
			// at line N", with two spaces.
			default:
				text = "";
				break;
		}
		
		return text;
	}
	
	public int getFileLineNo() {
		return this.fileLineNo;
	}
	
	public String getFileName() {
		return this.fileName;
	}
	
	public int getId() {
		return this.id;
	}
	
	public int hashCode() {
		String value = this.fileName + String.valueOf(this.fileLineNo) + String.valueOf(this.id);
		
		return value.hashCode();
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("Found ");
		buffer.append(this.getDiagnosticsText());
		buffer.append(" in ");
		buffer.append(this.fileName);
		buffer.append(" at line ");
		buffer.append(String.valueOf(this.fileLineNo));
		
		return buffer.toString();
	}
}
