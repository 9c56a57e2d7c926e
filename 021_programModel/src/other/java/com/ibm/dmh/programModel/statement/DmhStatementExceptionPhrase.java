/*
 * Computes the true and false flow targets of a conditional exception-phrase statement inside a
 * flat statement array by walking forward along next-statement indexes. setStmtFlow picks one of
 * two walks: phrases tied to an evaluate/search use setStmtFlowForWhenStmts, and the rest scan for
 * the terminator of the scope at matchingStmtIndex, pairing with a dual partner phrase on the way.
 * getFlowStmt turns the resulting trueStmtIndex and falseStmtIndex into flow edges, and toString
 * prints them. Throughout, an index of 0 is treated as unset, so the next/prev and matching
 * indexes must be filled in before setStmtFlow runs, and setStmtFlow must run before getFlowStmt
 * gives any branch edges.
 */
package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.utils.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedList;
import java.util.List;

public class DmhStatementExceptionPhrase extends DmhStatement
{
   private static final String copyright =
      "Licensed Material - Property of Example Corp\n" + "5655-D92\n" + "Copyright Example Corp. 2002, 2016\n"
         + "The source code for this program is not published or otherwise\n"
         + "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.";

   /** index of the statement to flow to if the expression is false */
   private int falseStmtIndex = 0;

   /**
    * Index of the else statement that also receives this phrase's reachability and active ranges
    * in setReachableAndActiveRange; 0 when there is none.
    */
   private int matchingElseStmtIndex = 0;
   /**
    * Index of the owning evaluate/search statement; when non-zero it selects the when-statement
    * flow path for type 4650, and getFlowStmt uses it for a fall-through edge.
    */
   private int matchingEvaluateSearchStmtIndex = 0;
   /**
    * Index of the partner phrase in a dual pair, set on both partners; a non-zero value makes the
    * partner skip its own setStmtFlow walk.
    */
   private int matchingExceptionPhraseStmtIndex = 0;
   /**
    * Index of the scope statement that setStmtFlow casts to DmhStatementScope; its terminator ends
    * the false-branch search.
    */
   private int matchingStmtIndex = 0;

   /** index of the statement to flow to if the expression is true */
   private int trueStmtIndex = 0;

   public DmhStatementExceptionPhrase(AssetKey iAssetKey)
   {
      super(iAssetKey);
   }

   @Override
   public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement statements[], boolean statementFlow)
   {
      List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();

      // Each edge runs from stmtIndex, and a zero target is never emitted. For example, true 12
      // and false 20 give the edges to 20 and then to 12.
      if (trueStmtIndex == 0)
      {
         if (falseStmtIndex == 0)
         {
            // With neither branch known, the only edge is a fall-through to nextStmtIndex, and
            // only for an evaluate/search phrase; otherwise the list is empty.
            if (matchingEvaluateSearchStmtIndex != 0)
            {
               // no flow computed yet: flow to the next statement
               DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0,
                  stmtIndex, nextStmtIndex);
               relatedStmtsList.add(relatedStmts);
            }
         }
         else
         {
            // only the false branch is known
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0,
               stmtIndex, falseStmtIndex);
            relatedStmtsList.add(relatedStmts);
         }
      }
      else
      {
         if (falseStmtIndex == 0)
         {
            // only the true branch is known
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0,
               stmtIndex, trueStmtIndex);
            relatedStmtsList.add(relatedStmts);
         }
         else
         {
            // both branches are known: false branch first, then true branch
            DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0,
               stmtIndex, falseStmtIndex);
            relatedStmtsList.add(relatedStmts);

            relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex, trueStmtIndex);
            relatedStmtsList.add(relatedStmts);
         }
      }
      return relatedStmtsList;
   }

   /**
    * Gets the falseStmtIndex
    */
   public int getFalseStmtIndex()
   {
      return falseStmtIndex;
   }

   public int getMatchingElseStmtIndex()
   {
      return matchingElseStmtIndex;
   }

   public int getMatchingEvaluateSearchStmtIndex()
   {
      return matchingEvaluateSearchStmtIndex;
   }

   public int getMatchingExceptionPhraseStmtIndex()
   {
      return matchingExceptionPhraseStmtIndex;
   }

   public int getMatchingStmtIndex()
   {
      return matchingStmtIndex;
   }

   /**
    * Gets the trueStmtIndex
    */
   public int getTrueStmtIndex()
   {
      return trueStmtIndex;
   }

   @Override
   public void setReachableAndActiveRange(DmhStatement[] iStatements, DmhRelatedStatementsByRange iActiveRange,
      DmhRelatedStatementsByRange iActivePerformRange)
   {
      // The superclass handles this statement first, and the else branch is then given the same
      // ranges so it is not left unreachable.
      super.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);

      // also propagate the active range to the matching else statement
      if (matchingElseStmtIndex != 0)
      {
         // The cast requires that the entry at this index really is a DmhStatementElse.
         DmhStatementElse elseStmt = (DmhStatementElse) iStatements[matchingElseStmtIndex];
         elseStmt.setReachableAndActiveRange(iStatements, iActiveRange, iActivePerformRange);
      }
   }

   /**
    * Sets the falseStmtIndex
    *
    * @param iSetting
    */
   private void setFalseStmtIndex(int iSetting)
   {
      // don't overlay if already set
      if (falseStmtIndex == 0)
      {
         // The first non-zero value wins. After a dual pair sets the false branch to the statement
         // following the partner phrase, later terminator matches in the same walk leave it
         // unchanged.
         falseStmtIndex = iSetting;
      }
   }

   public void setMatchingElseStmtIndex(int iSetting)
   {
      matchingElseStmtIndex = iSetting;
   }

   public void setMatchingEvaluateSearchStmtIndex(int iSetting)
   {
      matchingEvaluateSearchStmtIndex = iSetting;
   }

   public void setMatchingExceptionPhraseStmtIndex(int iSetting)
   {
      matchingExceptionPhraseStmtIndex = iSetting;
   }

   public void setMatchingStmtIndex(int iSetting)
   {
      matchingStmtIndex = iSetting;
   }

   @Override
   public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels)
   {
      int stmtTypeId = getStmtTypeId();
      // Because && binds tighter than ||, the evaluate/search index is checked only for type 4650;
      // the other four type ids always take the when-statement path.
      if (
      // statements belonging to an evaluate/search get their own flow handling
      stmtTypeId == 4644
         || stmtTypeId == 4643
         || stmtTypeId == 5055
         || stmtTypeId == 5057

         || stmtTypeId == 4650
         && matchingEvaluateSearchStmtIndex != 0
      )
      {
         setStmtFlowForWhenStmts(iStatements);
         return;
      }

      // A non-zero value means the first phrase of the dual pair already linked this one during
      // its walk, so recomputing the flow here would be redundant. This holds only if the
      // partner's setStmtFlow ran first.
      if (matchingExceptionPhraseStmtIndex != 0)
      {
         // this is the second exception phrase of a dual pair which has already been linked
         return;
      }
      else
      {
         // The true branch is always the statement directly after the phrase.
         trueStmtIndex = nextStmtIndex;
      }

      DmhStatementScope scopeStmt = (DmhStatementScope) iStatements[matchingStmtIndex];

      // get starting point for traversal and setup for looping
      int workStmtIndex = nextStmtIndex;

      // A next index of 0 ends the chain; if no test returned by then, falseStmtIndex keeps
      // whatever value it already had.
      while (workStmtIndex != 0)
      {
         DmhStatement workStmt = iStatements[workStmtIndex];

         // test 1 - looking for dual exception phrase statements
         if (workStmt instanceof DmhStatementExceptionPhrase)
         {
            DmhStatementExceptionPhrase exceptionPhrase = (DmhStatementExceptionPhrase) workStmt;
            // The pair counts as dual only when the scope is flagged EXCEPTION_PHRASE_DUAL and
            // both phrases share the same scope statement.
            if (scopeStmt.getExceptionPhrase() == DmhStatementScope.EXCEPTION_PHRASE_DUAL
               && exceptionPhrase.getMatchingStmtIndex() == matchingStmtIndex)
            {
               // second exception phrase of a dual pair:
               // save index of 1st statement after it as the false branch
               setFalseStmtIndex(workStmt.getNextStmtIndex());

               // link dual exception phrase statements
               matchingExceptionPhraseStmtIndex = exceptionPhrase.getStmtIndex();
               // The link is set in both directions, and the partner inherits this phrase's
               // conditional flag.
               exceptionPhrase.setMatchingExceptionPhraseStmtIndex(stmtIndex);
               exceptionPhrase.setIsConditional(isConditional);

               // Scanning resumes after the partner, because the scope terminator still has to be
               // found and recorded.
               workStmtIndex = workStmt.getNextStmtIndex();
               continue;
            }
         }

         int workStmtsStmtTypeId = workStmt.getStmtTypeId();

         // test 2
         if (workStmtsStmtTypeId == 4640)
         {
            // For type 4640, the false branch starts at the statement that follows it.
            setFalseStmtIndex(workStmt.getNextStmtIndex());
            return;
         }

         // test 3 - label returns
         if (workStmt instanceof DmhStatementLabelReturn)
         {
            // Unlike the other tests, the false branch is the label return itself rather than the
            // statement after it.
            setFalseStmtIndex(workStmtIndex);
            return;
         }

         // test 4
         if (workStmtsStmtTypeId == 4642
            || workStmtsStmtTypeId == 5059)
         {
            // For these two types, the false branch likewise starts at the statement that follows.
            setFalseStmtIndex(workStmt.getNextStmtIndex());
            return;
         }

         // test 5 - nested scopes are skipped up to and past their terminator
         if (workStmt instanceof DmhStatementScope)
         {
            DmhStatementScope workScopeStmt = (DmhStatementScope) workStmt;
            int workScopeTerminatorStmtIndex = workScopeStmt.getScopeTerminatorStmtIndex();
            // A nested scope with a known terminator is skipped entirely, so its inner terminators
            // cannot be mistaken for ours. With a terminator index of 0, the walk just moves to
            // the scope's next statement.
            if (workScopeTerminatorStmtIndex != 0)
            {
               workStmt = iStatements[workScopeTerminatorStmtIndex];
               workStmtIndex = workStmt.getNextStmtIndex();
               continue;
            }
         }

         // test 6 - scope terminators
         if (workStmt instanceof DmhStatementScopeTerminator)
         {
            // A terminator matches only for specific combinations of enclosing scope type,
            // terminator type and this phrase's type. For example, scope 4001 matches terminator
            // 4670 only when this phrase is type 4646 or 4647; any unlisted scope type never
            // matches.
            int scopeStmtsStmtTypeId = scopeStmt.getStmtTypeId();
            boolean matchedScope = false;
            switch (scopeStmtsStmtTypeId) // get match condition
            {
            case 4001:
            {
               if (workStmtsStmtTypeId == 4670
                  && (stmtTypeId == 4646 || stmtTypeId == 4647))
                  matchedScope = true;
               break;
            }
            case 4002:
            {
               if (workStmtsStmtTypeId == 4671
                  && (stmtTypeId == 4654
                     || stmtTypeId == 4652 || stmtTypeId == 4655))
                  matchedScope = true;
               break;
            }
            case 4005:
            {
               if (workStmtsStmtTypeId == 4672
                  && (stmtTypeId == 4646 || stmtTypeId == 4647))
                  matchedScope = true;
               break;
            }
            case 4006:
            {
               if (workStmtsStmtTypeId == 4673
                  && (stmtTypeId == 4648 || stmtTypeId == 4649))
                  matchedScope = true;
               break;
            }
            case 4007:
            {
               if (workStmtsStmtTypeId == 4674
                  && (stmtTypeId == 4646 || stmtTypeId == 4647))
                  matchedScope = true;
               break;
            }
            case 4012:
            {
               if (workStmtsStmtTypeId == 4677
                  && (stmtTypeId == 4646 || stmtTypeId == 4647))
                  matchedScope = true;
               break;
            }
            case 4015:
            {
               if (workStmtsStmtTypeId == 4679
                  && (stmtTypeId == 4650 || stmtTypeId == 4648
                     || stmtTypeId == 4651 || stmtTypeId == 4649))
                  matchedScope = true;
               break;
            }
            case 4016:
            {
               if (workStmtsStmtTypeId == 4681
                  && (stmtTypeId == 4648 || stmtTypeId == 4649))
                  matchedScope = true;
               break;
            }
            case 4017:
            {
               if (workStmtsStmtTypeId == 4682
                  && stmtTypeId == 4650)
                  matchedScope = true;
               break;
            }
            case 4019:
            {
               if (workStmtsStmtTypeId == 4683
                  && (stmtTypeId == 4648 || stmtTypeId == 4649))
                  matchedScope = true;
               break;
            }
            case 4020:
            {
               if (workStmtsStmtTypeId == 4684
                  && (stmtTypeId == 4652 || stmtTypeId == 4653))
                  matchedScope = true;
               break;
            }
            case 4021:
            {
               if (workStmtsStmtTypeId == 4685
                  && (stmtTypeId == 4646 || stmtTypeId == 4647))
                  matchedScope = true;
               break;
            }
            case 4023:
            {
               if (workStmtsStmtTypeId == 4686
                  && (stmtTypeId == 4652 || stmtTypeId == 4653))
                  matchedScope = true;
               break;
            }
            case 4500:
            {
               if (workStmtsStmtTypeId == 4687
                  && (stmtTypeId == 4656 || stmtTypeId == 4648
                     || stmtTypeId == 4657 || stmtTypeId == 4649))
                  matchedScope = true;
               break;
            }
            case 4607:
            {
               if (workStmtsStmtTypeId == 4680
                  && (stmtTypeId == 4650 || stmtTypeId == 4651))
                  matchedScope = true;
               break;
            }
            case 4691:
            {
               if (workStmtsStmtTypeId == 4692
                  && (stmtTypeId == 4654 || stmtTypeId == 4655))
                  matchedScope = true;
               break;
            }
            case 4693:
            {
               if (workStmtsStmtTypeId == 4694
                  && (stmtTypeId == 4654 || stmtTypeId == 4655))
                  matchedScope = true;
               break;
            }
            default:
            {
               break;
            }
            }

            // On a match, the scope and the terminator are linked to each other, and the
            // terminator itself becomes the false branch.
            if (matchedScope)
            {
               // found the terminator of the matching scope
               scopeStmt.setScopeTerminatorStmtIndex(workStmtIndex);
               ((DmhStatementScopeTerminator) workStmt).setScopeIndex(matchingStmtIndex);
               setFalseStmtIndex(workStmt.getStmtIndex());
               return;
            }
         }

         // advance to next statement
         workStmtIndex = workStmt.getNextStmtIndex();
      }

      return;
   }

   /**
    * Computes true/false flow for a phrase owned by an evaluate/search and also redirects the end
    * of the preceding body to the evaluate's terminator. The false branch is the next sibling
    * phrase or the terminator, whichever is reached first.
    */
   private void setStmtFlowForWhenStmts(DmhStatement[] iStatements)
   {
      // Setting the following:
      // * true/false flow
      // * the "next" of the preceding statement, when not adjacent to the evaluate,
      //   becomes the evaluate scope terminator

      DmhStatement nextStmt = iStatements[nextStmtIndex];
      // When the next statement is another when-type phrase, the two phrases share one body; this
      // one keeps both branches unset, and getFlowStmt can only fall through.
      int nextStmtTypeId = nextStmt.getStmtTypeId();
      if (// check just next stmt to reduce work
      nextStmtTypeId == 4644
         || nextStmtTypeId == 4643
         || nextStmtTypeId == 5055
         || nextStmtTypeId == 5057)
      {
         return;
      }

      trueStmtIndex = nextStmtIndex;

      // The cast requires that matchingEvaluateSearchStmtIndex indexes a
      // DmhStatementEvaluateSearch.
      DmhStatementEvaluateSearch evaluateStmt = (DmhStatementEvaluateSearch) iStatements[matchingEvaluateSearchStmtIndex];
      DmhStatement workPrevStmt = iStatements[prevStmtIndex];
      int workPrevStmtIndex = workPrevStmt.getStmtIndex();

      int workPrevStmtTypeId = workPrevStmt.getStmtTypeId();
      // Walks backwards over a run of adjacent when-type phrases to reach the statement before the
      // group.
      while (workPrevStmtTypeId == 4644
         || workPrevStmtTypeId == 4643
         || workPrevStmtTypeId == 5055
         || workPrevStmtTypeId == 5057)
      {
         workPrevStmtIndex = workPrevStmt.getPrevStmtIndex();
         workPrevStmt = iStatements[workPrevStmtIndex];

         workPrevStmtTypeId = workPrevStmt.getStmtTypeId();
      }
      // If that statement is not the evaluate itself, it ends the previous body. For example, with
      // the evaluate at 10, a phrase at 11, its body at 12 and this phrase at 13, the walk stops
      // at 12, which is not 10, so statement 12 continues at the terminator.
      if (workPrevStmtIndex != matchingEvaluateSearchStmtIndex)
      {
         // if not adjacent, the previous statement continues at the bottom of the evaluate
         workPrevStmt.setNextStmtIndex(evaluateStmt.getScopeTerminatorStmtIndex());
      }

      // get starting point for traversal and setup for looping
      int workStmtIndex = nextStmtIndex;

      while (workStmtIndex != 0)
      {
         DmhStatement workStmt = iStatements[workStmtIndex];
         int workStmtTypeId = workStmt.getStmtTypeId();

         // A nested evaluate/search is jumped to its terminator, and the step below then moves
         // past it, so its own phrases are never taken as siblings.
         if (workStmtTypeId == 4558
            || workStmtTypeId == 4017
            || workStmtTypeId == 5035)
         {
            // skip to the scope terminator
            workStmtIndex = ((DmhStatementEvaluateSearch) workStmt).getScopeTerminatorStmtIndex();
            workStmt = iStatements[workStmtIndex];
         }
         else
         {
            // Reaching this evaluate's terminator means no later sibling exists, so the false
            // branch is the terminator itself.
            if (workStmtIndex == evaluateStmt.getScopeTerminatorStmtIndex())
            {
               // reached the end of the evaluate
               falseStmtIndex = workStmtIndex;
               return;
            }

            // The next sibling phrase receives control when this one is false.
            if (workStmtTypeId == 4644
               || workStmtTypeId == 4643
               || workStmtTypeId == 5055
               || workStmtTypeId == 5057)
            {
               falseStmtIndex = workStmtIndex;
               return;
            }

            // A 4650 phrase counts as a sibling only if it is tied to an evaluate/search.
            if (workStmtTypeId == 4650)
            {
               if (((DmhStatementExceptionPhrase) workStmt).getMatchingEvaluateSearchStmtIndex() != 0)
               {
                  // hit another exception phrase of an evaluate/search
                  falseStmtIndex = workStmtIndex;
                  return;
               }
            }
         }

         // advance to next statement
         workStmtIndex = workStmt.getNextStmtIndex();
      }

      return;
   }

   @Override
   public String toString()
   {
      // The text is laid out in fixed columns: line number, flow, type, condition name, owning
      // statement, dual partner and references.
      StringBuffer buffer = new StringBuffer();

      // step 1
      toStringLineNo(buffer);

      // step 2
      if (trueStmtIndex == 0 && falseStmtIndex == 0)
         buffer.append("                    ");
      else
      {
         // The 20 blanks above match these 6+5+3+5+1 characters when each number takes five,
         // keeping the type column aligned.
         buffer.append(" flow(");
         buffer.append(DmhString.longToString(trueStmtIndex, 5));
         buffer.append(" : ");
         buffer.append(DmhString.longToString(falseStmtIndex, 5));
         buffer.append(")");
      }

      // step 3
      buffer.append(" type ");
      buffer.append(DmhString.longToString(getStmtTypeId(), 4));

      // step 3A
      toStringVirtCondName(buffer);

      // The evaluate/search index is shown in preference to the scope index, and only one of the
      // two is printed.
      if (matchingEvaluateSearchStmtIndex != 0)
      {
         buffer.append(" (stmt: ");
         buffer.append(matchingEvaluateSearchStmtIndex);
         buffer.append(")");
      }
      else if (matchingStmtIndex != 0)
      {
         buffer.append(" (stmt: ");
         buffer.append(matchingStmtIndex);
         buffer.append(")");
      }

      if (matchingExceptionPhraseStmtIndex != 0)
      {
         buffer.append(" (dual: ");
         buffer.append(matchingExceptionPhraseStmtIndex);
         buffer.append(")");
      }

      // step 4
      toStringReferences(buffer);

      // step 5
      return buffer.toString();
   }
}
