package com.ibm.dmh.programModel.statement;

import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.utils.AssetKey;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * GO TO statement: target label ids come from references, are resolved to labels in setStmtFlow,
 * and are then turned into flows.
 */
public class DmhStatementGoTo extends DmhStatement
{
   private static final String copyright =
      "Licensed Material - Property of Example Corp\n" + "5724-V27\n" + "Copyright Example Corp. 2002, 2016\n"
         + "The source code for this program is not published or otherwise\n"
         + "divested of its trade secrets, irrespective of what has been\n" + "deposited with the U.S. Copyright Office.";

   private boolean alteredGoTo = false;

   private ArrayList<DmhStatementLabel> destinations = null;

   private ArrayList<Integer> targets = new ArrayList<Integer>();

   /**
    * Create a DmhStatementGoTo
    *
    * @param iAssetKey
    */
   public DmhStatementGoTo(AssetKey iAssetKey)
   {
      super(iAssetKey);
   }

   /**
    * Expects destinations to be non-null; callers check for null first.
    */
   private boolean isGoToDependingOn()
   {
      // anything other than exactly one destination counts as depending on
      int size = destinations.size();
      // Several destinations, or none, always count as depending on; one destination counts only
      // when a reference has phrase type 12.
      if (size != 1) return true;

      // here means there is exactly 1 destination label,
      // check whether the statement has a depending phrase reference

      if (references == null) return false;
      boolean hasDependingPhrase = false;
      for (DmhSourceReference reference : references)
      {
         int phraseTypeId = reference.getPhraseTypeId();
         if (phraseTypeId == 12)
         {
            hasDependingPhrase = true;
            break;
         }
      }

      return hasDependingPhrase;
   }

   private void setDestinations(List<DmhStatementLabel> iLabels)
   {
      // Label ids are matched in target order, so destinations keep the order of the references; a
      // target with no matching label is skipped, and a duplicate target adds its label again.
      for (Integer target : targets)
      {
         for (DmhStatementLabel label : iLabels)
         {
            if (label.getLabelId() != target.intValue()) continue;
            if (destinations == null) destinations = new ArrayList<DmhStatementLabel>();
            destinations.add(label);
            break;
         }
      }
      // When no target resolves to a label the statement is flagged as altered, and getFlowStmt
      // then returns null.
      if (destinations == null)
      {
         alteredGoTo = true; // no labels found
      }
   }

   /**
    * Gets the destinations
    *
    * @return destination labels, or null if none were found
    */
   public ArrayList<DmhStatementLabel> getDestinations()
   {
      return destinations;
   }

   /**
    * Gets the flow from this statement to its destinations
    *
    * @param statements
    * @param statementFlow
    *
    * @return list of flows, or null for an altered GO TO or one without destinations
    */
   @Override
   public List<DmhRelatedStatementsByFlow> getFlowStmt(DmhStatement statements[], boolean statementFlow)
   {
      if (alteredGoTo || destinations == null) return null;

      List<DmhRelatedStatementsByFlow> relatedStmtsList = new LinkedList<DmhRelatedStatementsByFlow>();

      // A depending-on flow first falls through to the statement after this one, then goes to each
      // destination from last to first.
      if (isGoToDependingOn())
      {
         // flow to the following statement, then to each destination in reverse order
         DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex,
            stmtIndex + 1);
         relatedStmtsList.add(relatedStmts);

         int size = destinations.size();
         DmhStatementLabel[] destinationsAsArray = destinations.toArray(new DmhStatementLabel[size]);

         for (int i = size - 1; i >= 0; i--)
         {
            DmhStatementLabel destination = destinationsAsArray[i];
            relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex,
               destination.getStmtIndex());
            relatedStmtsList.add(relatedStmts);
         }
      }
      else
      {
         // GO TO single_label
         DmhStatementLabel destination = destinations.get(0);
         DmhRelatedStatementsByFlow relatedStmts = new DmhRelatedStatementsByFlow(0, stmtIndex,
            destination.getStmtIndex());
         relatedStmtsList.add(relatedStmts);
      }
      return relatedStmtsList;
   }

   /**
    * Gets the String representation to be used for the analyzed nodes of this statement
    *
    * @return stmtType name
    */
   @Override
   public String getLabelForNode()
   {
      StringBuffer sb = new StringBuffer();

      String name = super.getName().trim();
      if (alteredGoTo)
      {
         sb.append("ALTERed ");
         sb.append(name);
      }
      else if (destinations == null)
         sb.append(name);
      else
      {
         sb.append(name);
         if (isGoToDependingOn())
         {
            sb.append(" DEPENDING ON");
         }
         else
         {
            sb.append(" ");
            sb.append(destinations.get(0).getName());
         }
      }
      return sb.toString();
   }

   /**
    * Gets the sole destination
    *
    * @return destination label, or null if there is no single destination
    */
   public DmhStatementLabel getSingleDestination()
   {
      if (alteredGoTo || destinations == null || isGoToDependingOn()) return null;

      return destinations.get(0);
   }

   @Override
   public void setStmtFlow(DmhStatement[] iStatements, List<DmhStatementLabel> iLabels)
   {
      // Once flagged as altered, later calls leave destinations as they are, so repeated calls do
      // not append labels a second time.
      if (alteredGoTo) return;

      setDestinations(iLabels);
      return;
   }

   @Override
   public String toString()
   {
      StringBuffer buffer = new StringBuffer();

      // step 1
      toStringLineNo(buffer);

      // step 2
      buffer.append(" flow(");
      // Flow targets are not shown for GO TO; the placeholder and padding keep the type column
      // lined up with other statements.
      buffer.append("xxxxx");
      buffer.append(")");
      buffer.append("        ");

      // step 3
      buffer.append(" type ");
      buffer.append(DmhString.longToString(getStmtTypeId(), 4));

      // step 3A
      toStringVirtCondName(buffer);

      // step 4
      toStringReferences(buffer);

      // step 5
      return buffer.toString();
   }

   public void setGoToTargets()
   {
      // Appends to any targets already collected, so a second call adds duplicates.
      if (references == null) return;
      for (DmhSourceReference reference : references)
      {
         if (reference.getAssetTypeId() != 34) continue;
         // Only references of asset type 34 are taken as targets; their id must parse as an
         // integer or a NumberFormatException is thrown.
         int target = Integer.parseInt(reference.getId());
         targets.add(new Integer(target));
      }
   }
}
