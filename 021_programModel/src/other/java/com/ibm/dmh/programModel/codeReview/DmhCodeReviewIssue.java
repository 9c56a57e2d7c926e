/*
 * Represents one finding of a source code review: a numeric issue id, a file name and positions,
 * rendered as localized text. A static initializer loads every message from one resource bundle
 * into static strings before any instance or static method runs. getCodeReviewIssueText maps an id
 * to its message, and problemText and toString build sentences from it. Equality, hashing and the
 * sort order from getComparator use file name, source line, verb column and id, while the file
 * line number appears only in toString.
 */
package com.ibm.dmh.programModel.codeReview;

import java.util.Comparator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DmhCodeReviewIssue
{

    private static final String           copyright                           = "Licensed Material - Property of Sample Vendor\n"
                                                                                                     + "5724-V27\n" + "Copyright Sample Vendor 2011, 2015\n"
                                                                                                     + "The source code for this program is not published or otherwise\n"
                                                                                                     + "divested of its trade secrets, irrespective of what has been\n"
                                                                                                     + "deposited with the U.S. Copyright Office.";

    /**
     * Issue ids are plain int constants that callers pass to the constructors and to
     * getCodeReviewIssueText. That method knows every id declared here except
     * ID_CODE_REVIEW_ALL_ISSUES, which therefore yields empty text.
     */
    public static final int               ID_COBOL_AVOID_ACCEPT               = 751;
    public static final int               ID_COBOL_AVOID_ALTER                = 752;
    public static final int               ID_COBOL_AVOID_CORRESPONDING        = 753;
    public static final int               ID_COBOL_AVOID_STOP                 = 754;
    public static final int               ID_COBOL_IMPLIED_SCOPE_TERMINATOR   = 755;
    public static final int               ID_COBOL_IMPROPER_USE_OF_EXIT       = 756;
    public static final int               ID_COBOL_NO_STATEMENTS              = 757;
    public static final int               ID_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE = 758;
    public static final int               ID_COBOL_OPTIONAL_SCOPE_TERMINATOR  = 759;
    public static final int               ID_COBOL_SUSPECT_USE_OF_CONTINUE    = 760;
    public static final int               ID_COBOL_MISSING_WHEN_OTHER         = 761;

    public static final int               ID_COBOL_PERFORM_RANGE_VIOLATION    = 762;
    public static final int               ID_COBOL_RECURSIVE_PERFORM          = 763;
    public static final int               ID_COBOL_SCOPED_RANGE_VIOLATION     = 764;
    public static final int               ID_UNREACHABLE_CODE                 = 765;
    public static final int               ID_COBOL_UNRESOLVED_PERFORM         = 766;
    public static final int               ID_COBOL_UNRESOLVED_SCOPED_STATEMENT = 767;
    public static final int               ID_COBOL_UNSTRUCTURED_GO_TO         = 768;

    /**
     * Values in this group are not contiguous: 770, 771, 773, 774, 777, 778 and 780 to 797 have no
     * constant, and getCodeReviewIssueText returns an empty string for any of them.
     */
    public static final int               ID_MULTIPLE_VERBS_PER_LINE          = 769;
    public static final int               ID_CONDITIONAL_STATEMENTS           = 772;
    public static final int               ID_INNER_CALL_STATEMENTS            = 775;
    public static final int               ID_INNER_PROCEDURES                 = 776;
    public static final int               ID_LOOPING_STATEMENTS               = 779;
    public static final int               ID_CODE_REVIEW_ALL_ISSUES           = 798;
    public static final int               ID_DEBUG_TIDY_SEQUENCE              = 799;

    /**
     * Message texts are held statically, filled once by the initializer below and read by
     * getCodeReviewIssueText, problemText and toString. Each one stays null if loading stops
     * before reaching it.
     */
    private static String                 i18n_At_line;
    private static String                 i18n_COBOL_AVOID_ACCEPT;
    private static String                 i18n_COBOL_AVOID_ALTER;
    private static String                 i18n_COBOL_AVOID_CORRESPONDING;
    private static String                 i18n_COBOL_AVOID_STOP;
    private static String                 i18n_COBOL_IMPLIED_SCOPE_TERMINATOR;
    private static String                 i18n_COBOL_IMPROPER_USE_OF_EXIT;
    private static String                 i18n_COBOL_MISSING_WHEN_OTHER;
    private static String                 i18n_COBOL_NO_STATEMENTS;
    private static String                 i18n_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE;
    private static String                 i18n_COBOL_OPTIONAL_SCOPE_TERMINATOR;
    private static String                 i18n_COBOL_PERFORM_RANGE_VIOLATION;
    private static String                 i18n_COBOL_RECURSIVE_PERFORM;
    private static String                 i18n_COBOL_SCOPED_RANGE_VIOLATION;
    private static String                 i18n_COBOL_SUSPECT_USE_OF_CONTINUE;
    private static String                 i18n_COBOL_UNRESOLVED_PERFORM;
    private static String                 i18n_COBOL_UNRESOLVED_SCOPED_STATEMENT;
    private static String                 i18n_COBOL_UNSTRUCTURED_GO_TO;
    private static String                 i18n_CONDITIONAL_STATEMENTS;
    private static String                 i18n_DEBUG_TIDY_SEQUENCE;
    private static String                 i18n_Found;
    private static String                 i18n_In;
    private static String                 i18n_INNER_CALL_STATEMENTS;
    private static String                 i18n_INNER_PROCEDURES;
    private static String                 i18n_LOOPING_STATEMENTS;
    private static String                 i18n_MULTIPLE_VERBS_PER_LINE;
    private static String                 i18n_UNREACHABLE_CODE;

    static
    {
        try
        {
            // Keys are fetched one at a time in this order, so if one key is absent getString
            // throws there. Every field assigned after it keeps null, while the earlier ones keep
            // their text; if getBundle itself throws, all of them stay null.
            ResourceBundle rb = ResourceBundle.getBundle("com.ibm.dmh.programModel.codeReview.i18n.codeReview");
            i18n_At_line = rb.getString("At_line");
            i18n_COBOL_AVOID_ACCEPT = rb.getString("CodeReview_COBOL_accept");
            i18n_COBOL_AVOID_ALTER = rb.getString("CodeReview_COBOL_alter");
            i18n_COBOL_AVOID_CORRESPONDING = rb.getString("CodeReview_COBOL_corresponding");
            i18n_COBOL_AVOID_STOP = rb.getString("CodeReview_COBOL_stop");
            i18n_COBOL_IMPLIED_SCOPE_TERMINATOR = rb.getString("CodeReview_COBOL_implied_scope_terminator");
            i18n_COBOL_IMPROPER_USE_OF_EXIT = rb.getString("CodeReview_COBOL_improper_exit");
            i18n_COBOL_MISSING_WHEN_OTHER = rb.getString("CodeReview_COBOL_missing_when_other");
            i18n_COBOL_NO_STATEMENTS = rb.getString("CodeReview_COBOL_empty_paragraph");
            i18n_COBOL_OPTIONAL_ELSE_NEXT_SENTENCE = rb.getString("CodeReview_COBOL_optional_else_next_sentence");
            i18n_COBOL_OPTIONAL_SCOPE_TERMINATOR = rb.getString("CodeReview_COBOL_optional_scope_terminator");
            i18n_COBOL_PERFORM_RANGE_VIOLATION = rb.getString("CodeReview_COBOL_prv");
            i18n_COBOL_RECURSIVE_PERFORM = rb.getString("CodeReview_COBOL_recursive_perform");
            i18n_COBOL_SCOPED_RANGE_VIOLATION = rb.getString("CodeReview_COBOL_srv");
            i18n_COBOL_SUSPECT_USE_OF_CONTINUE = rb.getString("CodeReview_COBOL_suspect_continue");
            i18n_COBOL_UNRESOLVED_PERFORM = rb.getString("CodeReview_COBOL_unresolved_perform");
            i18n_COBOL_UNRESOLVED_SCOPED_STATEMENT = rb.getString("CodeReview_COBOL_unresolved_scope");
            i18n_COBOL_UNSTRUCTURED_GO_TO = rb.getString("CodeReview_COBOL_unstructured_goto");
            i18n_CONDITIONAL_STATEMENTS = rb.getString("conditional_statement");
            i18n_DEBUG_TIDY_SEQUENCE = rb.getString("CodeReview_COBOL_tidy_sequence");
            i18n_Found = rb.getString("Found");
            i18n_In = rb.getString("In");
            i18n_INNER_CALL_STATEMENTS = rb.getString("inner_call_statement");
            i18n_INNER_PROCEDURES = rb.getString("inner_procedure");
            i18n_LOOPING_STATEMENTS = rb.getString("looping_statement");
            i18n_MULTIPLE_VERBS_PER_LINE = rb.getString("multiple_verbs");
            i18n_UNREACHABLE_CODE = rb.getString("unreachable_code");
        }
        catch (MissingResourceException e)
        {
            // The failure is only printed, so class loading still succeeds. A null message later
            // passed to StringBuffer.append shows up as the four letters "null" in problemText and
            // toString output.
            e.printStackTrace();
        }
    }

    /**
     * fileLineNo is used only for display in toString; the other four fields define equality,
     * hashing and ordering.
     */
    private int                           attrTypeId;
    private int                           fileLineNo;
    private int                           sourceLineNo;
    private int                           verbColumnNo;
    private String                        fileName;

    /**
     * Shared by all callers; it is built on the first getComparator call and the same instance is
     * returned afterwards.
     */
    private static Comparator<DmhCodeReviewIssue> comparator = null;

    /**
     * Sorts by file name first, then source line, verb column and issue id, so issues read in the
     * order they appear in each file. It compares the same fields as equals, and int subtraction
     * is zero only for equal values, so compare returns 0 exactly when equals is true.
     */
    public static Comparator<DmhCodeReviewIssue> getComparator()
    {
        if (comparator == null)
        {
            comparator = new Comparator<DmhCodeReviewIssue>()
            {
                @Override
                public int compare(DmhCodeReviewIssue o1, DmhCodeReviewIssue o2)
                {
                    String fileName1 = o1.getFileName();
                    String fileName2 = o2.getFileName();
                    // String.compareTo orders names by UTF-16 code units, so "B.cbl" (66) sorts
                    // before "a.cbl" (97). A null file name in either issue throws
                    // NullPointerException here.
                    if (!fileName1.equals(fileName2))
                    {
                        return fileName1.compareTo(fileName2);
                    }

                    int diff = o1.getSourceLineNo() - o2.getSourceLineNo();
                    if (diff != 0)
                    {
                        return diff;
                    }

                    // Issues on the same source line are ordered by verb column, for example
                    // column 8 before column 40.
                    diff = o1.getVerbColumnNo() - o2.getVerbColumnNo();
                    if (diff != 0)
                    {
                        return diff;
                    }

                    // Issue id breaks the final tie, so different issues at one position get a
                    // stable order, such as 751 before 768.
                    return o1.getAttrTypeId() - o2.getAttrTypeId();
                }
            };
        }
        return comparator;
    }

    /**
     * Issues built here get source line and verb column 0. Two of them with the same id and file
     * are therefore equal and sort together, even when their file lines differ.
     */
    public DmhCodeReviewIssue(int iAttrTypeId, String iFileName, int iFileLineNo)
    {
        attrTypeId = iAttrTypeId;
        fileLineNo = iFileLineNo;
        fileName = iFileName;
        sourceLineNo = 0;
        verbColumnNo = 0;
    }

    /**
     * Used when the position of the offending verb is known; all values are stored as given, with
     * no range checks.
     */
    public DmhCodeReviewIssue(int iAttrTypeId, String iFileName, int iFileLineNo, int iSourceLineNo, int iVerbColumnNo)
    {
        attrTypeId = iAttrTypeId;
        fileLineNo = iFileLineNo;
        fileName = iFileName;
        sourceLineNo = iSourceLineNo;
        verbColumnNo = iVerbColumnNo;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        if (!(o instanceof DmhCodeReviewIssue))
        {
            return false;
        }
        DmhCodeReviewIssue codeReviewIssue = (DmhCodeReviewIssue) o;
        // fileLineNo is left out, matching hashCode and the comparator. fileName is dereferenced
        // directly, so a null file name in this issue throws NullPointerException.
        if ((attrTypeId == codeReviewIssue.getAttrTypeId()) && (verbColumnNo == codeReviewIssue.getVerbColumnNo())
         && (sourceLineNo == codeReviewIssue.getSourceLineNo()) && fileName.equals(codeReviewIssue.getFileName()))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the loaded message for a known id and the empty string for any other id. It returns
     * null for a known id whose message the static initializer did not load.
     */
    public static String getCodeReviewIssueText(int attrTypeId)
    {
        String text;
        switch (attrTypeId)
        {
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
            case ID_COBOL_SUSPECT_USE_OF_CONTINUE:
                text = i18n_COBOL_SUSPECT_USE_OF_CONTINUE;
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
            case ID_UNREACHABLE_CODE:
                text = i18n_UNREACHABLE_CODE;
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

            case ID_CONDITIONAL_STATEMENTS:
                text = i18n_CONDITIONAL_STATEMENTS;
                break;
            case ID_DEBUG_TIDY_SEQUENCE:
                text = i18n_DEBUG_TIDY_SEQUENCE;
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
            // Unknown ids land here instead of throwing, so callers can format any int without
            // checking it first.
            default:
                text = "";
                break;
        }
        return text;
    }

    public int getAttrTypeId()
    {
        return attrTypeId;
    }

    public int getFileLineNo()
    {
        return fileLineNo;
    }

    public String getFileName()
    {
        return fileName;
    }

    public int getSourceLineNo()
    {
        return sourceLineNo;
    }

    public int getVerbColumnNo()
    {
        return verbColumnNo;
    }

    @Override
    public int hashCode()
    {
        // The hash is built from file name, source line, verb column and id joined as text, the
        // same fields equals() compares. For example, "A.cbl", 12, 8 and 751 hash "A.cbl128751".
        String value = fileName + String.valueOf(sourceLineNo) + String.valueOf(verbColumnNo) + String.valueOf(attrTypeId);
        return value.hashCode();
    }

    /**
     * Builds only the Found message, a space and the issue text, with no file or line, from an id
     * rather than an instance. An id with no text leaves a trailing space.
     */
    public static String problemText(int iAttrTypeId)
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(i18n_Found);
        buffer.append(" ");
        buffer.append(getCodeReviewIssueText(iAttrTypeId));
        return buffer.toString();
    }

    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(i18n_Found);
        buffer.append(" ");
        buffer.append(getCodeReviewIssueText(attrTypeId));
        buffer.append(" ");
        buffer.append(i18n_In);
        buffer.append(" ");
        buffer.append(fileName);
        buffer.append(" ");
        buffer.append(i18n_At_line);
        buffer.append(" ");
        // The number shown is the file line number given to the constructor, not sourceLineNo. The
        // printed position can therefore differ from the one used for equality and sorting.
        buffer.append(String.valueOf(fileLineNo));
        return buffer.toString();
    }
}
